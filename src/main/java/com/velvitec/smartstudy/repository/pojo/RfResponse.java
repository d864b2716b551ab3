package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.JsonElement;

/** The answer of every API call but the token: {"status", "message", "data"}. */
public class RfResponse {
    private boolean status;
    private String message;
    private JsonElement data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
