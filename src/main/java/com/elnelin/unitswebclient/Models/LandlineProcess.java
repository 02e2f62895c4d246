/*
 * Represents one landline process request as mutable data: an id, number and owner name strings,
 * two int amounts, and the outcome flags plus a status string. Unlike the other process models,
 * its amounts are named landlineValue and landlinePrice, with accessors getLandlineValue and
 * getLandlinePrice instead of getProcessValue and getProcessPrice. Code that handles several of
 * these models side by side must call these names here.
 */
package com.elnelin.unitswebclient.Models;

public class LandlineProcess {

    private int id;
    private String landlineNumber;
    private String landlineOwnerName;
    private int landlineValue;
    private int landlinePrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;


    /**
     * Sets only the request data; isSuccessful and isFailed start false and processStatus starts
     * null, the defaults Java gives to unassigned fields.
     */
    public LandlineProcess(int id, String landlineNumber, String landlineOwnerName, int landlineValue, int landlinePrice) {
        this.id = id;
        this.landlineNumber = landlineNumber;
        this.landlineOwnerName = landlineOwnerName;
        this.landlineValue = landlineValue;
        this.landlinePrice = landlinePrice;
    }

    /**
     * For example, passing 7, a number, an owner, 100, 110, true, false and a status string stores
     * exactly those values, and no field is computed from another.
     */
    public LandlineProcess(int id, String landlineNumber, String landlineOwnerName, int landlineValue, int landlinePrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.landlineNumber = landlineNumber;
        this.landlineOwnerName = landlineOwnerName;
        this.landlineValue = landlineValue;
        this.landlinePrice = landlinePrice;
        this.isSuccessful = isSuccessful;
        this.isFailed = isFailed;
        this.processStatus = processStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLandlineNumber() {
        return landlineNumber;
    }

    public void setLandlineNumber(String landlineNumber) {
        this.landlineNumber = landlineNumber;
    }

    public String getLandlineOwnerName() {
        return landlineOwnerName;
    }

    public void setLandlineOwnerName(String landlineOwnerName) {
        this.landlineOwnerName = landlineOwnerName;
    }

    public int getLandlineValue() {
        return landlineValue;
    }

    public void setLandlineValue(int landlineValue) {
        this.landlineValue = landlineValue;
    }

    public int getLandlinePrice() {
        return landlinePrice;
    }

    public void setLandlinePrice(int landlinePrice) {
        this.landlinePrice = landlinePrice;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public boolean isFailed() {
        return isFailed;
    }

    public void setFailed(boolean failed) {
        isFailed = failed;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
