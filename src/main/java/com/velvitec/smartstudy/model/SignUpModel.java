/*
 * Holds the five sign-up fields; Gson writes the private final fields by their field names into
 * the JSON body that performSignUp sends.
 */
package com.velvitec.smartstudy.model;

public class SignUpModel {
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String phoneNo;
    private final String password;

    public SignUpModel(String firstName, String lastName, String email, String phoneNo, String password) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNo = phoneNo;
        this.password = password;
    }
}
