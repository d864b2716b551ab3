/*
 * Gson maps the token endpoint's snake_case keys onto these fields; callers build the
 * Authorization value as "Bearer " plus getAccessToken().
 */
package com.velvitec.smartstudy.repository.pojo.rftoken;

import com.google.gson.annotations.SerializedName;

/** The answer of the OAuth2 password grant. */
public class RfToken {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("expires_in")
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
