/*
 * Holds one transaction record: ids, value and price as ints, phone number, date and status as
 * strings, and four boolean flags. The constructor fills every field in one call. Each field then
 * has a getter and a setter that store and return the value exactly as given, with no checks or
 * conversion.
 */
package com.elnelin.unitswebclient;

class TransactionProcess {


    private int processID;
    private int processValue;
    private int processPrice;
    private String phoneNumber;
    private int orderID;
    /**
     * Kept as raw text, so it is never parsed or checked as a date.
     */
    private String processDate;
    private boolean afterPaid;
    private boolean failed;
    private boolean fastProcess;
    private boolean isSuccessful;
    /**
     * Free text stored next to the boolean flags. Nothing here keeps it consistent with failed or
     * isSuccessful.
     */
    private String transactionStatus;

    /**
     * The parameters are not in field order: phoneNumber comes second, transactionStatus seventh
     * and orderID ninth. Several parameters share the types int or boolean, so a call that swaps
     * two of them, such as value and price or failed and fastProcess, still compiles and stores
     * the wrong data. Callers must match this order by position.
     */
    TransactionProcess(int processID, String phoneNumber, int processValue, int processPrice, String processDate, boolean afterPaid, String transactionStatus, boolean failed, int orderID, boolean fastProcess, boolean isSuccessful) {
        this.processID = processID;
        this.processValue = processValue;
        this.processPrice = processPrice;
        this.orderID = orderID;
        this.afterPaid = afterPaid;
        this.failed = failed;
        this.fastProcess = fastProcess;
        this.isSuccessful = isSuccessful;
        this.phoneNumber = phoneNumber;
        this.processDate = processDate;
        this.transactionStatus = transactionStatus;
    }

    public int getProcessID() {
        return processID;
    }

    public void setProcessID(int processID) {
        this.processID = processID;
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

    public int getOrderID() {
        return orderID;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public boolean isAfterPaid() {
        return afterPaid;
    }

    public void setAfterPaid(boolean afterPaid) {
        this.afterPaid = afterPaid;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public boolean isFastProcess() {
        return fastProcess;
    }

    public void setFastProcess(boolean fastProcess) {
        this.fastProcess = fastProcess;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    /**
     * Writes the isSuccessful field; the boolean getter for it is isSuccessful().
     */
    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProcessDate() {
        return processDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
