/*
 * Persists user settings and per-category notification state in Paper's default book. The
 * constructor loads every key once into fields, and each setter updates its field and writes its
 * key straight away, so stored values follow the last set call. Two setters also reach into
 * MainActivity statics: the clear-fields option is pushed to mldClearFieldsOption, and the
 * process-notes choice shows or hides etProcessNotes. Each instance keeps its own snapshot, so a
 * write through one instance does not show in another created earlier.
 */
package com.elnelin.unitswebclient.Models;

import android.content.Context;
import android.view.View;

import com.elnelin.unitswebclient.MainActivity;

import io.paperdb.Paper;

public class AppSettings {

    private Context context;

    private boolean isClearFields;
    private boolean isEnableClearFieldsOption;

    private boolean isEnableNotifications;
    private boolean isEnableProcessNotes;

    private int countOfSuspendedOrders;
    private int countOfCash;
    private int countOfApplications;
    private int countOfJoomlah;

    private int countOfInternet;
    private int countOfLandline;
    private int countOfElectricity;
    private int countOfWater;
    private int countOfCarViolation;

    private boolean isSuspendedOrdersNotificationServed;
    private boolean isCashNotificationServed;
    private boolean isApplicationsNotificationServed;
    private boolean isJoomlahNotificationServed;
    private boolean isInternetNotificationServed;
    private boolean isLandlineNotificationServed;
    private boolean isElectricityNotificationServed;
    private boolean isWaterNotificationServed;
    private boolean isCarViolationNotificationServed;

    /**
     * A fresh install gets isClearFields true and isEnableClearFieldsOption false, the same pair
     * that turning the option off enforces.
     */
    private static final boolean DEFAULT_CLEAR_FIELDS = true;
    private static final boolean DEFAULT_ENABLE_CLEAR_FIELDS_OPTION = false;

    private static final boolean DEFAULT_ENABLE_NOTIFICATIONS = true;
    private static final boolean DEFAULT_ENABLE_PROCESS_NOTES = true;

    public AppSettings(Context context) {

        this.context = context;
        // Paper is initialised before the first read, so the constructor also works in a
        // background broadcast where nothing else has set Paper up; the constructor touches no
        // MainActivity static.
        Paper.init(context);
        // A missing key reads as the class default, the same value that resetSettings and
        // disabling the option write.
        this.isClearFields = Paper.book().read("isClearFields", DEFAULT_CLEAR_FIELDS);
        this.isEnableClearFieldsOption = Paper.book().read("isEnableClearFieldsOption", DEFAULT_ENABLE_CLEAR_FIELDS_OPTION);

        this.isEnableNotifications = Paper.book().read("isEnableNotifications", DEFAULT_ENABLE_NOTIFICATIONS);
        this.isEnableProcessNotes = Paper.book().read("isEnableProcessNotes", DEFAULT_ENABLE_PROCESS_NOTES);

        // The nine counters default to 0 and the nine served flags to false when their keys are
        // absent. These key strings must match the ones the setters write, or a value would be
        // saved under one name and read back under another.
        this.countOfSuspendedOrders = Paper.book().read("countOfSuspendedOrders", 0);
        this.countOfCash = Paper.book().read("countOfCash", 0);
        this.countOfApplications = Paper.book().read("countOfApplications", 0);
        this.countOfJoomlah = Paper.book().read("countOfJoomlah", 0);

        this.countOfInternet = Paper.book().read("countOfInternet", 0);
        this.countOfLandline = Paper.book().read("countOfLandline", 0);
        this.countOfElectricity = Paper.book().read("countOfElectricity", 0);
        this.countOfWater = Paper.book().read("countOfWater", 0);
        this.countOfCarViolation = Paper.book().read("countOfCarViolation", 0);

        this.isSuspendedOrdersNotificationServed = Paper.book().read("isSuspendedOrdersNotificationServed", false);
        this.isCashNotificationServed = Paper.book().read("isCashNotificationServed", false);
        this.isApplicationsNotificationServed = Paper.book().read("isApplicationsNotificationServed", false);
        this.isJoomlahNotificationServed = Paper.book().read("isJoomlahNotificationServed", false);

        this.isInternetNotificationServed = Paper.book().read("isInternetNotificationServed", false);
        this.isLandlineNotificationServed = Paper.book().read("isLandlineNotificationServed", false);
        this.isElectricityNotificationServed = Paper.book().read("isElectricityNotificationServed", false);
        this.isWaterNotificationServed = Paper.book().read("isWaterNotificationServed", false);
        this.isCarViolationNotificationServed = Paper.book().read("isCarViolationNotificationServed", false);

    }

