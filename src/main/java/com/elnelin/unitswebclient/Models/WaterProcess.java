/*
 * Plain data holder for one water process record: its id, city, barcode and counter numbers, value
 * and price, and the outcome fields isSuccessful, isFailed and processStatus. Every field has a
 * getter and a setter, and no method checks or derives values.
 */
package com.elnelin.unitswebclient.Models;

public class WaterProcess {
    private int id;
    private String processCity;
    private String waterBarcodeNumber;
    private String waterCounterNumber;
    /**
     * processValue and processPrice are separate ints, and nothing here links one to the other.
     */
    private int processValue;
    private int processPrice;

    private boolean isSuccessful;
    private boolean isFailed;
    /**
     * Free-form status text kept apart from the two flags; nothing keeps it consistent with them.
     */
    private String processStatus;

    /**
     * Leaves the outcome fields at their defaults, both flags false and processStatus null, so
     * such a record reads as neither successful nor failed until the setters are called.
     */
    public WaterProcess (int id, String processCity, String waterBarcodeNumber, String waterCounterNumber, int processValue, int processPrice) {
        this.id = id;
        this.processCity = processCity;
        this.waterBarcodeNumber = waterBarcodeNumber;
        this.waterCounterNumber = waterCounterNumber;
        this.processValue = processValue;
        this.processPrice = processPrice;
    }

    /**
     * Sets all nine fields. isSuccessful and isFailed are stored independently, so nothing stops
     * both from being true, or both false.
     */
    public WaterProcess(int id, String processCity, String waterBarcodeNumber, String waterCounterNumber, int processValue, int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.processCity = processCity;
        this.waterCounterNumber = waterCounterNumber;
        this.waterBarcodeNumber = waterBarcodeNumber;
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

    public String getWaterBarcodeNumber() {
        return waterBarcodeNumber;
    }

    public void setWaterBarcodeNumber(String waterBarcodeNumber) {
        this.waterBarcodeNumber = waterBarcodeNumber;
    }

    public String getWaterCounterNumber() {
        return waterCounterNumber;
    }

    public void setWaterCounterNumber(String waterCounterNumber) {
        this.waterCounterNumber = waterCounterNumber;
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
