/*
 * Models one cash process request as a mutable data holder: an id, the network name and phone
 * identifier strings, two int amounts, and an outcome given by two flags and a status string. The
 * five-argument constructor suits a new request, and the eight-argument one suits a record whose
 * result is known; setters replace single fields and validate nothing.
 */
package com.elnelin.unitswebclient.Models;

public class CashProcess {

    private int id;
    private String cashNetwork;
    private String phoneIdentifier;
    /**
     * processValue and processPrice are separate ints, and neither is computed from the other
     * here; both are stored exactly as passed, zero or negative included.
     */
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;


    /**
     * The outcome fields are not set here, so both flags start false and processStatus starts
     * null.
     */
    public CashProcess(int id, String cashNetwork, String phoneIdentifier, int processValue, int processPrice) {
        this.id = id;
        this.cashNetwork = cashNetwork;
        this.phoneIdentifier = phoneIdentifier;
        this.processValue = processValue;
        this.processPrice = processPrice;
    }

    public CashProcess(int id, String cashNetwork, String phoneIdentifier, int processValue, int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.cashNetwork = cashNetwork;
        this.phoneIdentifier = phoneIdentifier;
        this.processValue = processValue;
        this.processPrice = processPrice;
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

    public String getCashNetwork() {
        return cashNetwork;
    }

    public void setCashNetwork(String cashNetwork) {
        this.cashNetwork = cashNetwork;
    }

    public String getPhoneIdentifier() {
        return phoneIdentifier;
    }

    public void setPhoneIdentifier(String phoneIdentifier) {
        this.phoneIdentifier = phoneIdentifier;
    }

    public int getProcessValue() {
        return processValue;
    }

    public void setProcessValue(int processValue) {
        this.processValue = processValue;
    }

    public int getProcessPrice() {
        return processPrice;
    }

    public void setProcessPrice(int processPrice) {
        this.processPrice = processPrice;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    /**
     * If this parameter were renamed to isSuccessful, the bare assignment would write only the
     * parameter and the field would stay unchanged.
     */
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
