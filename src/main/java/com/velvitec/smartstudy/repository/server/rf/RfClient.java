package com.velvitec.smartstudy.repository.server.rf;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit client once. Its base URL is the system property smartstudy.api.url,
 * read on the first call, and defaults to the stand-in API server on this machine.
 */
public class RfClient {

    public static final String BASE_URL_PROPERTY = "smartstudy.api.url";
    private static RfApi rfApi;

    public static synchronized RfApi getRfApi() {
        if (rfApi == null) {
            rfApi = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RfApi.class);
        }
        return rfApi;
    }
}
