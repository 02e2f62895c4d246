/*
 * Mutable holder for a device's identity, app version and build code, and two status flags. The
 * constructor sets all five fields and each setter replaces one, with no checks on any value.
 */
package com.elnelin.sheikhsoukgallery.Models;

public class TheUser {

    private String deviceId;
    private String appVersion;
    private int appBuildCode;
    /**
     * This and isVip are set only by the constructor or setters; nothing in this class derives
     * them.
     */
    private boolean isBanned;
    private boolean isVip;

    /**
     * The arguments are stored exactly as given; null strings are accepted.
     */
    public TheUser(String deviceId, String appVersion, int appBuildCode, boolean isBanned, boolean isVip) {
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.appBuildCode = appBuildCode;
        this.isBanned = isBanned;
        this.isVip = isVip;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getAppBuildCode() {
        return appBuildCode;
    }

    public void setAppBuildCode(int appBuildCode) {
        this.appBuildCode = appBuildCode;
    }

    public boolean isBanned() {
        return isBanned;
    }

    public void setBanned(boolean banned) {
        isBanned = banned;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
