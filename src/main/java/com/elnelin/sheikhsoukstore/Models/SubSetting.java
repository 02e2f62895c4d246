/*
 * A plain holder pairing a setting title with its content text; both are mutable strings and may
 * be null, since nothing checks them.
 */
package com.elnelin.sheikhsoukstore.Models;

public class SubSetting {

    private String subSettingTitle;
    private String subSettingContent;



    /**
     * Takes the title first, then the content; swapping them still compiles without warning, since
     * both are Strings.
     */
    public SubSetting(String subSettingTitle, String subSettingContent) {
        this.subSettingTitle = subSettingTitle;
        this.subSettingContent = subSettingContent;
    }



    public String getSubSettingTitle() {
        return subSettingTitle;
    }

    public void setSubSettingTitle(String subSettingTitle) {
        this.subSettingTitle = subSettingTitle;
    }

    public String getSubSettingContent() {
        return subSettingContent;
    }

    public void setSubSettingContent(String subSettingContent) {
        this.subSettingContent = subSettingContent;
    }
}
