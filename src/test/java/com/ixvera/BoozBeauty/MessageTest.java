/*
 * Logs in the seeded account, opens the 消息 tab and follows notices and case discussions into their
 * detail screens and back. Each test checks that the read state and the unread badges change once
 * the user returns. Unread items are counted from the screen text with count().
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixvera.BoozBeauty.ui.home.LeaveResultActivity;
import com.ixvera.BoozBeauty.ui.home.UnreadMessageActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.CommissionActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.InformDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message jobs: the 消息 tab's counts, the notices, and the unread case discussions. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        Backend.fresh();
        device = new AppDriver().launch();
        device.type("edt_login_account", "13800000001").type("edt_login_password", "123456").click("btn_login");
        // The tab is reached by tapping its label text.
        device.click("消息");
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /**
     * Splitting with limit -1 keeps trailing empty pieces, so "a未读b未读" splits into three parts and
     * gives 2. part is a regex, which these plain labels satisfy.
     */
    private static int count(String s, String part) {
        return s.split(part, -1).length - 1;
    }

    @Test
    public void aNoticeOpensAndTurnsRead() throws Exception {
        assertEquals("9", text("tv_chat_message_num"));
        device.click("rl_commission");
        assertEquals(CommissionActivity.class, device.top().getClass());
        // The first page holds 10 notices, and pull(..., false) appends the remaining 4 of 14.
        assertEquals(10, count(device.texts(), "患者姓名："));
        device.pull("rlv_commission", false);
        assertEquals(14, count(device.texts(), "患者姓名："));
        device.item("rlv_commission", 0);
        assertEquals(InformDetailsActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("病例BC240101014 状态变更为：待生产"));
        device.click("rl_back");
        // Back on the list, the opened notice is read, leaving 8 未读 labels, and the badge follows
        // on the tab.
        assertEquals(8, count(device.texts(), "未读"));
        device.click("rl_back");
        assertEquals("8", text("tv_chat_message_num"));
    }

    @Test
    public void allNoticesAreMarkedReadAfterTheConfirmation() throws Exception {
        // Cancelling the confirmation changes nothing (still 9 unread); confirming clears every 未读
        // label and hides the badge.
        device.click("rl_commission").click("right_title").click("alert_negative");
        assertEquals(9, count(device.texts(), "未读"));
        device.click("right_title").click("alert_positive");
        assertFalse(device.texts().contains("未读"));
        device.click("rl_back");
        assertEquals(View.GONE, device.find("rl_commission").getRootView().findViewById(R.id.tv_chat_message_num).getVisibility());
    }

    @Test
    public void readingACaseDiscussionClearsItsCount() throws Exception {
        // Two discussions are unread. Opening one and returning removes it from the list and drops
        // the badge to 1.
        assertEquals("2", text("tv_unreadMessage"));
        device.click("layout_unreadMessage");
        assertEquals(UnreadMessageActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("病例编号：BC240101005"));
        device.item("rcl", 0);
        assertEquals(LeaveResultActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("已按要求调整中线，请确认方案"));
        device.click("rl_back");
        assertFalse(device.texts().contains("病例编号：BC240101005"));
        device.click("rl_back");
        assertEquals("1", text("tv_unreadMessage"));
    }
}
