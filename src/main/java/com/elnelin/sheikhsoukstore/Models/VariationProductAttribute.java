package com.elnelin.sheikhsoukstore.Models;

/**
 * The option that one variation takes for one attribute, such as Color: Red.
 */
public class VariationProductAttribute {

    private String name;
    private String option;

    public VariationProductAttribute(String name, String option) {
        this.name = name;
        this.option = option;
    }

    public String getName() {
        return name;
    }

    public String getOption() {
        return option;
    }
}
