package io.dcloud.feature.uniapp.common;

/** Stand-in for the app runtime's module base type. */
public abstract class UniDestroyableModule {
    public abstract void destroy();
}
