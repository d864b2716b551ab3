package com.velvitec.smartstudy.repository.server;

import com.velvitec.smartstudy.model.SignUpModel;
import com.velvitec.smartstudy.repository.server.rf.RfClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.ApiServer;

/** Runs ServerRepository as the app's screens do, against the stand-in API server started in-process. */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestBase {

    static ApiServer server;
    ServerRepository repository;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = new ApiServer(0);
            System.setProperty(RfClient.BASE_URL_PROPERTY, "http://localhost:" + server.port() + "/");
        }
    }

    @Before
    public void makeRepository() {
        repository = new ServerRepository(RuntimeEnvironment.getApplication());
    }

    static String newEmail() {
        return UUID.randomUUID() + "@example.test";
    }

    /** Signs up a new account with password "secret1" and signs it in; gives its auth. */
    String signIn() {
        String email = newEmail();
        repository.rfSignUp(new SignUpModel("Asha", "Rao", email, "9800000000", "secret1"));
        return "Bearer " + repository.rfToken("password", email, "secret1").getAccessToken();
    }

    /** The values under key of the items of a list answer. */
    static List<String> each(String key, JsonElement list) {
        List<String> values = new ArrayList<>();
        list.getAsJsonArray().forEach(item -> values.add(item.getAsJsonObject().get(key).getAsString()));
        return values;
    }

    static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
