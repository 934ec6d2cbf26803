package com.lordenor.teachexpert.ui.login.entity;

/**
 * Body of login and professorCodeLogin; code login sends the SMS code as password.
 */
public class LoginBody {
    private String password;
    private String account;

    public LoginBody(String password, String account) {
        this.password = password;
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
