package com.lordenor.teachexpert.ui.login.entity;

/**
 * Body of getModifyCode: code type (5 login, 4 forgotten password, 6 phone change) and phone.
 */
public class CodeBody {
    private int type;
    private String phone;

    public CodeBody(int type, String phone) {
        this.type = type;
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
