/*
 * Holds eight strings that describe one notification: its text, a background color, text and color
 * for a positive and a negative button, a link for the positive button, and a device response. All
 * are set through a single constructor and can be read or replaced one by one. Colors and the link
 * are held as plain strings and are not parsed, checked or resolved here.
 */
package com.elnelin.unitswebclient.Models;

public class MyNotification {
    private String notificationText;
    private String backgroundColor;
    private String positiveButtonText;
    private String positiveButtonColor;
    private String negativeButtonText;
    private String negativeButtonColor;
    /**
     * These two fields begin with a capital letter, unlike the other six, yet their getters and
     * setters still use the usual getPositiveButtonLink style of name.
     */
    private String PositiveButtonLink;
    private String DeviceResponseToNotification;

    /**
     * Takes all eight values in field order; since every parameter is a String, passing two in the
     * wrong order still compiles and stores them in the wrong fields.
     */
    public MyNotification(String notificationText, String backgroundColor, String positiveButtonText, String positiveButtonColor, String negativeButtonText, String negativeButtonColor, String PositiveButtonLink, String DeviceResponseToNotification) {
        this.notificationText = notificationText;
        this.backgroundColor = backgroundColor;
        this.positiveButtonText = positiveButtonText;
        this.positiveButtonColor = positiveButtonColor;
        this.negativeButtonText = negativeButtonText;
        this.negativeButtonColor = negativeButtonColor;
        this.PositiveButtonLink = PositiveButtonLink;
        this.DeviceResponseToNotification = DeviceResponseToNotification;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public String getPositiveButtonColor() {
        return positiveButtonColor;
    }

    public void setPositiveButtonColor(String positiveButtonColor) {
        this.positiveButtonColor = positiveButtonColor;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public String getNegativeButtonColor() {
        return negativeButtonColor;
    }

    public void setNegativeButtonColor(String negativeButtonColor) {
        this.negativeButtonColor = negativeButtonColor;
    }

    public String getPositiveButtonLink() {
        return PositiveButtonLink;
    }

    public void setPositiveButtonLink(String positiveButtonLink) {
        // No this is needed here: the parameter positiveButtonLink starts lowercase and the field
        // PositiveButtonLink starts uppercase, so the names differ and the field is not shadowed.
        PositiveButtonLink = positiveButtonLink;
    }

    public String getDeviceResponseToNotification() {
        return DeviceResponseToNotification;
    }

    public void setDeviceResponseToNotification(String deviceResponseToNotification) {
        DeviceResponseToNotification = deviceResponseToNotification;
    }
}
