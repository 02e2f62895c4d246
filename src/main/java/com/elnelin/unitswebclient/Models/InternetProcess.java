/*
 * Holds one internet process request: an id, then number, speed, provider, owner name and a phone
 * number for messages as strings, followed by two int amounts and the outcome fields. The
 * eight-argument constructor sets the request data and leaves the outcome at false, false and
 * null, and the eleven-argument one also sets the outcome. Getters and setters read and write
 * single fields with no checks; the setters for ownerName and messagePhoneNumber sit after the
 * price accessors rather than beside their getters.
 */
package com.elnelin.unitswebclient.Models;

public class InternetProcess {

    private int id;
    private String number;
    /**
     * speed is a String, so it keeps whatever text was given and is not compared or converted to a
     * number here.
     */
    private String speed;
    private String provider;
    private String ownerName;
    private String messagePhoneNumber;
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;


    /**
     * After id come five Strings in the order number, speed, provider, ownerName,
     * messagePhoneNumber; since they share a type, a misordered call compiles and silently stores
     * values in the wrong fields.
     */
    public InternetProcess(int id, String number, String speed, String provider, String ownerName, String messagePhoneNumber, int processValue, int processPrice) {
        this.id = id;
        this.number = number;
        this.speed = speed;
        this.provider = provider;
        this.ownerName = ownerName;
        this.messagePhoneNumber = messagePhoneNumber;
        this.processValue = processValue;
        this.processPrice = processPrice;
    }

    public InternetProcess(int id, String number, String speed, String provider, String ownerName, String messagePhoneNumber, int processValue, int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.number = number;
        this.speed = speed;
        this.provider = provider;
        this.ownerName = ownerName;
        this.messagePhoneNumber = messagePhoneNumber;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getMessagePhoneNumber() {
        return messagePhoneNumber;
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

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setMessagePhoneNumber(String messagePhoneNumber) {
        this.messagePhoneNumber = messagePhoneNumber;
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

    /**
     * Independent of setSuccessful: setting one flag does not clear the other, so changing the
     * outcome means updating both flags and processStatus together.
     */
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
