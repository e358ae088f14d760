/*
 * Tests a doctor's home tab through AppDriver against a freshly reset Backend server. Each test
 * logs in with a seeded account, then checks list sizes, paging by pull gestures, search results,
 * which screen a row or button opens and the extras of the Intent that opened it. The sizes come
 * from the default seed: 14 cases in all, 6 pending and 2 to submit, with pages of 10.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.ui.home.CaseHomePageActivity;
import com.ixvera.BoozBeauty.ui.home.IssueActivity;
import com.ixvera.BoozBeauty.ui.home.IssueNewActivity;
import com.ixvera.BoozBeauty.ui.home.SearchResultActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.MaterialActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab of a doctor: the case lists, the case search, opening a row and the new-case button. */
@RunWith(RobolectricTestRunner.class)
public class CaseListTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        Backend.fresh();
        device = new AppDriver().launch();
    }

    /**
     * After login the test also presses btn_makeSure; find() throws if that button is not shown,
     * so every login here must bring it up.
     */
    private void login(String account) throws Exception {
        device.type("edt_login_account", account).type("edt_login_password", "123456").click("btn_login");
        device.click("btn_makeSure");
    }

    /**
     * Counts the adapter's items, not laid-out rows, so rows below the visible area count too.
     */
    private int rows() {
        return ((RecyclerView) device.find("rcl")).getAdapter().getItemCount();
    }

    /**
     * The Intent that started the top activity, used to check the extras a row or button passed
     * along.
     */
    private Intent shown() {
        return device.top().getIntent();
    }

    @Test
    public void theListsShowTheDoctorsCasesAndPageOnPullAndLoadMore() throws Exception {
        login("13800000001");
        String texts = device.texts();
        for (String t : new String[]{"全部病例(14)", "待处理(6)", "待提交(2)", "赵一", "草稿"}) assertTrue(t, texts.contains(t));
        // Only the first page of 10 of the 14 cases is loaded after login.
        assertEquals(10, rows());
        Backend.failing(true);
        // While failing is on, every API call gets a server error, so the load-more adds nothing.
        device.pull("rcl", false); // a failed page is asked for again by the next load-more
        Backend.failing(false);
        assertEquals(10, rows());
        device.pull("rcl", false);
        // The retry loads the remaining 4 rows: 10 + 4 = 14.
        assertEquals(14, rows());
        device.pull("rcl", true);
        // Pulling down reloads from the first page, which drops back to 10 rows.
        assertEquals(10, rows());
        device.click("待处理(6)");
        assertEquals(6, rows());
        assertTrue(device.texts().contains("资料不合格"));
        // Moves both tabs past their first page, so the relaunch below shows whether the paging
        // was reset.
        device.click("全部病例(14)").pull("rcl", false);
        device.click("待处理(6)").pull("rcl", false);
        device = new AppDriver().launch(); // a new login starts each list at its first page again
        login("13800000001");
        assertEquals(10, rows());
        device.click("待处理(6)");
        assertEquals(6, rows());
    }

    @Test
    public void aDoctorWithoutPendingCasesSeesTheEmptyList() throws Exception {
        // This account has no pending cases, so that tab's title shows a zero count.
        login("13800000004");
        device.click("待处理(0)");
        assertEquals(0, rows());
        // The empty list shows its placeholder text in place of rows.
        assertTrue(device.texts().contains("暂无病例"));
    }

    @Test
    public void searchByNameThenOpenTheCasePage() throws Exception {
        login("13800000001");
        // Typing alone does not search; the keyboard action opens the results screen.
        device.type("home_search", "孙").enter("home_search");
        assertEquals(SearchResultActivity.class, device.top().getClass());
        assertEquals(1, rows());
        assertTrue(device.texts().contains("孙三"));
        device.item("rcl", 0);
        assertEquals(CaseHomePageActivity.class, device.top().getClass());
        // The row passes the case id and case number, and a sell flag of false for a doctor.
        assertEquals("103", shown().getStringExtra("id"));
        assertEquals("BC240101003", shown().getStringExtra("case_no"));
        assertFalse(shown().getBooleanExtra("sell", true));
    }

    @Test
    public void anEmptySearchListsEveryCaseAndAMissListsNone() throws Exception {
        login("13800000001");
        // Submitting the empty field lists every case, paged like the home list: 10, then 14 after
        // load-more.
        device.enter("home_search");
        assertEquals(SearchResultActivity.class, device.top().getClass());
        assertEquals(10, rows());
        device.pull("rcl", false);
        assertEquals(14, rows());
        // The search field on the results screen has a different id from the one on the home tab.
        device.type("et_search", "无此患者").enter("et_search");
        assertEquals(0, rows());
        assertTrue(device.texts().contains("没有找到相关病例"));
    }

    @Test
    public void draftsOpenInTheEditorAsDrafts() throws Exception {
        login("13800000001");
        // The first row of the full list is a draft and opens the editor with the case object
        // attached.
        device.item("rcl", 0);
        assertEquals(IssueActivity.class, device.top().getClass());
        assertEquals("101", shown().getStringExtra("id"));
        assertTrue(shown().getBooleanExtra("draft", false));
        assertTrue(shown().hasExtra("caseBean"));
        device = new AppDriver().launch(); // the editor keeps the back key for itself
        login("13800000001");
        // The draft in the second row of the to-submit tab also opens as a draft.
        device.click("待提交(2)").item("rcl", 1);
        assertEquals(IssueActivity.class, device.top().getClass());
        assertEquals("102", shown().getStringExtra("id"));
        assertTrue(shown().getBooleanExtra("draft", false));
    }

    @Test
    public void aReturnedCaseOpensInTheEditorAndItsButtonShowsTheRejection() throws Exception {
        login("13800000001");
        device.click("待处理(6)").click("btn_commit"); // 李四's materials were returned
        assertEquals(MaterialActivity.class, device.top().getClass());
        assertEquals("BC240101004", shown().getStringExtra("case_no"));
        assertTrue(shown().getStringExtra("fileName").endsWith(".pdf"));
        // The material screen shows the page count of the returned PDF.
        assertTrue(device.texts().contains("1 pages"));
        // Back closes the material screen, and the first pending row opens the editor for a case
        // that is not a draft.
        device.back().item("rcl", 0);
        assertEquals(IssueActivity.class, device.top().getClass());
        assertEquals("104", shown().getStringExtra("id"));
        assertFalse(shown().getBooleanExtra("draft", true));
    }

    @Test
    public void theNewCaseButtonOpensTheWizardWithTheDoctor() throws Exception {
        login("13800000001");
        device.click("home_new_case");
        assertEquals(IssueNewActivity.class, device.top().getClass());
        // The wizard receives the logged-in doctor's profile as a serializable extra.
        assertEquals("张明", ((PersonalUserInfo) shown().getSerializableExtra("userInfo")).name);
    }
}
