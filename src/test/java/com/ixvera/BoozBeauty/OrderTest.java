/*
 * Opens the order tab for the account with twelve seeded orders and checks paging, status tabs,
 * sorting, the date filter, search by number, order detail with copy on long press, and the
 * delivery route. Rows are counted from the RecyclerView adapter, and the first order number is
 * cut out of the screen text, so the checks see both what the list holds and its order.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.ui.home.DeliveryActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.OrderActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.SearchOrderResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor's order tab: lists by tab, sort, date filter, paging, search, detail and delivery route. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        Backend.fresh();
        device = new AppDriver().launch();
        device.type("edt_login_account", "13800000001").type("edt_login_password", "123456").click("btn_login");
        device.click("btn_makeSure").click("rb_main_mine");
    }

    /**
     * Counts adapter items, including any that are not laid out on screen.
     */
    private int rows() {
        return ((RecyclerView) device.find("rcl")).getAdapter().getItemCount();
    }

    /**
     * Takes the text after the first 订单编号： up to the line break; it throws
     * ArrayIndexOutOfBoundsException when no order is shown.
     */
    private String firstOrderNo() {
        return device.texts().split("订单编号：", 2)[1].split("\n", 2)[0];
    }

    private boolean noData() {
        return device.texts().contains("暂无数据");
    }

    @Test
    public void eachTabListsItsOrdersAndPagingAppendsTheRest() throws Exception {
        // doctor 13800000001 has 12 seeded orders: 5 with build status 0 (已发货), 7 with 1 (已收货)
        assertEquals(10, rows());
        // pull(..., false) loads the next page, taking the list from 10 to all 12.
        device.pull("rcl", false);
        assertEquals(12, rows());
        device.pull("rcl", false); // no third page: the rows stay
        assertEquals(12, rows());
        device.click("已发货");
        assertEquals(5, rows());
        // Within each status tab the newest order comes first.
        assertEquals("DD20250119009", firstOrderNo());
        device.click("已收货");
        assertEquals(7, rows());
        assertEquals("DD20250220010", firstOrderNo());
        // pull(..., true) loads the tab again; its seven orders still fill a single page.
        device.pull("rcl", true);
        assertEquals(7, rows());
    }

    @Test
    public void sortOldestFirstAndFilterByDate() throws Exception {
        assertEquals("DD20250220010", firstOrderNo());
        // Choosing 顺序 relabels tv_rank and puts the oldest order first.
        device.click("tv_rank").click("顺序");
        assertEquals("顺序", ((TextView) device.find("tv_rank")).getText().toString());
        assertEquals("DD20241010000", firstOrderNo());
        device.click("tv_rank_time").click("一周"); // every seeded order was posted long ago
        assertTrue(noData());
        assertEquals(0, rows());
        // 全部 lifts the date filter and keeps the oldest-first order.
        device.click("tv_rank_time").click("全部");
        assertFalse(noData());
        assertEquals("DD20241010000", firstOrderNo());
    }

    @Test
    public void searchByOrderNumberAndForAnUnknownOne() throws Exception {
        // enter() submits the search; an exact match opens the result screen with one row.
        device.type("et_search", "DD20241212002").enter("et_search");
        assertTrue(device.top() instanceof SearchOrderResultActivity);
        assertEquals(1, rows());
        assertTrue(device.texts().contains("褚十一"));
        // Searching again from the result screen for an unknown number leaves no rows and shows
        // 暂无数据.
        device.type("et_search", "DD99999999").enter("et_search");
        assertEquals(0, rows());
        assertTrue(noData());
    }

    @Test
    public void anEmptySearchIsRefused() throws Exception {
        // Spaces alone count as empty, and the tab screen stays on top.
        device.type("et_search", "  ").enter("et_search");
        assertEquals("搜索内容不能为空", device.toast());
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void orderDetailShowsTheOrderAndCopiesALongPressedField() throws Exception {
        // The first shipped order, DD20250119009, opens; its detail shows the patient, numbers,
        // carrier and batch listed below.
        device.click("已发货").item("rcl", 0);
        assertTrue(device.top() instanceof OrderActivity);
        String texts = device.texts();
        for (String s : new String[]{"卫十二", "DD20250119009", "B10", "BC240101012", "顺丰速运", "SF1000083616", "张明", "第10批矫治器"})
            assertTrue(s, texts.contains(s));
        // Long-pressing the tracking number offers 复制, after which the clipboard holds exactly
        // that number.
        device.find("tv_odd").performLongClick();
        device.click("复制");
        assertEquals("复制成功", device.toast());
        ClipboardManager cm = (ClipboardManager) device.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1000083616", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deliveryShowsTheRouteNewestFirst() throws Exception {
        device.click("已收货").item("rcl", 0).click("tv_deliveryInfo");
        assertTrue(device.top() instanceof DeliveryActivity);
        RecyclerView routes = (RecyclerView) device.find("mRecyclerView");
        // Four route entries. The signed-for entry must come before the in-transit one, so the
        // newest is listed first.
        assertEquals(4, routes.getAdapter().getItemCount());
        String texts = device.texts();
        assertTrue(texts.contains("物流信息"));
        assertTrue(texts.indexOf("已签收") >= 0 && texts.indexOf("已签收") < texts.indexOf("派送中"));
    }
}
