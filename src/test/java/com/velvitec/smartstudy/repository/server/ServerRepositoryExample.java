package com.velvitec.smartstudy.repository.server;

import com.google.gson.Gson;
import com.velvitec.smartstudy.model.SignUpModel;
import com.velvitec.smartstudy.repository.pojo.rftoken.RfToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example of the README: signs up, signs in, reads the profile and the settings through
 * ServerRepository against the running stand-in API server, and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRepositoryExample {

    @Test
    public void signUpSignInAndRead() {
        ServerRepository repository = new ServerRepository(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        String email = "asha" + System.currentTimeMillis() + "@example.test";

        System.out.println("sign-up: " + gson.toJson(repository.rfSignUp(new SignUpModel("Asha", "Rao", email, "9800000000", "secret1"))));
        RfToken token = repository.rfToken("password", email, "secret1");
        System.out.println("token: " + gson.toJson(token));
        String auth = "Bearer " + token.getAccessToken();
        System.out.println("profile: " + gson.toJson(repository.getUserProfile(auth)));
        System.out.println("settings: " + gson.toJson(repository.rfgetSetting()));
    }
}
