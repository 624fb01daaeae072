/*
 * Holds the change-password form's three values as plain Strings for the screen to read and write.
 * Each is null until it is set.
 */
package com.yq008.partyschool.base.ui.student.my.model;

/**
 * The three fields of the change-password form: current, new and repeated new password.
 */
public class MyUpdatePasswordModel {
    private String oldPassword;
    private String newPassword;
    /**
     * Kept apart from newPassword. This class never compares the two, so any match check happens
     * outside it.
     */
    private String surePassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getSurePassword() {
        return surePassword;
    }

    public void setSurePassword(String surePassword) {
        this.surePassword = surePassword;
    }
}
