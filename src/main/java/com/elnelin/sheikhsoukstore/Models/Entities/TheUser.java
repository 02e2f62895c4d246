/*
 * Room entity for the shop customer in the TheUser table, holding account details and the billing
 * and shipping JSON text. The constructor stores billing and shipping and then hands the same
 * strings to BillingAndShipping. Only the username and password can change after construction,
 * through their setters.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in shop customer; billing and shipping are the shop's JSON objects, also kept
 * field by field.
 */
@Entity(tableName = "TheUser")
public class TheUser extends BillingAndShipping {
    @PrimaryKey
    private int UserId;
    private String email;
    private String first_name;
    private String last_name;
    private String username;
    private String password;
    private String billing;
    private String shipping;

    public TheUser(int UserId, String email, String first_name, String last_name, String username, String password, String billing, String shipping) {
        this.UserId = UserId;
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.username = username;
        this.password = password;
        this.billing = billing;
        this.shipping = shipping;
        // Called last, so the superclass receives the strings only after this object's own fields
        // are set.
        setBillingAndShipping(billing, shipping);
    }

    public int getUserId() {
        return UserId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getBilling() {
        return billing;
    }

    public String getShipping() {
        return shipping;
    }

    /**
     * Changes only this object; the stored row keeps the old value until the entity is written to
     * Room again.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
