/*
 * Drives the doctor app through two flows: restarting a case in treatment for a new phase, and
 * resubmitting a phase that was rejected. Each test reseeds the backend, logs in as the doctor
 * account, confirms btn_makeSure and stages sample_1.png with put, so later photo picks have an
 * image. restart() opens a seeded case row and presses its phase-update action. openForm() builds
 * on restart() for the case in treatment. The steps must run in order, because every screen change
 * is checked through device.top().
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixvera.BoozBeauty.ui.home.CaseHomePageActivity;
import com.ixvera.BoozBeauty.ui.home.CureActivity;
import com.ixvera.BoozBeauty.ui.home.ExamineActivity;
import com.ixvera.BoozBeauty.ui.home.PhaseAdjustmentActivity;
import com.ixvera.BoozBeauty.ui.home.PhaseCureActivity;
import com.ixvera.BoozBeauty.ui.home.PhaseExamineActivity;
import com.ixvera.BoozBeauty.ui.home.PhaseSubmitActivity;
import com.ixvera.BoozBeauty.ui.home.PhaseUpdateActivity;
import com.ixvera.BoozBeauty.ui.home.PhaseXRayFilmActivity;
import com.ixvera.BoozBeauty.ui.home.SubmitActivity;
import com.ixvera.BoozBeauty.ui.home.XRayFilmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Restarting a case for a new phase, and resubmitting a rejected phase, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhaseTest {
    /** Rows of the seeded all-cases list (second page): 褚十一 in treatment, 卫十二 with a rejected restart. */
    private static final int IN_TREATMENT = 10, REJECTED = 11;
    private AppDriver device;

    @Before
    public void start() throws Exception {
        // Reseeding first matters because IN_TREATMENT and REJECTED are row positions that only
        // hold for the seeded list.
        Backend.fresh();
        device = new AppDriver().launch();
        device.type("edt_login_account", "13800000001").type("edt_login_password", "123456").click("btn_login");
        // The image has to be staged before any photo slot is clicked, because photo() takes
        // whatever the chooser lists first.
        device.click("btn_makeSure").put("stubs/backend/files/sample_1.png");
    }

    private void restart(int row) throws Exception {
        // The pull loads the list's next page; rows 10 and 11 lie on that second page, so item()
        // would miss them without it.
        device.pull("rcl", false).item("rcl", row);
        assertTrue(device.top() instanceof CaseHomePageActivity);
        // The same action lands on different screens depending on the case state: the adjustment
        // summary for a case in treatment, the phase X-ray step for a rejected one.
        device.click("tv_phase_update");
    }

    private String summary() {
        // The checks below match whole lines joined by "\n", so they also depend on the order in
        // which the summary lists its fields.
        return ((TextView) device.find("submit_summary")).getText().toString();
    }

    private void photo(String id) throws Exception {
        // Opens the photo slot's chooser and picks its first entry, which is the image staged in
        // setup.
        device.click(id).item("list", 0);
    }

    /** Opens the adjustment form of the case in treatment. */
    private void openForm() throws Exception {
        restart(IN_TREATMENT);
        assertTrue(device.top() instanceof PhaseAdjustmentActivity);
        // The summary must report the status as in treatment before the apply button is pressed.
        assertTrue(summary().contains("调整状态：治疗中"));
        device.click("phase_adjust_apply");
        assertTrue(device.top() instanceof PhaseUpdateActivity);
    }

    private void chooseEverything() throws Exception {
        // Clicks one option per question by its shown text; the form test shows that without these
        // clicks btn_next stops at the adjustment-reason toast.
        for (String label : new String[]{"治疗方案改变", "双颌", "无(可以移动所有牙齿)", "保留全部附件", "不新增附件", "没有进行去釉", "无"}) {
            device.click(label);
        }
    }

    @Test
    public void aPhaseAdjustmentGoesThroughTheWizardAndOpensTheNextPhase() throws Exception {
        openForm();
        chooseEverything();
        // Upper and lower step counts of 14 and 12; both come back on the submit summary.
        device.type("et_above_right", "14").type("et_above_left", "12");
        // Three photos: the summary later reports "调整照片：3".
        for (String id : new String[]{"iv_left_side", "iv_reverse", "iv_front"}) photo(id);
        device.click("btn_next");
        assertTrue(device.top() instanceof XRayFilmActivity);
        device.click("rl_back"); // the back arrow leaves a step of the flow
        assertTrue(device.top() instanceof PhaseUpdateActivity);
        // Pressing next again reaches the X-ray step a second time; the following "下一步" clicks go
        // by button label through the examine, cure and submit steps.
        device.click("btn_next");
        device.click("下一步");
        assertTrue(device.top() instanceof ExamineActivity);
        device.click("下一步");
        assertTrue(device.top() instanceof CureActivity);
        device.click("下一步");
        assertTrue(device.top() instanceof SubmitActivity);
        assertTrue(summary().contains("阶段调整原因：治疗方案改变\n"));
        assertTrue(summary().contains("上颌步数：14\n下颌步数：12\n调整照片：3"));
        device.click("submit_confirm");
        // After submitting, the case page shows the pending-review status, and the log names the
        // change as a second-phase adjustment.
        assertEquals("提交成功", device.toast());
        assertTrue(device.top() instanceof CaseHomePageActivity);
        assertEquals("待审核", ((TextView) device.find("tv_datum")).getText().toString());
        assertTrue(device.texts().contains("提交第2阶段调整"));
    }

    @Test
    public void theAdjustmentFormChecksChoicesStepsAndPhotos() throws Exception {
        openForm();
        // The form's checks come in a fixed order (reason, step counts, two wearing photos, one
        // non-fitting photo), and each press of next here trips exactly the next one.
        device.click("btn_next");
        assertEquals("请选择调整原因", device.toast());
        chooseEverything();
        device.click("btn_next");
        assertEquals("当前佩戴步数不能为空", device.toast());
        device.type("et_above_right", "14").type("et_above_left", "12");
        photo("iv_left_side");
        device.click("btn_next");
        // One wearing photo is not enough; the message asks for two.
        assertEquals("请上传两张佩戴矫治器照片", device.toast());
        photo("iv_reverse");
        device.click("btn_next");
        // iv_front is never filled, so the last check still fails and the form stays open.
        assertEquals("请至少上传一张不贴合照片", device.toast());
        assertTrue(device.top() instanceof PhaseUpdateActivity);
    }

    @Test
    public void aRejectedPhaseIsChangedAtTheXRayStepAndResubmitted() throws Exception {
        restart(REJECTED);
        // A rejected restart skips the adjustment form and starts directly at the phase X-ray
        // step.
        assertTrue(device.top() instanceof PhaseXRayFilmActivity);
        photo("iv_x_offside");
        // The yes answer is set before next; the new X-ray makes the summary show 1/2.
        device.click("rb_yes").click("btn_next");
        assertTrue(device.top() instanceof PhaseExamineActivity);
        device.click("btn_next");
        assertTrue(device.top() instanceof PhaseCureActivity);
        device.click("btn_next");
        assertTrue(device.top() instanceof PhaseSubmitActivity);
        // each step saved a draft: the steps keep their jaws and the new X-ray is counted
        assertTrue(summary().contains("上颌步数：12\n下颌步数：10\n病例照片：4/8\nX光片：1/2"));
        device.click("submit_confirm");
        assertTrue(device.top() instanceof CaseHomePageActivity);
        assertEquals("待审核", ((TextView) device.find("tv_datum")).getText().toString());
        // The resubmission returns to the case page with status pending review and its own log
        // line.
        assertTrue(device.texts().contains("阶段调整资料已重新提交"));
    }
}
