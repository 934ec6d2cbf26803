/*
 * Carries a new password, the phone number and its verification code for a password change by
 * code; the constructor fills all three, and setters can replace any of them.
 */
package com.lordenor.teachexpert.ui.login.entity;

/**
 * Body of modifyPasswordByCode.
 */
public class ModifyPasswordBody {
    private String password;
    private String phone;
    private String verifyCode;

    /**
     * The argument order is password, phone, code; all three are Strings, so swapped arguments
     * still compile.
     */
    public ModifyPasswordBody(String password, String phone, String verifyCode) {
        this.password = password;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
