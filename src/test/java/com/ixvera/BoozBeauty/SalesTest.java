/*
 * Exercises the sales account: filtering the case list by province and status, case search in sell
 * mode, the paged and tabbed orders with their search, and the profile. Each test reseeds the
 * backend and logs in as the sales account, whose home screen is SellMainActivity. wheel() and
 * picker() set a value on the picker inside the latest dialog. rows() counts the adapter items of
 * the top screen's rcl list.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.ui.home.CaseHomePageActivity;
import com.ixvera.BoozBeauty.ui.home.SellSearchResultActivity;
import com.ixvera.BoozBeauty.ui.login.LoginActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.MailboxActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.OrderActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.SearchOrderResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The sales role's jobs: the case list and its search, the orders and their search, the profile. */
@RunWith(RobolectricTestRunner.class)
public class SalesTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        Backend.fresh();
        device = new AppDriver().launch();
        device.type("edt_login_account", "13800000003").type("edt_login_password", "123456").click("btn_login");
    }

    /** Turns the shown picker's first wheel to that row. */
    private void wheel(int row) {
        // Searches the latest dialog's decor view depth-first, so "first wheel" means the first
        // NumberPicker in child order.
        NumberPicker p = picker(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // setValue changes the value without scrolling; the dialog's confirm button has to read
        // the value for the filter to apply.
        p.setValue(row);
    }

    private static NumberPicker picker(View v) {
        // Returns null when the tree has no picker, which would make wheel() fail at setValue.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = picker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private int rows() {
        // Counts adapter items rather than visible child views, so rows scrolled off screen are
        // included.
        return ((RecyclerView) device.find("rcl")).getAdapter().getItemCount();
    }

    @Test
    public void theCaseListFiltersByProvinceAndStatus() throws Exception {
        assertEquals(SellMainActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("孙三"));
        device.click("tv_site");
        wheel(3); // 浙江省: the other doctor's cases
        device.click("确定");
        assertTrue(device.texts().contains("杨十六"));
        assertFalse(device.texts().contains("孙三"));
        // Clearing the province brings the full list back.
        device.click("tv_site").click("清空");
        assertTrue(device.texts().contains("孙三"));
        device.click("tv_case_type").click("确定"); // 待审核
        assertTrue(device.texts().contains("孙三"));
        // With the default status chosen, exactly one case is left.
        assertEquals(1, rows());
    }

    @Test
    public void aCaseSearchOpensThePageInSellMode() throws Exception {
        // Searching with an empty field is refused with a toast.
        device.enter("et_search");
        assertEquals("搜索内容不能为空", device.toast());
        device.click("tv_site").click("清空"); // a cleared province is no filter
        // The search type is switched to patient name before typing, and the province filter was
        // cleared just before.
        device.click("iv_type").click("患者姓名").type("et_search", "郑七").enter("et_search");
        assertEquals(SellSearchResultActivity.class, device.top().getClass());
        assertEquals(1, rows());
        device.item("rcl", 0);
        assertEquals(CaseHomePageActivity.class, device.top().getClass());
        String page = device.texts();
        assertTrue(page.contains("BC240101007"));
        // In sell mode the case page hides its note and termination views.
        assertFalse(device.top().findViewById(R.id.rl_note).isShown());
        assertFalse(device.top().findViewById(R.id.tv_termination).isShown());
    }

    @Test
    public void ordersPageByTabAndASearchOpensOne() throws Exception {
        device.click("rb_main_mine");
        // The first page holds 10 orders; the pull loads the rest, for 14 in all.
        assertEquals(10, rows());
        device.pull("rcl", false);
        assertEquals(14, rows());
        // Each status tab shows only its own orders: one number appears only as shipped, the other
        // only as received.
        device.click("已发货");
        assertTrue(device.texts().contains("DD20250119009"));
        assertFalse(device.texts().contains("DD20250321011"));
        device.click("已收货");
        assertTrue(device.texts().contains("DD20250321011"));
        device.enter("et_search");
        assertEquals("搜索内容不能为空", device.toast());
        device.type("et_search", "DD20250321011").enter("et_search");
        assertEquals(SearchOrderResultActivity.class, device.top().getClass());
        assertEquals(1, rows());
        device.item("rcl", 0);
        assertEquals(OrderActivity.class, device.top().getClass());
        // The order page shows the order's tracking number.
        assertTrue(device.texts().contains("SF1000099454"));
    }

    @Test
    public void theProfileTakesAnAvatarAndANewEmailThenLogsOut() throws Exception {
        // Staged before the avatar chooser opens, so its first entry is this image.
        device.put("stubs/backend/files/sample_1.png");
        device.click("rb_person").click("iv_head").item("list", 0);
        assertEquals("修改成功", device.toast());
        device.click("et_mailbox");
        assertEquals(MailboxActivity.class, device.top().getClass());
        // An address without "@" is rejected before the valid one is saved.
        device.type("edt_mine_email", "wang").click("btn_mine_email_save");
        assertEquals("邮箱格式不正确", device.toast());
        device.type("edt_mine_email", "wang@example.com").click("btn_mine_email_save");
        assertEquals(SellMainActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("wang@example.com"));
        device.click("btn_logout");
        assertTrue(device.top() instanceof LoginActivity);
    }
}
