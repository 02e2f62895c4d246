/*
 * Models one applications order: account and player identifiers, an application name, a value and
 * a price, plus outcome fields. The six-argument constructor leaves isSuccessful and isFailed
 * false and processStatus null, for a record not yet settled. The nine-argument constructor fills
 * the outcome too, and every field also has a setter.
 */
package com.elnelin.unitswebclient.Models;

public class ApplicationsProcess {

    private int id;

    private String applicationName;
    private String accountId;
    private String playerName;

    /**
     * Value and price are separate ints with no check tying one to the other.
     */
    private int processValue;
    private int processPrice;

    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;

    /**
     * accountId comes before applicationName in both constructors, the reverse of the field order.
     * Both are Strings, so swapping them still compiles.
     */
    public ApplicationsProcess(int id, String accountId, String applicationName, String playerName, int processValue, int processPrice) {
        this.id = id;

        this.applicationName = applicationName;
        this.accountId = accountId;
        this.playerName = playerName;

        this.processValue = processValue;
        this.processPrice = processPrice;
    }

    public ApplicationsProcess(int id, String accountId, String applicationName, String playerName, int processValue, int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;

        this.applicationName = applicationName;
        this.accountId = accountId;
        this.playerName = playerName;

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

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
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

    /**
     * isSuccessful and isFailed are set independently, so a record can hold both or neither;
     * readers decide which one wins.
     */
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

    /**
     * processStatus is free text and is not kept in step with the two flags.
     */
    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
