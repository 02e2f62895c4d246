/*
 * Holds one user's profile, set once through the constructor and read back through getters only,
 * with no setters. It covers identity (device id, client name, referrer), role flags, which
 * service categories are enabled, and five pricing multipliers. The receiver in this document
 * reads an instance from Paper under the key "appUser" and hands it to PushNotifications.
 */
package com.elnelin.unitswebclient.Models;

public class AppUser {

    private String clientName;

    private boolean isReseller;
    private boolean isUnderReseller;

    private boolean isPostpaidEnabled;

    private boolean isInternetEnabled;
    private boolean isLandlineEnabled;
    private boolean isElectricityEnabled;
    private boolean isWaterEnabled;
    private boolean isCarViolationEnabled;
    private boolean isJoomlahEnabled;
    private boolean isCashEnabled;
    private boolean isApplicationsEnabled;

    private boolean isMoneyCollector;

    private String referrer;

    /**
     * Plain floats with no range check. This class only carries them and never applies them
     * itself.
     */
    private float prepaidMultiplier;
    private float postpaidMultiplier;
    private float joomlahPrepaidMultiplier;
    private float joomlahPostpaidMultiplier;
    private float cashMultiplier;

    private boolean isKazieOwner;

    private String deviceId;

    /**
     * Takes twenty-one positional arguments, eighteen of them booleans or floats in long runs of
     * the same type, so a swapped pair still compiles. Callers must follow this exact order, which
     * starts with deviceId even though the fields declare it last.
     */
    public AppUser(String deviceId, String clientName, boolean isReseller, boolean isUnderReseller, boolean isPostpaidEnabled, boolean isInternetEnabled, boolean isLandlineEnabled, boolean isElectricityEnabled, boolean isWaterEnabled, boolean isCarViolationEnabled, boolean isJoomlahEnabled, boolean isCashEnabled, boolean isApplicationsEnabled, boolean isMoneyCollector, String referrer, float prepaidMultiplier, float postpaidMultiplier, float joomlahPrepaidMultiplier, float joomlahPostpaidMultiplier, float cashMultiplier, boolean isKazieOwner) {
        this.deviceId = deviceId;

        this.clientName = clientName;

        this.isReseller = isReseller;
        this.isUnderReseller = isUnderReseller;

        this.isPostpaidEnabled = isPostpaidEnabled;

        this.isInternetEnabled = isInternetEnabled;
        this.isLandlineEnabled = isLandlineEnabled;
        this.isElectricityEnabled = isElectricityEnabled;
        this.isWaterEnabled = isWaterEnabled;
        this.isCarViolationEnabled = isCarViolationEnabled;
        this.isJoomlahEnabled = isJoomlahEnabled;
        this.isCashEnabled = isCashEnabled;
        this.isApplicationsEnabled = isApplicationsEnabled;

        this.isMoneyCollector = isMoneyCollector;

        this.referrer = referrer;

        this.prepaidMultiplier = prepaidMultiplier;
        this.postpaidMultiplier = postpaidMultiplier;
        this.joomlahPrepaidMultiplier = joomlahPrepaidMultiplier;
        this.joomlahPostpaidMultiplier = joomlahPostpaidMultiplier;
        this.cashMultiplier = cashMultiplier;

        this.isKazieOwner = isKazieOwner;

    }

    public String getClientName() {
        return clientName;
    }

    public boolean isReseller() {
        return isReseller;
    }

    public boolean isUnderReseller() {
        return isUnderReseller;
    }

    public boolean isPostpaidEnabled() {
        return isPostpaidEnabled;
    }

    public boolean isInternetEnabled() {
        return isInternetEnabled;
    }

    public boolean isLandlineEnabled() {
        return isLandlineEnabled;
    }

    public boolean isElectricityEnabled() {
        return isElectricityEnabled;
    }

    public boolean isWaterEnabled() {
        return isWaterEnabled;
    }

    public boolean isCarViolationEnabled() {
        return isCarViolationEnabled;
    }

    public boolean isJoomlahEnabled() {
        return isJoomlahEnabled;
    }

    /**
     * The role flags are independent: isReseller, isUnderReseller, isMoneyCollector and
     * isKazieOwner are each taken as given, so any combination can be true at once.
     */
    public boolean isMoneyCollector() {
        return isMoneyCollector;
    }

    public String getReferrer() {
        return referrer;
    }

    public float getPrepaidMultiplier() {
        return prepaidMultiplier;
    }

    public float getPostpaidMultiplier() {
        return postpaidMultiplier;
    }

    public float getJoomlahPrepaidMultiplier() {
        return joomlahPrepaidMultiplier;
    }

    public float getJoomlahPostpaidMultiplier() {
        return joomlahPostpaidMultiplier;
    }

    public boolean isKazieOwner() {
        return isKazieOwner;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isCashEnabled() {
        return isCashEnabled;
    }

    public boolean isApplicationsEnabled() {
        return isApplicationsEnabled;
    }

    public float getCashMultiplier() {
        return cashMultiplier;
    }
}