    /**
     * Restores only the two clear-fields settings and notifications; process notes, counters and
     * served flags keep their values. The call to setEnableClearFieldsOption(false) writes
     * isClearFields a second time and posts false to mldClearFieldsOption.
     */
    public void resetSettings() {
        setClearFields(DEFAULT_CLEAR_FIELDS);
        setEnableClearFieldsOption(DEFAULT_ENABLE_CLEAR_FIELDS_OPTION);
        setEnableNotifications(DEFAULT_ENABLE_NOTIFICATIONS);
    }

    public boolean isClearFields() {
        return isClearFields;
    }

    /**
     * Writes through without checking the option flag, so the stored value changes even while
     * isEnableClearFieldsOption is false.
     */
    public void setClearFields(boolean clearFields) {
        isClearFields = clearFields;
        Paper.book().write("isClearFields", isClearFields);
    }

    public boolean isEnableClearFieldsOption() {
        return isEnableClearFieldsOption;
    }

    public void setEnableClearFieldsOption(boolean enableClearFieldsOption) {
        isEnableClearFieldsOption = enableClearFieldsOption;
        Paper.book().write("isEnableClearFieldsOption", isEnableClearFieldsOption);

        // The steps run in order: the option is stored, clearing is forced back to its default
        // when the option is off, and only then is the value posted. Anything reacting to
        // mldClearFieldsOption therefore already reads the reset isClearFields. Example: passing
        // false stores false, stores isClearFields true, then posts false.
        if (!isEnableClearFieldsOption) {
            setClearFields(DEFAULT_CLEAR_FIELDS);
        }

        // A static on MainActivity, so this setter needs that activity's field to have been set up
        // before it is called.
        MainActivity.mldClearFieldsOption.setValue(isEnableClearFieldsOption);
    }

    public boolean isEnableNotifications() {
        return isEnableNotifications;
    }

    /**
     * Only the stored flag changes. The receiver reads it on its next run, and once it is false
     * the receiver books no further alarm.
     */
    public void setEnableNotifications(boolean enableNotifications) {
        isEnableNotifications = enableNotifications;
        Paper.book().write("isEnableNotifications", isEnableNotifications);
    }

    public boolean isEnableProcessNotes() {
        return isEnableProcessNotes;
    }

    /**
     * Besides storing the choice, this shows or hides MainActivity.etProcessNotes at once, so it
     * must run while that view exists and on the UI thread. GONE also frees the space the field
     * took in its layout.
     */
    public void setEnableProcessNotes(boolean enableProcessNotes) {
        isEnableProcessNotes = enableProcessNotes;
        Paper.book().write("isEnableProcessNotes", isEnableProcessNotes);

        if (isEnableProcessNotes) {
            MainActivity.etProcessNotes.setVisibility(View.VISIBLE);
        } else {
            MainActivity.etProcessNotes.setVisibility(View.GONE);
        }
    }

    public int getCountOfSuspendedOrders() {
        return countOfSuspendedOrders;
    }

    /**
     * Counters are stored as given, with no range check, so any int, negative included, is written
     * and read back unchanged.
     */
    public void setCountOfSuspendedOrders(int countOfSuspendedOrders) {
        this.countOfSuspendedOrders = countOfSuspendedOrders;
        Paper.book().write("countOfSuspendedOrders", countOfSuspendedOrders);
    }

    public int getCountOfCash() {
        return countOfCash;
    }

    public void setCountOfCash(int countOfCash) {
        this.countOfCash = countOfCash;
        Paper.book().write("countOfCash", countOfCash);
    }

    public int getCountOfApplications() {
        return countOfApplications;
    }

    public void setCountOfApplications(int countOfApplications) {
        this.countOfApplications = countOfApplications;
        Paper.book().write("countOfApplications", countOfApplications);
    }

    public int getCountOfJoomlah() {
        return countOfJoomlah;
    }

    public void setCountOfJoomlah(int countOfJoomlah) {
        this.countOfJoomlah = countOfJoomlah;
        Paper.book().write("countOfJoomlah", countOfJoomlah);
    }

    public int getCountOfInternet() {
        return countOfInternet;
    }

