package com.elnelin.sheikhsoukstore.Models;

import java.util.List;

/**
 * One attribute of a variable product, such as Color, with the options it offers.
 */
public class CompleteStoreProductAttribute {

    private String name;
    private List<String> optionsStringsList;

    public CompleteStoreProductAttribute(String name, List<String> optionsStringsList) {
        this.name = name;
        this.optionsStringsList = optionsStringsList;
    }

    public String getName() {
        return name;
    }

    public List<String> getOptionsStringsList() {
        return optionsStringsList;
    }
}
