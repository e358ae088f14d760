/*
 * Checks the doctor's profile tab and the screens it opens: the shown data, avatar, licence
 * photos, email, phone, password, addresses, agreement pages, WeChat binding and logout. Setup
 * reseeds the backend, fixes the SMS code through a system property, launches the app and logs in
 * with login(), which also confirms btn_makeSure and switches to the profile tab. When the UI
 * alone can't show that a change reached the server, getUser() asks the server directly with the
 * session token from token(), as a separate client would. Tests leave the driver wherever their
 * last step put it.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.ui.login.LoginActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.AddressActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.BindPhoneActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.IdentityActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.LicenseActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.MailboxActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.UploadPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The doctor's 我的 tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        Backend.fresh();
        // Set before launch; the phone test types this value as the valid code and 000000 as a
        // wrong one.
        System.setProperty("backend.smsCode", "135790");
        device = new AppDriver().launch();
        login("123456");
    }

    private void login(String password) throws Exception {
        // The password test calls this again with the new password after relaunching the app, so
        // login covers the whole path to the profile tab.
        device.type("edt_login_account", "13800000001").type("edt_login_password", password).click("btn_login");
        device.click("btn_makeSure").click("rb_person");
    }

    /** What the server answers to GETUSER for that token (as a second device of the user would see it). */
    private static JsonObject getUser(String token) throws Exception {
        // A POST with an empty form body; the session goes in the SmileToken header rather than in
        // a form field.
        Request req = new Request.Builder().url(NetUrlUtils.GETUSER).header("SmileToken", token)
                .post(new FormBody.Builder().build()).build();
        // try-with-resources closes the response. The body is read once and parsed as a JSON
        // object, so a body that is not JSON throws here.
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static String token() {
        // Read from the app's stored preferences, so it only holds a session after login has run.
        return MyApplication.mPreferenceProvider.getToken();
    }

    @Test
    public void theProfileShowsTheUsersData() throws Exception {
        String texts = device.texts();
        // Passing s as the assertion message makes a failure name the missing text.
        for (String s : new String[]{"13800000001", "男", "doctor1@example.com", "广州微笑口腔门诊", "广东省 广州市 天河区"})
            assertTrue(s, texts.contains(s));
    }

    @Test
    public void changeTheAvatar() throws Exception {
        // The image value is read from the nested data.user object before the change, so it can be
        // compared afterwards.
        String before = getUser(token()).getAsJsonObject("data").getAsJsonObject("user").get("image").getAsString();
        // Stages sample_2.png, then opens the avatar chooser and picks its first entry.
        device.put("stubs/backend/files/sample_2.png").click("iv_head").item("list", 0);
        assertEquals("修改成功", device.toast());
        String after = getUser(token()).getAsJsonObject("data").getAsJsonObject("user").get("image").getAsString();
        assertNotEquals(before, after);
        // A new, different value ending in .png shows the upload replaced the stored avatar.
        assertTrue(after, after.endsWith(".png"));
    }

    @Test
    public void replaceThePracticeLicencePhotosAndOpenTheBusinessLicence() throws Exception {
        device.click("tv_practice");
        // The licence screen gets the current photos as the "doctor" string-list extra; the seeded
        // doctor has two.
        ArrayList<String> before = device.top().getIntent().getStringArrayListExtra("doctor");
        assertEquals(2, before.size());
        device.put("stubs/backend/files/sample_3.png");
        // Both the front and back slots are replaced before committing, so both entries should
        // change.
        device.click("iv_doctor_just").item("list", 0).click("iv_doctor_against").item("list", 0).click("btn_commit");
        assertEquals(MainActivity.class, device.top().getClass());
        assertEquals("修改成功", device.toast());
        device.click("tv_practice"); // opened again with what GETUSER now returns
        ArrayList<String> after = device.top().getIntent().getStringArrayListExtra("doctor");
        assertEquals(2, after.size());
        // Neither new entry matches an old one, which shows both photos were replaced and not just
        // one.
        assertFalse(before.contains(after.get(0)) || before.contains(after.get(1)));
        // back() leaves the practice screen; the business-licence page then has to show its title
        // and not the placeholder.
        device.back().click("tv_license");
        assertTrue(device.top() instanceof LicenseActivity);
        assertTrue(device.texts().contains("营业执照"));
        assertFalse(device.texts().contains("暂未上传营业执照")); // the seeded doctor has one
    }

    @Test
    public void anInvalidEmailIsRefusedThenAValidOneIsSaved() throws Exception {
        // An address without "@" is rejected and the mailbox screen stays open for a retry.
        device.click("et_mailbox").type("edt_mine_email", "doctor1.example.com").click("btn_mine_email_save");
        assertEquals("邮箱格式不正确", device.toast());
        assertTrue(device.top() instanceof MailboxActivity);
        device.type("edt_mine_email", "zhang@example.org").click("btn_mine_email_save");
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("zhang@example.org"));
    }

    @Test
    public void changeThePhoneWithAnSmsCode() throws Exception {
        // A seven-digit number is rejected before any code is requested.
        device.click("et_phone").type("edt_newPhone", "1390000").click("tv_code");
        assertEquals("手机号格式错误", device.toast());
        device.type("edt_newPhone", "13900000123").click("tv_code");
        assertEquals("验证码已发送", device.toast());
        // A wrong code keeps the bind screen open; only the code fixed in setup is accepted.
        device.type("edt_verification_code", "000000").click("btn_submit");
        assertEquals("验证码错误", device.toast());
        assertTrue(device.top() instanceof BindPhoneActivity);
        device.type("edt_verification_code", "135790").click("btn_submit");
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("13900000123"));
    }

    @Test
    public void changeThePasswordThenLogInWithIt() throws Exception {
        device.click("tv_pass").type("edt_mine_old_pwd", "123456").type("edt_mine_new_pwd", "newpass9")
                .type("edt_mine_confirm_pwd", "newpass8").click("btn_mine_pwd_save");
        assertEquals("两次输入的密码不一致", device.toast());
        // The new-password field keeps newpass9 from the first try; only the old and confirm
        // fields are retyped.
        device.type("edt_mine_old_pwd", "654321").type("edt_mine_confirm_pwd", "newpass9").click("btn_mine_pwd_save");
        assertEquals("原密码错误", device.toast());
        assertTrue(device.top() instanceof UploadPasswordActivity);
        device.type("edt_mine_old_pwd", "123456").click("btn_mine_pwd_save");
        assertEquals("密码修改成功", device.toast());
        // The relaunch starts from the login screen; the account field is not typed again, and the
        // old password must now be refused.
        device = new AppDriver().launch();
        device.type("edt_login_password", "123456").click("btn_login");
        assertEquals("账号或密码错误", device.toast());
        login("newpass9");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void addAnAddressThenEditIt() throws Exception {
        device.click("tv_address");
        assertTrue(device.top() instanceof AddressActivity);
        assertTrue(device.texts().contains("体育西路100号口腔门诊三楼"));
        // A seven-digit mobile is rejected at save; the area picker is confirmed with its default
        // choice.
        device.click("btn_mine_address_add").type("edt_mine_address_name", "王五").type("edt_mine_address_mobile", "1391111")
                .click("tv_mine_address_area").click("确定").type("edt_mine_address_detail", "人民路8号").click("btn_mine_address_save");
        assertEquals("手机号格式错误", device.toast());
        device.type("edt_mine_address_mobile", "13911112222").click("btn_mine_address_save");
        assertEquals("地址添加成功", device.toast());
        // the list is reloaded from the server after each save
        String texts = device.texts();
        assertTrue(texts.contains("王五") && texts.contains("13911112222") && texts.contains("人民路8号"));
        // Clicks the first "编辑" label shown; the asserts below show the edit replaced the seeded
        // address's detail.
        device.click("编辑").type("edt_mine_address_detail", "体育西路101号").click("btn_mine_address_save");
        assertEquals("地址修改成功", device.toast());
        texts = device.texts();
        assertTrue(texts.contains("体育西路101号"));
        assertFalse(texts.contains("体育西路100号口腔门诊三楼"));
    }

    @Test
    public void bothAgreementPagesOpenTheServedDocuments() throws Exception {
        // Each row holds the button id, the title to expect, and the file name the page loads from
        // the server base.
        String[][] pages = {{"lin_user", "用户协议", "agreement.html"}, {"lin_privacy", "隐私政策", "privacy.html"}};
        for (String[] p : pages) {
            device.click(p[0]);
            assertEquals(NormalWebViewActivity.class, device.top().getClass());
            assertTrue(device.texts().contains(p[1]));
            // The last URL loaded into the WebView must be the boozbeauty.server property followed
            // by the file name.
            String url = shadowOf((WebView) device.find("webVi_message_details")).getLastLoadedUrl();
            assertEquals(System.getProperty("boozbeauty.server") + p[2], url);
            // Fetching the URL directly shows the server actually serves the document, not only
            // that the app asked for it.
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, r.code());
            }
            device.click("rl_back");
            assertEquals(MainActivity.class, device.top().getClass());
        }
    }

    @Test
    public void weChatBindNeedsTheAppAndUnbindingGoesToTheServer() throws Exception {
        device.click("tv_wechat");
        // No WeChat app is installed on the test device, so binding stops at the not-installed
        // toast, while unbinding still reaches the server.
        assertEquals("您还未安装微信客户端", device.toast());
        device.click("rl_unBindWeChat");
        assertEquals("解绑微信成功", device.toast());
    }

    @Test
    public void logOutAfterConfirmingEndsTheSession() throws Exception {
        // The token is kept before logout so the server can be asked about it afterwards.
        String token = token();
        device.click("btn_logout").click("取消");
        assertEquals(MainActivity.class, device.top().getClass());
        device.click("btn_logout").click("确定");
        assertTrue(device.top() instanceof LoginActivity);
        // Checks the code field in the JSON body, not the HTTP status: the old session's token
        // must now get 401.
        assertEquals(401, getUser(token).get("code").getAsInt());
    }
}
