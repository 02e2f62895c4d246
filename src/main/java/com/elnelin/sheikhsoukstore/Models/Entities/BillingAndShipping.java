/*
 * Holds twenty separate address strings, eleven for billing and nine for shipping, which code in
 * this package fills by passing the two JSON texts to setBillingAndShipping. After that, each
 * value can be read or replaced one at a time through its getter and setter. The class is abstract
 * and the parser is package-private, so only code in this package can call it, and the setters
 * change only the field they name.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The billing and shipping details that TheUser and TheOrder keep field by field beside the
 * shop's billing and shipping JSON.
 */
public abstract class BillingAndShipping {
    /**
     * All of these are null until a parse or a setter fills them, since nothing initialises them.
     */
    private String billingFirstName;
    private String billingLastName;
    private String billingCompany;
    private String billingAddress1;
    private String billingAddress2;
    private String billingCity;
    private String billingState;
    private String billingPostcode;
    private String billingCountry;
    private String billingEmail;
    private String billingPhone;
    /**
     * Shipping has no email or phone fields, so only nine keys are read for it.
     */
    private String shippingFirstName;
    private String shippingLastName;
    private String shippingCompany;
    private String shippingAddress1;
    private String shippingAddress2;
    private String shippingCity;
    private String shippingState;
    private String shippingPostcode;
    private String shippingCountry;

    /**
     * Fills the fields from the billing and shipping JSON objects (keys first_name, address_1,
     * ...); a missing key gives "", text that is not a JSON object leaves the fields unset.
     */
    void setBillingAndShipping(String billing, String shipping) {
        // The two try blocks are independent: bad billing text still lets shipping be parsed, and
        // the other way round.
        try {
            // Only this constructor can throw, because optString never does, so a failure leaves
            // every billing field with the value it held before the call. For {"city":"Cairo"},
            // billingCity becomes "Cairo" and the other ten billing fields become "".
            JSONObject billingJsonObject = new JSONObject(billing);
            // Each successful call overwrites all eleven billing fields, including any changes
            // made earlier through setters.
            billingFirstName = billingJsonObject.optString("first_name");
            billingLastName = billingJsonObject.optString("last_name");
            billingCompany = billingJsonObject.optString("company");
            billingAddress1 = billingJsonObject.optString("address_1");
            billingAddress2 = billingJsonObject.optString("address_2");
            billingCity = billingJsonObject.optString("city");
            billingState = billingJsonObject.optString("state");
            // optString turns a non-string value into its text, so a numeric postcode 12345 is
            // stored as "12345".
            billingPostcode = billingJsonObject.optString("postcode");
            billingCountry = billingJsonObject.optString("country");
            billingEmail = billingJsonObject.optString("email");
            // Absent keys give "" rather than null, so after a successful parse no billing getter
            // returns null until a setter stores one.
            billingPhone = billingJsonObject.optString("phone");
        } catch (JSONException | NullPointerException ignored) {
        }
        try {
            // Shipping text that does not parse likewise leaves the nine shipping fields as they
            // were.
            JSONObject shippingJsonObject = new JSONObject(shipping);
            shippingFirstName = shippingJsonObject.optString("first_name");
            shippingLastName = shippingJsonObject.optString("last_name");
            shippingCompany = shippingJsonObject.optString("company");
            shippingAddress1 = shippingJsonObject.optString("address_1");
            shippingAddress2 = shippingJsonObject.optString("address_2");
            shippingCity = shippingJsonObject.optString("city");
            shippingState = shippingJsonObject.optString("state");
            shippingPostcode = shippingJsonObject.optString("postcode");
            // The same rule holds for shipping: after a parse that succeeds, each shipping field
            // holds text, possibly empty.
            shippingCountry = shippingJsonObject.optString("country");
        } catch (JSONException | NullPointerException ignored) {
        }
    }

    /**
     * The accessors below are plain reads and writes of one field each; a setter never touches the
     * other block or any JSON text.
     */
    public String getBillingFirstName() {
        return billingFirstName;
    }

    public void setBillingFirstName(String billingFirstName) {
        this.billingFirstName = billingFirstName;
    }

    public String getBillingLastName() {
        return billingLastName;
    }

    public void setBillingLastName(String billingLastName) {
        this.billingLastName = billingLastName;
    }

    public String getBillingCompany() {
        return billingCompany;
    }

    public void setBillingCompany(String billingCompany) {
        this.billingCompany = billingCompany;
    }

    public String getBillingAddress1() {
        return billingAddress1;
    }

    public void setBillingAddress1(String billingAddress1) {
        this.billingAddress1 = billingAddress1;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public String getBillingState() {
        return billingState;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public String getBillingPostcode() {
        return billingPostcode;
    }

    public void setBillingPostcode(String billingPostcode) {
        this.billingPostcode = billingPostcode;
    }

    public String getBillingCountry() {
        return billingCountry;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public String getBillingPhone() {
        return billingPhone;
    }

    public void setBillingPhone(String billingPhone) {
        this.billingPhone = billingPhone;
    }

    public String getShippingFirstName() {
        return shippingFirstName;
    }

    public void setShippingFirstName(String shippingFirstName) {
        this.shippingFirstName = shippingFirstName;
    }

    public String getShippingLastName() {
        return shippingLastName;
    }

    public void setShippingLastName(String shippingLastName) {
        this.shippingLastName = shippingLastName;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingAddress1() {
        return shippingAddress1;
    }

    public void setShippingAddress1(String shippingAddress1) {
        this.shippingAddress1 = shippingAddress1;
    }

    public String getShippingAddress2() {
        return shippingAddress2;
    }

    public void setShippingAddress2(String shippingAddress2) {
        this.shippingAddress2 = shippingAddress2;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public String getShippingState() {
        return shippingState;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public String getShippingPostcode() {
        return shippingPostcode;
    }

    public void setShippingPostcode(String shippingPostcode) {
        this.shippingPostcode = shippingPostcode;
    }

    public String getShippingCountry() {
        return shippingCountry;
    }

    public void setShippingCountry(String shippingCountry) {
        this.shippingCountry = shippingCountry;
    }
}
