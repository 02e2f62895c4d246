/*
 * Carries one electricity process request as mutable fields: an id, then city, bill number and
 * subscription number as strings, two int amounts, and an outcome held in isSuccessful, isFailed
 * and processStatus. One constructor builds a pending request and leaves the outcome at Java
 * defaults, and the other fills every field. No method reads one field to set another, so each
 * getter returns exactly what the constructor or the last setter stored.
 */
package com.elnelin.unitswebclient.Models;

public class ElectricityProcess {

    private int id;
    private String processCity;
    /**
     * billNumber and subscriptionNumber are kept as strings rather than numbers, so leading zeros
     * and non-digit characters survive unchanged; no format is checked.
     */
    private String billNumber;
    private String subscriptionNumber;
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;


    /**
     * Argument order is id, city, bill, subscription, value, price; the three String parameters
     * sit next to each other, so swapping two of them still compiles and stores them in the wrong
     * fields.
     */
    public ElectricityProcess(int id, String processCity, String billNumber, String subscriptionNumber, int processValue, int processPrice) {
        this.id = id;
        this.processCity = processCity;
        this.billNumber = billNumber;
        this.subscriptionNumber = subscriptionNumber;
        this.processValue = processValue;
        this.processPrice = processPrice;
    }

    /**
     * Use this form when the outcome is already known; the three outcome values are stored as
     * passed and are not checked against each other.
     */
    public ElectricityProcess(int id, String processCity, String billNumber, String subscriptionNumber, int processValue, int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.processCity = processCity;
        this.billNumber = billNumber;
        this.subscriptionNumber = subscriptionNumber;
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

    public String getProcessCity() {
        return processCity;
    }

    public void setProcessCity(String processCity) {
        this.processCity = processCity;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getSubscriptionNumber() {
        return subscriptionNumber;
    }

    public void setSubscriptionNumber(String subscriptionNumber) {
        this.subscriptionNumber = subscriptionNumber;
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
