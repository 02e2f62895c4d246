/*
 * Room entity for one shop order in the TheOrders table, holding the order as the shop returns it.
 * Dates, totals and ids are strings, and billing, shipping, meta data and line items are JSON
 * text. The full constructor stores billing and shipping here and then hands the same two strings
 * to BillingAndShipping through setBillingAndShipping. The short constructor builds an order to
 * send, leaving empty every field that the shop fills in.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A shop order; billing and shipping are the shop's JSON objects, also kept field by field.
 */
@Entity(tableName = "TheOrders")
public class TheOrder extends BillingAndShipping {
    /**
     * The shop's order id; orders built with the short constructor carry 0 here until a shop reply
     * supplies one.
     */
    @PrimaryKey
    private int id;
    private int number;
    private String order_key;
    private String status;
    private String currency;
    private String date_created;
    private String date_created_gmt;
    /**
     * Kept as the text received, not as a number, so parse it wherever arithmetic is needed.
     */
    private String total;
    private String customer_id;
    private String customer_note;
    private String billing;
    private String shipping;
    private String payment_method_title;
    private String date_paid;
    private String date_paid_gmt;
    private String date_completed;
    private String date_completed_gmt;
    private String meta_data;
    private String line_items;

    public TheOrder(int id, int number, String order_key, String status, String currency, String date_created, String date_created_gmt, String total, String customer_id, String customer_note, String billing, String shipping, String payment_method_title, String date_paid, String date_paid_gmt, String date_completed, String date_completed_gmt, String meta_data, String line_items) {
        this.id = id;
        this.number = number;
        this.order_key = order_key;
        this.status = status;
        this.currency = currency;
        this.date_created = date_created;
        this.date_created_gmt = date_created_gmt;
        this.total = total;
        this.customer_id = customer_id;
        this.customer_note = customer_note;
        this.billing = billing;
        this.shipping = shipping;
        this.payment_method_title = payment_method_title;
        this.date_paid = date_paid;
        this.date_paid_gmt = date_paid_gmt;
        this.date_completed = date_completed;
        this.date_completed_gmt = date_completed_gmt;
        this.meta_data = meta_data;
        this.line_items = line_items;
        // Runs after every field is assigned and with the same billing and shipping arguments, so
        // the superclass sees exactly the strings this object stores.
        setBillingAndShipping(billing, shipping);
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getOrder_key() {
        return order_key;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getDate_created_gmt() {
        return date_created_gmt;
    }

    public String getTotal() {
        return total;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_note() {
        return customer_note;
    }

    public String getBilling() {
        return billing;
    }

    public String getShipping() {
        return shipping;
    }

    public String getPayment_method_title() {
        return payment_method_title;
    }

    public String getDate_paid() {
        return date_paid;
    }

    public String getDate_paid_gmt() {
        return date_paid_gmt;
    }

    public String getDate_completed() {
        return date_completed;
    }

    public String getDate_completed_gmt() {
        return date_completed_gmt;
    }

    public String getMeta_data() {
        return meta_data;
    }

    public String getLine_items() {
        return line_items;
    }

    /**
     * An order about to be sent: no id or number yet.
     */
    public TheOrder(String currency, String customer_id, String customer_note, String billing, String shipping, String payment_method_title, String line_items) {
        // Delegates to the full constructor with 0 for id and number and null for the order key,
        // status, dates, total and meta data, keeping only what the customer supplies;
        // setBillingAndShipping still runs on the given billing and shipping.
        this(0, 0, null, null, currency, null, null, null, customer_id, customer_note, billing, shipping, payment_method_title, null, null, null, null, null, line_items);
    }
}
