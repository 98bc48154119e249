package io.dcloud.feature.internal.splash;

/** Stand-in for the app runtime's splash screen. */
public class SplashManager {
    public static void setMainApp(String app) {
    }
}
