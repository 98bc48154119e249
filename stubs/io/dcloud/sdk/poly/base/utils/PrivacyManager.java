package io.dcloud.sdk.poly.base.utils;

/** Stand-in for the ad service's privacy switch; off until set. */
public class PrivacyManager {
    private static final PrivacyManager instance = new PrivacyManager();
    private boolean agreed;

    public static PrivacyManager getInstance() {
        return instance;
    }

    public boolean d() {
        return agreed;
    }

    public void set(boolean agreed) {
        this.agreed = agreed;
    }
}
