/*
 * Logs seeded doctors in and checks the main frame: the first-login notice and its dismissal, the
 * four bottom tabs with their titles and pager pages, the unread-message mark on the message tab,
 * and the first back press. Every test starts from a fresh seed and a new launch, and login()
 * stops at the submit, so each test handles the notice itself.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The doctor's main frame: first-login notice, the four tabs, the unread mark and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        Backend.fresh();
        device = new AppDriver().launch();
    }

    /**
     * Submits a seeded account with the shared password and leaves any notice showing.
     */
    private void login(String account) throws Exception {
        device.type("edt_login_account", account).type("edt_login_password", "123456").click("btn_login");
    }

    /**
     * Resolves the id name in the top activity's package and reports whether that view is VISIBLE.
     * An id absent from the layout makes findViewById return null, and this then throws
     * NullPointerException.
     */
    private boolean shown(String id) {
        int res = device.top().getResources().getIdentifier(id, "id", device.top().getPackageName());
        return device.top().findViewById(res).getVisibility() == View.VISIBLE;
    }

    @Test
    public void afterTheNoticeEachTabShowsItsPageAndTitle() throws Exception {
        login("13800000001");
        // The notice is captured before dismissal so that isShowing() can be checked again
        // afterwards.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(device.texts().contains("温馨提示"));
        device.click("btn_makeSure");
        assertFalse(notice.isShowing());
        // Each row holds the button id, the expected title and the expected pager page; 病例 comes
        // last so the loop ends on page 0, where the case count is checked.
        String[][] tabs = {{"rb_main_teared", "消息", "1"}, {"rb_main_mine", "订单", "2"}, {"rb_person", "我的", "3"}, {"rb_main_home", "病例", "0"}};
        for (String[] tab : tabs) {
            device.click(tab[0]);
            assertEquals(tab[1], ((TextView) device.find("tv_tit")).getText().toString());
            assertEquals(Integer.parseInt(tab[2]), ((ViewPager) device.find("vp_main")).getCurrentItem());
        }
        assertTrue(device.texts().contains("全部病例(14)"));
    }

    @Test
    public void theMessageTabIsRedOnlyWhileMessagesAreUnread() throws Exception {
        login("13800000001"); // nine unread case messages in the seed
        // rb_main_teared and rb_main_tea stand in for each other, and only one of them is visible
        // for a given unread state.
        assertTrue(shown("rb_main_teared"));
        assertFalse(shown("rb_main_tea"));
        // Relaunching brings back a login form for a second account without reseeding.
        device = new AppDriver().launch();
        login("13800000004"); // a doctor without messages
        assertTrue(shown("rb_main_tea"));
        assertFalse(shown("rb_main_teared"));
    }

    @Test
    public void theFirstBackPressAsksForASecond() throws Exception {
        login("13800000001");
        // The notice is dismissed first, so the back press reaches the main screen.
        device.click("btn_makeSure").back();
        assertEquals("再按一次退出程序", device.toast());
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
