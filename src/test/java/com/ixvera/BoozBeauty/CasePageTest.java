/*
 * Drives a logged-in doctor through one case's page and the screens it opens: notes, termination,
 * tier upgrade, case data and photos, orders, discussion, follow-up, completion and scheme
 * preview. Every test logs in the same account, dismisses the first-login notice, then opens a
 * case by its row in the list. The row constants pick cases whose state decides what each action
 * does: the delivered case allows follow-up, and the one under review does not.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.BoozBeauty.ui.BonWebActivity;
import com.ixvera.BoozBeauty.ui.home.CaseDateActivity;
import com.ixvera.BoozBeauty.ui.home.CaseHomePageActivity;
import com.ixvera.BoozBeauty.ui.home.CompleteCaseActivity;
import com.ixvera.BoozBeauty.ui.home.LeaveResultActivity;
import com.ixvera.BoozBeauty.ui.home.PhotoLookActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.OrderActivity;
import com.welleno.bonviewer.BonViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A case's page and what it opens, from the doctor's all-cases list against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CasePageTest {
    /** Rows of the seeded all-cases list: 孙三 (FG tier, under review), 吴六, 冯九 (delivered). */
    private static final int SUN_SAN = 2, WU_LIU = 5, FENG_JIU = 8;
    /**
     * One driver per test, rebuilt in start(). Its calls return the driver, so steps chain left to
     * right, and click accepts either a view id or a visible label such as 确定.
     */
    private AppDriver device;

    @Before
    public void start() throws Exception {
        // Called before launch so the app sees the seeded cases at the rows the constants above
        // name.
        Backend.fresh();
        device = new AppDriver().launch();
        device.type("edt_login_account", "13800000001").type("edt_login_password", "123456").click("btn_login");
        // Clears the notice shown after this login so the case list can be used.
        device.click("btn_makeSure");
    }

    /**
     * Taps a row of the list with id rcl and fails at once unless the case page came to the top,
     * so later steps never act on the wrong screen.
     */
    private void open(int row) throws Exception {
        device.item("rcl", row);
        assertTrue(device.top() instanceof CaseHomePageActivity);
    }

    /**
     * Reads a view's current text by id; an id that is not a TextView throws ClassCastException.
     */
    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void editedNotesAreThereAfterReopening() throws Exception {
        open(FENG_JIU);
        // tv_edit is tapped twice, once to open the note for editing and once to save it, and the
        // toast confirms the save.
        device.click("tv_edit").type("edt_remark", "复诊注意牙龈").click("tv_edit");
        assertEquals("备注已保存", device.toast());
        // Leaving and reopening loads the page again, so the note checked below comes from the
        // saved data and not from the old view.
        device.back();
        open(FENG_JIU);
        assertEquals("复诊注意牙龈", ((EditText) device.find("edt_remark")).getText().toString());
    }

    @Test
    public void terminatingACaseShowsItTerminatedInTheList() throws Exception {
        open(SUN_SAN);
        // 确定 is matched by its label and confirms the termination dialog.
        device.click("tv_termination").click("确定");
        assertEquals(MainActivity.class, device.top().getClass());
        assertEquals("病例已终止", device.toast());
        String list = device.texts();
        // The status must come after the patient's name in the screen text, tying 已终止 to that
        // case's row.
        assertTrue(list.indexOf("已终止") > list.indexOf("孙三"));
    }

    @Test
    public void upgradingTheTierNeedsAChoiceThenIsLogged() throws Exception {
        open(SUN_SAN);
        assertEquals("病例类型：FG", text("tv_casesType"));
        // Confirming before any service is chosen must be refused, which checks that the choice is
        // required.
        device.click("tv_upgrade").click("btn_makeSure");
        assertEquals("请选择升级服务!", device.toast());
        // Picking F1 with a note moves the tier from FG to F1, which is the exact log line checked
        // below.
        device.click("tv_serviceOfUpgrade").click("tv_F1").type("tv_note", "需要延长服务").click("btn_makeSure");
        assertEquals("时效升级成功，请等待审核!", device.toast());
        device.click("tv_case").back(); // the page reloads when shown again
        // texts() is passed as the message, so a failure prints the whole screen.
        assertTrue(device.texts(), device.texts().contains("申请升级服务：FG → F1，需要延长服务"));
    }

    @Test
    public void caseDataShowsThePatientAndEnlargesAPhoto() throws Exception {
        open(FENG_JIU);
        device.click("tv_case");
        assertTrue(device.top() instanceof CaseDateActivity);
        assertTrue(device.texts().contains("患者姓名：冯九"));
        device.click("left_side_amplification");
        assertTrue(device.top() instanceof PhotoLookActivity);
    }

    @Test
    public void ordersOfTheCaseOpenOneOrder() throws Exception {
        open(FENG_JIU);
        // tv_more opens the case's orders, and row 0 is the seeded order DD20241022012.
        device.click("tv_more").item("rcl", 0);
        assertTrue(device.top() instanceof OrderActivity);
        assertTrue(device.texts().contains("DD20241022012"));
    }

    @Test
    public void aDiscussionMessageWithAPictureIsListed() throws Exception {
        open(FENG_JIU);
        // An empty message is submitted first to check the required-content toast.
        device.click("tv_comment_threads").click("right_title").click("btn_leave_submit");
        assertEquals("请输入留言内容", device.toast());
        // The picture is put in place before the picker opens, so list row 0 exists.
        device.put("stubs/backend/files/sample_1.png");
        device.type("edt_leave_content", "请按时佩戴").click("tv_leave_add_pic").item("list", 0);
        // The counter reads chosen over limit, so one pick shows 1/12.
        assertEquals("1/12", text("tv_leave_pic_count"));
        device.click("btn_leave_submit");
        assertTrue(device.top() instanceof LeaveResultActivity);
        assertTrue(device.texts().contains("请按时佩戴"));
        // After going back, the message must also appear in the discussion list.
        device.back();
        assertTrue(device.texts().contains("请按时佩戴"));
    }

    @Test
    public void followUpIsOfferedOnlyOnceDelivered() throws Exception {
        // A case still under review offers no follow-up, so the tap leaves the case page on top.
        open(SUN_SAN);
        device.click("sell_after");
        assertTrue(device.top() instanceof CaseHomePageActivity);
        device.back();
        open(FENG_JIU);
        device.click("sell_after");
        // The follow-up form opens with the case's delivery address already filled in.
        assertTrue(text("edt_modify_address").contains("体育西路100号"));
        device.click("radio_ninjas").type("edt_step", "20").click("btn_confirm");
        assertEquals("申请后续成功！", device.toast());
        assertTrue(device.top() instanceof CaseHomePageActivity);
        device.click("tv_case").back(); // the request may still run while the page first reloads
        assertTrue(device.texts().contains("提交售后申请"));
    }

    @Test
    public void completingTheCaseNeedsItsPhotos() throws Exception {
        // One picture is put in place before the page opens, and every picker below takes it as
        // row 0.
        device.put("stubs/backend/files/sample_1.png");
        open(FENG_JIU);
        device.click("tv_complete");
        assertTrue(device.top() instanceof CompleteCaseActivity);
        device.click("btn_submit");
        // Checks run in order: the agreement photo first, then the face and intra-oral photos, and
        // each is refused until given.
        assertEquals("请上传协议照片", device.toast());
        device.click("img_upload").item("list", 0).click("btn_submit");
        assertEquals("请上传面像与口内照片", device.toast());
        // Each of the eight face and intra-oral slots is filled before the final submit.
        for (String photo : new String[]{"iv_left_side", "iv_reverse", "iv_front", "iv_above", "iv_mandible",
                "iv_left_tooth", "iv_tooth", "iv_right_tooth"}) {
            device.click(photo).item("list", 0);
        }
        device.click("btn_submit");
        assertEquals("提交成功", device.toast());
        assertTrue(device.top() instanceof CaseHomePageActivity);
        // After the submit, the reloaded case page shows the case status as 已完成.
        assertEquals("已完成", text("tv_datum"));
    }

    @Test
    public void aSchemeOpensTheModelViewerOrTheWebPreview() throws Exception {
        open(FENG_JIU);
        // For FENG_JIU the first scheme opens the model viewer.
        device.click("tv_scheme").item("rv_parent", 0);
        assertTrue(device.top() instanceof BonViewerActivity);
        // Two back presses leave the viewer and then the case page, returning to the list.
        device.back().back();
        open(WU_LIU); // a short designer id
        device.click("tv_scheme").item("rv_parent", 0);
        // The same tap on WU_LIU's scheme opens the web preview instead.
        assertTrue(device.top() instanceof BonWebActivity);
    }
}
