/*
 * Starts the app on a fresh seed and checks that the launcher lands on the login form with both
 * fields visible, and that submitting them empty prompts for the phone number.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.BoozBeauty.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensLoginFormAndAsksForThePhoneNumber() throws Exception {
        Backend.fresh();
        AppDriver device = new AppDriver().launch();
        assertTrue(device.top() instanceof LoginActivity);
        assertTrue(device.find("edt_login_account").isShown());
        assertTrue(device.find("edt_login_password").isShown());
        device.type("edt_login_account", "").type("edt_login_password", "").click("btn_login");
        assertEquals("请输入手机号", device.toast());
    }
}
