/*
 * Walks the doctor's new-case wizard from the home tab through patient data, photos and X-rays,
 * examination, treatment plan and summary, then submission. It also saves, reopens, edits and
 * deletes drafts. Tests check the validation toasts in the order the form raises them, and
 * patient() fills the first screen with the first choice of each picker so later tests start at
 * the photo screen. 待提交(2) is the seeded draft count, and 待提交(3) is that count after one save.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.BoozBeauty.ui.home.CureActivity;
import com.ixvera.BoozBeauty.ui.home.ExamineActivity;
import com.ixvera.BoozBeauty.ui.home.IssueActivity;
import com.ixvera.BoozBeauty.ui.home.IssueNewActivity;
import com.ixvera.BoozBeauty.ui.home.PhotoLookActivity;
import com.ixvera.BoozBeauty.ui.home.SubmitActivity;
import com.ixvera.BoozBeauty.ui.home.XRayFilmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The doctor's new-case wizard and draft editing, from the home tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewCaseTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        Backend.fresh();
        device = new AppDriver().launch();
        device.type("edt_login_account", "13800000001").type("edt_login_password", "123456").click("btn_login");
        // The notice is dismissed only if one is showing, so start() works either way.
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) device.click("btn_makeSure");
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** Patient data up to the photos screen: name, sex, birthday, case type and address. */
    private void patient(String name) throws Exception {
        // Picks 男, confirms the date dialog as it opens, and takes row 0 of the type and address
        // pickers before going on.
        device.click("home_new_case");
        device.type("edt_name", name).click("tv_nan").click("tv_time").click("确定");
        device.click("tv_type").item("rv_parent", 0);
        device.click("iv_address").item("rv_parent", 0);
        device.click("btn_next");
    }

    @Test
    public void patientDataIsCheckedThenSavedAsADraft() throws Exception {
        device.click("home_new_case");
        // The clinic and doctor come prefilled from the logged-in account.
        assertEquals("广州微笑口腔门诊", text("edt_organization"));
        assertEquals("张明", text("edt_doctor_name"));
        device.click("btn_next");
        // Checks come in a fixed order: name, then sex, then type, then address, and each toast
        // appears only once the earlier field is filled.
        assertEquals("请输入患者姓名", device.toast());
        device.type("edt_name", "王草稿").click("btn_next");
        assertEquals("请选择性别", device.toast());
        device.click("tv_nv").click("tv_time").click("确定");
        assertTrue(text("tv_time").matches("\\d{4}-\\d{2}-\\d{2}"));
        // The age field is filled from the confirmed birthday, not typed.
        assertEquals("3", text("et_age"));
        device.click("btn_next");
        assertEquals("请输入类型", device.toast());
        device.click("tv_type");
        assertTrue(device.texts().contains("青少年版"));
        device.click("青少年版");
        assertEquals("青少年版", text("tv_type"));
        device.type("edt_address", "中山路1号").click("btn_next");
        assertEquals("请选择收货地址", device.toast()); // a typed address is not sent, only a picked one
        // right_title saves the unfinished form as a draft, even though the address check failed.
        device.click("right_title");
        assertEquals("保存成功", device.toast());
        assertEquals(MainActivity.class, device.top().getClass());
        // The draft tab is tapped by its label, which carries the count: the two seeded drafts
        // plus this one.
        device.click("待提交(3)").click("王草稿");
        assertTrue(device.top() instanceof IssueActivity);
        assertEquals("王草稿", text("edt_name"));
        assertEquals("青少年版", text("tv_type"));
        // The saved sex reopens selected.
        assertTrue(device.find("tv_nv").isSelected());
    }

    @Test
    public void aNameAlreadyUsedIsRefused() throws Exception {
        device.click("home_new_case");
        device.type("edt_name", "孙三").click("tv_nan").click("btn_next");
        // A name already used by a case is refused, and the wizard stays on its first screen.
        assertEquals("患者姓名重复", device.toast());
        assertTrue(device.top() instanceof IssueNewActivity);
    }

    @Test
    public void photosArePickedRotatedEnlargedAndUploaded() throws Exception {
        // Two pictures are put in place, so list rows 0 and 1 both exist for different slots.
        device.put("stubs/backend/files/sample_1.png").put("stubs/backend/files/sample_2.png");
        patient("赵小明");
        assertTrue(device.top() instanceof XRayFilmActivity);
        device.click("iv_front").item("list", 0);
        device.click("iv_eyelash").item("list", 1);
        device.click("front_revolve");
        // Rotation is read from the view itself; one revolve tap gives 90 degrees.
        assertEquals(90f, device.find("iv_front").getRotation(), 0f);
        device.click("above_revolve");
        assertEquals(90f, device.find("iv_above").getRotation(), 0f);
        device.click("front_amplification");
        assertTrue(device.top() instanceof PhotoLookActivity);
        device.back();
        // Answering yes for CT/CBCT shows the mailbox field, and the summary later shows 有.
        device.click("rb_yes");
        assertTrue(device.find("tv_mailbox").isShown());
        // Three taps pass the remaining screens with nothing chosen.
        device.click("btn_next").click("btn_next").click("btn_next");
        assertTrue(device.top() instanceof SubmitActivity);
        String summary = text("submit_summary");
        // Counts read filled over total: one of eight case photos and one of two X-rays.
        assertTrue(summary, summary.contains("病例照片：1/8"));
        assertTrue(summary, summary.contains("X光片：1/2"));
        assertTrue(summary, summary.contains("CT/CBCT：有"));
    }

    @Test
    public void examinationAndPlanAreChosenThenTheCaseIsSubmitted() throws Exception {
        device.put("stubs/backend/files/sample_1.png");
        patient("赵小明");
        device.click("iv_front").item("list", 0);
        device.click("iv_left_side").item("list", 0);
        device.click("btn_next");
        assertTrue(device.top() instanceof ExamineActivity);
        // Options are tapped by label, and selection is checked on the view that the same label
        // matches.
        device.click("深覆盖").click("深覆颌").click("直面型").type("et_content", "牙齿不齐");
        assertTrue(device.find("深覆盖").isSelected());
        device.click("btn_next");
        assertTrue(device.top() instanceof CureActivity);
        device.click("无拔牙").type("et_content", "排齐牙列");
        assertTrue(device.find("无拔牙").isSelected());
        device.click("btn_next");
        String summary = text("submit_summary");
        assertTrue(summary, summary.contains("患者姓名：赵小明"));
        // iv_front and iv_left_side make 2 of the 8 case photos.
        assertTrue(summary, summary.contains("病例照片：2/8"));
        assertTrue(summary, summary.contains("患者主诉：牙齿不齐"));
        assertTrue(summary, summary.contains("矫治目标：排齐牙列"));
        device.click("submit_confirm");
        assertEquals("提交成功", device.toast());
        assertEquals(MainActivity.class, device.top().getClass());
        String list = device.texts();
        // The new case shows right under its name with an assigned number beginning BC.
        assertTrue(list, list.contains("赵小明\n病例编号: BC"));
        // 待审核 must sit between the new name and the next seeded name, which ties the status to the
        // new row.
        assertTrue(list, list.indexOf("待审核") > list.indexOf("赵小明") && list.indexOf("待审核") < list.indexOf("赵一"));
    }

    @Test
    public void aDraftIsEditedSavedOnBackAndDeleted() throws Exception {
        device.click("待提交(2)").click("赵一");
        assertTrue(device.top() instanceof IssueActivity);
        assertEquals("赵一", text("edt_name"));
        // Leaving with rl_back saves the edit, as the toast shows.
        device.type("edt_number", "13912345678").click("rl_back");
        assertEquals("保存成功", device.toast());
        device.click("赵一");
        assertEquals("13912345678", ((EditText) device.find("edt_number")).getText().toString());
        // On a draft, right_title deletes it after 确定, and the count drops to 1.
        device.click("right_title").click("确定");
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("待提交(1)"));
        assertFalse(device.texts().contains("赵一"));
    }
}
