/*
 * Keeps one JoomlahProcess request as mutable data: an id, the phone_number, kazie_code and
 * kazie_city strings, two int amounts, and an outcome held in two booleans and a status string.
 * The six-argument constructor records a request with no outcome yet, and the nine-argument one
 * also takes the outcome. Setters assign single fields, and nothing is validated or derived.
 */
package com.elnelin.unitswebclient.Models;

public class JoomlahProcess {

    private int id;
    /**
     * Field and accessor names keep the underscore form, as in getPhone_number, getKazie_code and
     * getKazie_city, so calling code must use these exact spellings.
     */
    private String phone_number;
    private String kazie_code;
    private String kazie_city;
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;


    /**
     * processStatus stays null and both flags stay false after this constructor, so
     * getProcessStatus on such an object returns null until setProcessStatus is called.
     */
    public JoomlahProcess(int id, String phone_number, String kazie_code, String kazie_city, int processValue, int processPrice) {
        this.id = id;
        this.phone_number = phone_number;
        this.kazie_code = kazie_code;
        this.kazie_city = kazie_city;
        this.processValue = processValue;
        this.processPrice = processPrice;
    }

    public JoomlahProcess(int id, String phone_number, String kazie_code, String kazie_city, int processValue, int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.phone_number = phone_number;
        this.kazie_code = kazie_code;
        this.kazie_city = kazie_city;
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

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getKazie_code() {
        return kazie_code;
    }

    public void setKazie_code(String kazie_code) {
        this.kazie_code = kazie_code;
    }

    public String getKazie_city() {
        return kazie_city;
    }

    public void setKazie_city(String kazie_city) {
        this.kazie_city = kazie_city;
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

    /**
     * Changes only isFailed; isSuccessful and processStatus keep their values.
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
