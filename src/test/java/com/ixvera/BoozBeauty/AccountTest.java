/*
 * Tests the account screens through AppDriver, starting each time from the launcher activity with
 * the Backend server reset to its default seed: login per role, a wrong password, registration, a
 * password reset by SMS code, an expired session, the update prompt and WeChat login. Each step
 * acts on views found by id name or visible text, and the checks look at the top activity, field
 * contents, the latest toast or the shown dialog. The seeded accounts ending in 1, 2 and 3 share
 * the password 123456 and land on three different main screens.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import com.ixvera.BoozBeauty.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The account jobs, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Replaced whenever a test relaunches the app, so later helpers always act on the newest
     * driver.
     */
    private AppDriver device;

    @Before
    public void start() throws Exception {
        // Starts the server on first use in this JVM and resets its state, so one test's changes
        // (a new account, a changed password) never reach the next.
        Backend.fresh();
        // The verification code typed in the registration and reset tests is this same value.
        System.setProperty("backend.smsCode", "246810");
        // launch() returns only after settle(), so the login screen is already shown when the test
        // body runs.
        device = new AppDriver().launch();
    }

    /**
     * The three actions run in order, and each one settles, so after the click the next screen or
     * the error toast is already in place.
     */
    private void login(String account, String password) throws Exception {
        device.type("edt_login_account", account).type("edt_login_password", password).click("btn_login");
    }

    /**
     * Reads the field as it is now, so an empty field yields "" and not null.
     */
    private String text(String id) {
        return ((EditText) device.find(id)).getText().toString();
    }

    @Test
    public void eachRoleLandsOnItsMainScreenAndTheAccountIsKept() throws Exception {
        login("13800000001", "123456");
        assertEquals(MainActivity.class, device.top().getClass());
        // Each pair is an account and the simple name of the main activity it should open.
        String[][] others = {{"13800000002", "MainActivity2"}, {"13800000003", "SellMainActivity"}};
        String last = "13800000001";
        for (String[] o : others) {
            // A fresh driver starts the launcher again inside the same test, so the app's stored
            // data from the previous login is still there.
            device = new AppDriver().launch();
            // The account field holds the previous loop's account, for example the first pass
            // expects 13800000001 and the second 13800000002.
            assertEquals(last, text("edt_login_account"));
            assertEquals("", text("edt_login_password")); // the password is not kept on the device
            login(o[0], "123456");
            assertEquals(o[1], device.top().getClass().getSimpleName());
            last = o[0];
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // A failed login leaves LoginActivity on top, and the toast shows the server's message
        // word for word.
        login("13800000001", "wrong-password");
        assertTrue(device.top() instanceof LoginActivity);
        assertEquals("账号或密码错误", device.toast());
    }

    @Test
    public void registerWithTwoLicencePhotosThenLogIn() throws Exception {
        // Puts a picture in the device's Pictures folder first, so the photo picker has a row 0
        // for both licence photos.
        device.put("stubs/backend/files/sample_1.png");
        device.click("tv_register_account");
        // The first page of the form: account, password twice, phone number, the SMS code, then
        // agreement and next.
        device.type("edt_login_account", "doctor_li").type("edt_login_password", "abc123")
                .type("edt_login_password1", "abc123").type("edt_register_account", "13900000009")
                .click("tv_get_verification_code").type("edt_verification_code", "246810")
                .click("cb_agree").click("btn_next");
        device.type("edt_name", "李医生").click("tv_nan").type("edt_units", "城南口腔医院")
                .click("tv_site").click("确定")
                .type("edt_detailed_address", "中山路1号").type("edt_email", "li@example.com").type("edt_recommend", "王销售");
        // Each photo slot opens a chooser, takes the phone-gallery option and picks the first
        // listed picture.
        for (String photo : new String[]{"iv_license", "iv_front"}) {
            device.click(photo).click("tv_mobile_photo").item("list", 0);
        }
        device.click("btn_commit");
        // After commit the app goes back to the login screen with both fields already holding the
        // new credentials, so a single click logs in.
        assertTrue(device.top() instanceof LoginActivity);
        assertEquals("doctor_li", text("edt_login_account"));
        assertEquals("abc123", text("edt_login_password"));
        device.click("btn_login");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void resetThePasswordBySmsCodeThenLogInWithIt() throws Exception {
        device.click("tv_forget_password");
        // Resets the seeded account's password using the same SMS code that start() configured.
        device.type("edt_phone", "13800000001").click("tv_get_verification_code")
                .type("edt_verification_code", "246810").type("edt_password", "newpass1")
                .type("edt_password1", "newpass1").click("btn_submit");
        assertTrue(device.top() instanceof LoginActivity);
        // The old password now fails with the same message as a wrong one.
        login("13800000001", "123456");
        assertEquals("账号或密码错误", device.toast());
        login("13800000001", "newpass1");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void anExpiredSessionGoesBackToTheLoginScreen() throws Exception {
        login("13800000001", "123456");
        Backend.fresh(); // the server forgets every session
        // Any server call made after the reset carries a session the server no longer knows; this
        // click makes one, and the app falls back to the login screen.
        device.click("rb_person");
        assertTrue(device.top() instanceof LoginActivity);
        // Only part of the toast's wording is checked.
        assertTrue(device.toast().contains("过期"));
    }

    @Test
    public void aNewerServedVersionOffersTheUpdate() throws Exception {
        // Sets a version code higher than the app's, so the version check during login offers an
        // update.
        Backend.publishVersion("99");
        login("13800000001", "123456");
        // Robolectric records the most recent AlertDialog in the process, and the new driver for
        // each test starts with none shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // texts() lists the shown dialog's text first, so the update wording is found there.
        assertTrue(device.texts().contains("更新"));
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppSaysSo() throws Exception {
        // Robolectric's package manager has no WeChat app installed, so the app answers with a
        // toast.
        device.click("iv_wechat_login");
        assertEquals("您还未安装微信客户端", device.toast());
    }
}
