package com.velvitec.smartstudy.model;

/** The new password of an account, set once the OTP mailed to email is verified. */
public class SetPassword {
    private final String email;
    private final String password;

    public SetPassword(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