    public void setCountOfInternet(int countOfInternet) {
        this.countOfInternet = countOfInternet;
        Paper.book().write("countOfInternet", countOfInternet);
    }

    public int getCountOfLandline() {
        return countOfLandline;
    }

    public void setCountOfLandline(int countOfLandline) {
        this.countOfLandline = countOfLandline;
        Paper.book().write("countOfLandline", countOfLandline);
    }

    public int getCountOfElectricity() {
        return countOfElectricity;
    }

    public void setCountOfElectricity(int countOfElectricity) {
        this.countOfElectricity = countOfElectricity;
        Paper.book().write("countOfElectricity", countOfElectricity);
    }

    public int getCountOfWater() {
        return countOfWater;
    }

    public void setCountOfWater(int countOfWater) {
        this.countOfWater = countOfWater;
        Paper.book().write("countOfWater", countOfWater);
    }

    public int getCountOfCarViolation() {
        return countOfCarViolation;
    }

    public void setCountOfCarViolation(int countOfCarViolation) {
        this.countOfCarViolation = countOfCarViolation;
        Paper.book().write("countOfCarViolation", countOfCarViolation);
    }

    public boolean isSuspendedOrdersNotificationServed() {
        return isSuspendedOrdersNotificationServed;
    }

    /**
     * Served flags are plain stored booleans. Nothing in this class resets them when the matching
     * counter changes, so callers keep each pair in step.
     */
    public void setSuspendedOrdersNotificationServed(boolean suspendedOrdersNotificationServed) {
        isSuspendedOrdersNotificationServed = suspendedOrdersNotificationServed;
        Paper.book().write("isSuspendedOrdersNotificationServed", isSuspendedOrdersNotificationServed);
    }

    public boolean isCashNotificationServed() {
        return isCashNotificationServed;
    }

    public void setCashNotificationServed(boolean cashNotificationServed) {
        isCashNotificationServed = cashNotificationServed;
        Paper.book().write("isCashNotificationServed", isCashNotificationServed);
    }

    public boolean isApplicationsNotificationServed() {
        return isApplicationsNotificationServed;
    }

    public void setApplicationsNotificationServed(boolean applicationsNotificationServed) {
        isApplicationsNotificationServed = applicationsNotificationServed;
        Paper.book().write("isApplicationsNotificationServed", isApplicationsNotificationServed);
    }

    public boolean isJoomlahNotificationServed() {
        return isJoomlahNotificationServed;
    }

    public void setJoomlahNotificationServed(boolean joomlahNotificationServed) {
        isJoomlahNotificationServed = joomlahNotificationServed;
        Paper.book().write("isJoomlahNotificationServed", isJoomlahNotificationServed);
    }

    public boolean isInternetNotificationServed() {
        return isInternetNotificationServed;
    }

    public void setInternetNotificationServed(boolean internetNotificationServed) {
        isInternetNotificationServed = internetNotificationServed;
        Paper.book().write("isInternetNotificationServed", isInternetNotificationServed);
    }

    public boolean isLandlineNotificationServed() {
        return isLandlineNotificationServed;
    }

    public void setLandlineNotificationServed(boolean landlineNotificationServed) {
        isLandlineNotificationServed = landlineNotificationServed;
        Paper.book().write("isLandlineNotificationServed", isLandlineNotificationServed);
    }

    public boolean isElectricityNotificationServed() {
        return isElectricityNotificationServed;
    }

    public void setElectricityNotificationServed(boolean electricityNotificationServed) {
        isElectricityNotificationServed = electricityNotificationServed;
        Paper.book().write("isElectricityNotificationServed", isElectricityNotificationServed);
    }

    public boolean isWaterNotificationServed() {
        return isWaterNotificationServed;
    }

    public void setWaterNotificationServed(boolean waterNotificationServed) {
        isWaterNotificationServed = waterNotificationServed;
        Paper.book().write("isWaterNotificationServed", isWaterNotificationServed);
    }

    public boolean isCarViolationNotificationServed() {
        return isCarViolationNotificationServed;
    }

    /**
     * Like every setter here it writes at once, so the value survives an app restart and is loaded
     * by the next AppSettings created.
     */
    public void setCarViolationNotificationServed(boolean carViolationNotificationServed) {
        isCarViolationNotificationServed = carViolationNotificationServed;
        Paper.book().write("isCarViolationNotificationServed", isCarViolationNotificationServed);
    }
}
