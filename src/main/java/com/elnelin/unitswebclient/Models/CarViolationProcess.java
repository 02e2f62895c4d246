/*
 * Holds one car violation request as plain mutable data: an int id, the plate number, city and
 * category strings, two int amounts, and an outcome made of two boolean flags plus a status
 * string. The six-argument constructor suits a request whose outcome is not yet known, and the
 * nine-argument one suits a record that already carries its outcome. Every setter overwrites one
 * field with no checks, and no field is derived from another.
 */
package com.elnelin.unitswebclient.Models;

public class CarViolationProcess {

    private int id;
    private String car_plate_number;
    private String car_city;
    private String car_category;
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;

    /**
     * Leaves isSuccessful and isFailed at Java's default false and processStatus at null, so a
     * freshly built request reads as neither succeeded nor failed and has no status text.
     */
    public CarViolationProcess(int id, String car_plate_number, String car_city, String car_category, int processValue, int processPrice) {
        this.id = id;
        this.car_plate_number = car_plate_number;
        this.car_city = car_city;
        this.car_category = car_category;
        this.processValue = processValue;
        this.processPrice = processPrice;
    }

    /**
     * Takes the outcome as given; the class does not keep the two flags and the status string in
     * agreement, so a caller that sets one should set the others to match.
     */
    public CarViolationProcess(int id, String car_plate_number, String car_city, String car_category, int processValue, int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.car_plate_number = car_plate_number;
        this.car_city = car_city;
        this.car_category = car_category;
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

    public String getCar_plate_number() {
        return car_plate_number;
    }

    public void setCar_plate_number(String car_plate_number) {
        this.car_plate_number = car_plate_number;
    }

    public String getCar_city() {
        return car_city;
    }

    public void setCar_city(String car_city) {
        this.car_city = car_city;
    }

    public String getCar_category() {
        return car_category;
    }

    public void setCar_category(String car_category) {
        this.car_category = car_category;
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
     * Assigns without this because the parameter is named successful, not isSuccessful, so it does
     * not shadow the field; giving the parameter the field's name would need this.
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
