/*
 * Room entity for one row of TheProcesses: a mutable record of a remote order's client names and
 * phone, amounts, flags, account figures and status text, keyed by RemoteOrderID. Each field maps
 * to an explicitly named column. A Java field can therefore be renamed without touching the
 * schema, but renaming a column changes the table and its validation. The single all-arguments
 * constructor sets every field, and a paired getter and setter expose each one.
 */
package com.elnelin.unitswebclient.Models.Entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The table and index names must match what the database implementation creates and validates. The
 * unique index is on the same column as the primary key.
 */
@Entity(tableName = "TheProcesses", indices = @Index(value = "RemoteOrderID", unique = true))
public class TheProcess {
    /**
     * This is an int key without autoGenerate, so the caller supplies the id, and 0 is an ordinary
     * key value. Two objects with the same id collide on the key, and what happens then depends on
     * the DAO's conflict strategy.
     */
    @PrimaryKey
    @ColumnInfo(name = "RemoteOrderID")
    private int remoteOrderID;
    @ColumnInfo(name = "RemoteProcessID")
    private int remoteProcessID;
    @ColumnInfo(name = "ClientFirstName")
    private String clientFirstName;
    @ColumnInfo(name = "ClientLastName")
    private String clientLastName;
    @ColumnInfo(name = "PhoneNumber")
    private String phoneNumber;
    /**
     * Both amounts are primitive ints, so the columns are NOT NULL and an absent amount can only
     * be stored as a number such as 0.
     */
    @ColumnInfo(name = "ProcessValue")
    private int processValue;
    @ColumnInfo(name = "ProcessPrice")
    private int processPrice;
    /**
     * Stored as raw TEXT with no parsing or checking: the format is whatever the caller sets, and
     * null is allowed, as it is for ResponseTime.
     */
    @ColumnInfo(name = "ProcessDate")
    private String processDate;
    /**
     * Room stores each boolean as INTEGER 0 or 1.
     */
    @ColumnInfo(name = "PostPaid")
    private boolean postPaid;
    @ColumnInfo(name = "FastProcess")
    private boolean fastProcess;
    /**
     * Failed and Successful are independent columns, and nothing in this class keeps them from
     * both being true or both false.
     */
    @ColumnInfo(name = "Failed")
    private boolean failed;
    @ColumnInfo(name = "Successful")
    private boolean successful;
    @ColumnInfo(name = "CreditedProcess")
    private boolean creditedProcess;
    /**
     * The previous and following account values are separate NOT NULL ints. Nothing here derives
     * one from the other or from the amounts.
     */
    @ColumnInfo(name = "PreviousClientAccount")
    private int previousClientAccount;
    @ColumnInfo(name = "FollowingClientAccount")
    private int followingClientAccount;
    @ColumnInfo(name = "TransactionStatusMessage")
    private String transactionStatusMessage;
    @ColumnInfo(name = "ResponseTime")
    private String responseTime;
    /**
     * A plain int column with no key, index or constraint beyond NOT NULL.
     */
    @ColumnInfo(name = "TheKazieID")
    private int theKazieID;

    /**
     * Each parameter name matches its field, which lets Room read a row back through this
     * constructor. Renaming a parameter away from its field breaks that mapping.
     */
    public TheProcess(int remoteOrderID, int remoteProcessID, String clientFirstName, String clientLastName, String phoneNumber, int processValue, int processPrice, String processDate, boolean postPaid, boolean fastProcess, boolean failed, boolean successful, boolean creditedProcess, int previousClientAccount, int followingClientAccount, String transactionStatusMessage, String responseTime, int theKazieID) {
        this.remoteOrderID = remoteOrderID;
        this.remoteProcessID = remoteProcessID;
        this.clientFirstName = clientFirstName;
        this.clientLastName = clientLastName;
        this.phoneNumber = phoneNumber;
        this.processValue = processValue;
        this.processPrice = processPrice;
        this.processDate = processDate;
        this.postPaid = postPaid;
        this.fastProcess = fastProcess;
        this.failed = failed;
        this.successful = successful;
        this.creditedProcess = creditedProcess;
        this.previousClientAccount = previousClientAccount;
        this.followingClientAccount = followingClientAccount;
        this.transactionStatusMessage = transactionStatusMessage;
        this.responseTime = responseTime;
        this.theKazieID = theKazieID;
    }

    public int getRemoteOrderID() {
        return remoteOrderID;
    }

    /**
     * Changing the key on a loaded object and then saving it targets a different row; the existing
     * row is not renamed.
     */
    public void setRemoteOrderID(int remoteOrderID) {
        this.remoteOrderID = remoteOrderID;
    }

    public int getRemoteProcessID() {
        return remoteProcessID;
    }

    public void setRemoteProcessID(int remoteProcessID) {
        this.remoteProcessID = remoteProcessID;
    }

    public String getClientFirstName() {
        return clientFirstName;
    }

    public void setClientFirstName(String clientFirstName) {
        this.clientFirstName = clientFirstName;
    }

    public String getClientLastName() {
        return clientLastName;
    }

    public void setClientLastName(String clientLastName) {
        this.clientLastName = clientLastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    public String getProcessDate() {
        return processDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public boolean isPostPaid() {
        return postPaid;
    }

    public void setPostPaid(boolean postPaid) {
        this.postPaid = postPaid;
    }

    public boolean isFastProcess() {
        return fastProcess;
    }

    public void setFastProcess(boolean fastProcess) {
        this.fastProcess = fastProcess;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public boolean isCreditedProcess() {
        return creditedProcess;
    }

    public void setCreditedProcess(boolean creditedProcess) {
        this.creditedProcess = creditedProcess;
    }

    public int getPreviousClientAccount() {
        return previousClientAccount;
    }

    public void setPreviousClientAccount(int previousClientAccount) {
        this.previousClientAccount = previousClientAccount;
    }

    public int getFollowingClientAccount() {
        return followingClientAccount;
    }

    public void setFollowingClientAccount(int followingClientAccount) {
        this.followingClientAccount = followingClientAccount;
    }

    public String getTransactionStatusMessage() {
        return transactionStatusMessage;
    }

    public void setTransactionStatusMessage(String transactionStatusMessage) {
        this.transactionStatusMessage = transactionStatusMessage;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public int getTheKazieID() {
        return theKazieID;
    }

    public void setTheKazieID(int theKazieID) {
        this.theKazieID = theKazieID;
    }
}
