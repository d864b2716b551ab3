/*
 * Runs the account calls end to end through the inherited repository against the inherited server,
 * which also exposes each mailed OTP. Every test that signs up starts from its own newEmail()
 * address, so the tests share no account. A failed call is expected to come back as null rather
 * than throw. The last test checks which calls clear the saved session when the server refuses a
 * token.
 */
package com.velvitec.smartstudy.repository.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.velvitec.smartstudy.model.SetPassword;
import com.velvitec.smartstudy.model.SignUpModel;
import com.velvitec.smartstudy.repository.pojo.rfsignup.RfSignUp;
import com.velvitec.smartstudy.repository.pojo.rftoken.RfToken;
import com.velvitec.smartstudy.utility.Utility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MultipartBody;

public class AccountJobsTest extends ApiTestBase {

    @Test
    public void signInGivesATokenForTheRightPasswordOnly() {
        String email = newEmail();
        repository.rfSignUp(new SignUpModel("Asha", "Rao", email, "9800000000", "secret1"));

        RfToken token = repository.rfToken("password", email, "secret1");
        assertNotNull(token.getAccessToken());
        assertEquals("bearer", token.getTokenType());
        // Both a wrong password and an address that never signed up must give no token.
        assertNull(repository.rfToken("password", email, "wrong"));
        assertNull(repository.rfToken("password", newEmail(), "secret1"));
    }

    @Test
    public void signUpMailsAnOtpThatVerifiesTheAccount() {
        String email = newEmail();
        RfSignUp signUp = repository.rfSignUp(new SignUpModel("Asha", "Rao", email, "9800000000", "secret1"));
        assertEquals(email, signUp.getData().getAsJsonObject().get("email").getAsString());
        // The same email is refused a second time, even with a different name, phone and password.
        assertNull(repository.rfSignUp(new SignUpModel("Other", "Rao", email, "9800000001", "secret2")));

        String otp = server.mailedOtp(email);
        // Picks a code that cannot equal the mailed one, so this case never passes by chance: a
        // mailed 000000 is tested as 000001, any other OTP as 000000.
        assertNull(repository.verifyOtp(email, otp.equals("000000") ? "000001" : "000000"));
        assertTrue(repository.verifyOtp(email, otp).getData().getAsJsonObject().get("verified").getAsBoolean());
        // A second use of an OTP that was already accepted must fail.
        assertNull(repository.verifyOtp(email, otp));
    }

    @Test
    public void resetPasswordTakesEffectOnceItsOtpIsVerified() {
        String email = newEmail();
        repository.rfSignUp(new SignUpModel("Asha", "Rao", email, "9800000000", "secret1"));
        repository.verifyOtp(email, server.mailedOtp(email));

        assertTrue(repository.resetPassword(new SetPassword(email, "secret2")).getMessage().contains("OTP sent"));
        // Until the reset's OTP is verified, the old password must still sign in.
        assertNotNull(repository.rfToken("password", email, "secret1"));
        repository.verifyOtp(email, server.mailedOtp(email));
        assertNull(repository.rfToken("password", email, "secret1"));
        assertNotNull(repository.rfToken("password", email, "secret2"));
        assertNull(repository.resetPassword(new SetPassword(newEmail(), "secret2")));
    }

    @Test
    public void changePasswordNeedsTheOldOneAndAMatchingConfirmation() {
        String email = newEmail();
        repository.rfSignUp(new SignUpModel("Asha", "Rao", email, "9800000000", "secret1"));
        String auth = "Bearer " + repository.rfToken("password", email, "secret1").getAccessToken();

        // First a wrong old password, then a confirmation that differs from the new one; each must
        // fail before the valid change succeeds.
        assertNull(repository.rfChangepassword(auth, "wrong", "secret2", "secret2"));
        assertNull(repository.rfChangepassword(auth, "secret1", "secret2", "secret3"));
        assertNotNull(repository.rfChangepassword(auth, "secret1", "secret2", "secret2"));
        assertNotNull(repository.rfToken("password", email, "secret2"));
    }

    @Test
    public void profileShowsWhatTheUpdateSent() {
        String auth = signIn();
        // The 9 asserted below for profileImage.size matches the nine characters of "PNG-bytes".
        MultipartBody.Part image = MultipartBody.Part.createFormData("profile_image", "me.png", text("PNG-bytes"));

        // lastName is passed as null, and the profile is then expected to keep Rao from sign-up.
        assertNotNull(repository.rfUpdateUserProfile(auth, image, text("Meera"), null, text("9811111111"),
                text("2008-04-01"), text("Pune"), text("F")));
        JsonObject profile = repository.getUserProfile(auth).getData().getAsJsonObject();
        assertEquals("Meera", profile.get("firstName").getAsString());
        assertEquals("Rao", profile.get("lastName").getAsString());
        assertEquals("Pune", profile.get("address").getAsString());
        assertEquals(9, profile.getAsJsonObject("profileImage").get("size").getAsInt());
    }

    @Test
    public void instituteCodeIsSetForTheAccountItself() {
        String auth = signIn();
        String userId = repository.getUserProfile(auth).getData().getAsJsonObject().get("id").getAsString();

        // Appending a 0 makes an id that is not the caller's own; that id and the empty code must
        // each be refused.
        assertNull(repository.rfUpdateInstitudeCode(auth, "INST-7", userId + "0"));
        assertNull(repository.rfUpdateInstitudeCode(auth, "", userId));
        assertNotNull(repository.rfUpdateInstitudeCode(auth, "INST-7", userId));
        assertEquals("INST-7", repository.rfInstitudeCode(auth).getData().getAsJsonObject().get("institudeCode").getAsString());
    }

    @Test
    public void activationCodeIsAlwaysRefused() {
        assertNull(repository.verifyActivationCode("ANY-CODE"));
    }

    @Test
    public void settingsComeFromTheDataFile() {
        assertEquals("1.0", repository.rfgetSetting().getData().getAsJsonObject().get("appVersion").getAsString());
    }

    @Test
    public void aTokenThatIsNotLiveEndsTheSessionOnlyInTheCallsThatCheck401() {
        SharedPreferences session = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Utility.SESSION_PREFERENCES, Context.MODE_PRIVATE);
        // Stores a token so the test can see whether a call wipes the session.
        session.edit().putString("token", "gone").commit();

        // getBoardMedium fails on the refused token but must leave the session in place.
        assertNull(repository.getBoardMedium("Bearer gone"));
        assertTrue(session.contains("token"));
        // getUserProfile on the same token must clear the session.
        assertNull(repository.getUserProfile("Bearer gone"));
        assertFalse(session.contains("token"));

        // Restores the token so the next check starts from a saved session.
        session.edit().putString("token", "gone").commit();
        // A repository built with a null argument is expected to fail the call yet keep the
        // session.
        assertNull(new ServerRepository(null).getUserProfile("Bearer gone"));
        assertTrue(session.contains("token"));
    }
}
