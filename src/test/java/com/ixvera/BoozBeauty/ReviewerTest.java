/*
 * Covers the reviewer account: filtering the re-check list by tab, keyword and level, passing and
 * rejecting a case, the design log, a password change and the update prompt. Each test reseeds the
 * backend and logs in as the reviewer, whose home screen is MainActivity2. search() types a
 * keyword and sends the enter action, and an empty keyword brings back the unfiltered list. Cases
 * are opened by clicking their case-number text.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import com.ixvera.BoozBeauty.ui.BonWebActivity;
import com.ixvera.BoozBeauty.ui.home.LogActivity;
import com.ixvera.BoozBeauty.ui.login.LoginActivity;
import com.welleno.bonviewer.CheckBonViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The reviewer's jobs: the re-check list, pass or reject, the design log, the profile. */
@RunWith(RobolectricTestRunner.class)
public class ReviewerTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        Backend.fresh();
        device = new AppDriver().launch();
        device.type("edt_login_account", "13800000002").type("edt_login_password", "123456").click("btn_login");
    }

    private void search(String keyword) throws Exception {
        // Typing alone does not filter; the enter action on the field runs the search.
        device.type("et_search", keyword).enter("et_search");
    }

    @Test
    public void theListFiltersByTabKeywordAndLevel() throws Exception {
        assertEquals(MainActivity2.class, device.top().getClass());
        assertTrue(device.texts().contains("杨十六"));
        // The rejected tab shows each reason after "驳回原因:" with two spaces, and cases still
        // waiting for a check do not appear there.
        device.click("回检驳回");
        String rejected = device.texts();
        assertTrue(rejected.contains("驳回原因:  附件位置不合理"));
        assertFalse(rejected.contains("杨十六"));
        search("BC240101014");
        assertTrue(device.texts().contains("沈十四"));
        assertFalse(device.texts().contains("陈十"));
        search("无此病例");
        assertTrue(device.texts().contains("暂无数据"));
        search("");
        // Back on the pending tab, the level menu filters to level one and tv_rank shows the
        // chosen level.
        device.click("待回检").click("tv_rank").click("一级回检");
        assertEquals("一级回检", ((TextView) device.find("tv_rank")).getText().toString());
        assertFalse(device.texts().contains("杨十六")); // a level-2 check
        assertTrue(device.texts().contains("卫十二"));
    }

    @Test
    public void rejectNeedsAReasonAndMovesTheCaseToRejected() throws Exception {
        search("褚十一");
        device.click("BC240101011");
        assertEquals(CheckBonViewerActivity.class, device.top().getClass());
        // Rejecting without a reason gives a toast and keeps the viewer open.
        device.click("tv_rejected").click("btn_determine");
        assertEquals("请输入驳回原因", device.toast());
        assertEquals(CheckBonViewerActivity.class, device.top().getClass());
        device.type("edt_text", "附件太多").click("btn_determine");
        assertEquals("已驳回", device.toast());
        assertEquals(MainActivity2.class, device.top().getClass());
        // A rejected case leaves the pending list and reappears under the rejected tab with the
        // newly typed reason.
        assertFalse(device.texts().contains("BC240101011"));
        device.click("回检驳回");
        assertTrue(device.texts().contains("驳回原因:  附件太多"));
    }

    @Test
    public void passMovesTheCaseAndTheLogShowsIt() throws Exception {
        search("周五");
        device.click("BC240101005").click("tv_pass").click("btn_determine");
        assertEquals("回检通过", device.toast());
        // The keyword filter still applies after the pass, so the pending list is now empty.
        assertTrue(device.texts().contains("暂无数据"));
        device.click("通过");
        device.click("BC240101005");
        // For a case that has already passed, the pass button is hidden; it is found through
        // tv_log's root view because both sit on the same screen.
        assertFalse(device.find("tv_log").getRootView().findViewById(R.id.tv_pass).isShown());
        device.click("tv_log");
        assertEquals(LogActivity.class, device.top().getClass());
        String log = device.texts();
        // The log lists newest entries first, so the pass comes before the submission, and the
        // reviewer's name is recorded.
        assertTrue(log.indexOf("回检通过") < log.indexOf("提交回检"));
        assertTrue(log.contains("陈审核"));
    }

    @Test
    public void aShortDesignerIdOpensTheWebPreview() throws Exception {
        search("卫十二");
        device.click("BC240101012");
        // This case opens BonWebActivity instead of CheckBonViewerActivity.
        assertEquals(BonWebActivity.class, device.top().getClass());
    }

    @Test
    public void changeThePasswordThenLogOutAndInWithIt() throws Exception {
        device.click("我的");
        // The profile shows the version name "1.0" in tv_code.
        assertEquals("1.0", ((TextView) device.find("tv_code")).getText().toString());
        device.click("tv_pass").type("edt_mine_old_pwd", "123456").type("edt_mine_new_pwd", "abc123")
                .type("edt_mine_confirm_pwd", "abc124").click("btn_mine_pwd_save");
        assertEquals("两次输入的密码不一致", device.toast());
        device.type("edt_mine_confirm_pwd", "abc123").click("btn_mine_pwd_save");
        assertEquals("密码修改成功", device.toast());
        device.click("btn_logout");
        assertTrue(device.top() instanceof LoginActivity);
        device.type("edt_login_account", "13800000002").type("edt_login_password", "abc123").click("btn_login");
        assertEquals(MainActivity2.class, device.top().getClass());
    }

    @Test
    public void aNewerServedVersionOffersTheUpdate() throws Exception {
        // The version is published before the relaunch, so the check made after login sees a newer
        // version and shows an update dialog.
        Backend.publishVersion("99");
        device = new AppDriver().launch();
        // Only the password is typed after the relaunch; the account field is left as the login
        // screen shows it.
        device.type("edt_login_password", "123456").click("btn_login");
        assertEquals(MainActivity2.class, device.top().getClass());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(device.texts().contains("更新"));
    }
}
