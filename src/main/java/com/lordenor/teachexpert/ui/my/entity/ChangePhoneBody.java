/*
 * Carries a new phone number together with the verification code for it. The constructor sets both
 * fields, and the setters can replace either one later.
 */
package com.lordenor.teachexpert.ui.my.entity;

/**
 * Body of updateProfessorPhone.
 */
public class ChangePhoneBody {
    private String phone;
    /**
     * The code is a String, so leading zeros in it are kept as typed.
     */
    private String verifyCode;

    public ChangePhoneBody(String phone, String verifyCode) {
        this.phone = phone;
        this.verifyCode = verifyCode;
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
