/*
 * Drives the app in Robolectric through an AppDriver, one scripted user journey per test, over the
 * treatment plan screens: the native and web viewers, confirming or rejecting a scheme or
 * animation, the preview, and signing the agreement. Before each test, start() calls
 * Backend.fresh(), launches the app and logs in. After that, the only state the tests share is the
 * device field. Each test reaches its screen through openScheme with a fixed case-list row, so the
 * row numbers are tied to the seeded cases and to the order the list shows them in.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.BoozBeauty.ui.BonWebActivity;
import com.ixvera.BoozBeauty.ui.SignActivity;
import com.ixvera.BoozBeauty.ui.home.CaseHomePageActivity;
import com.ixvera.BoozBeauty.ui.home.SchemePreviewActivity;
import com.welleno.bonviewer.BonApi;
import com.welleno.bonviewer.BonViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The treatment plan jobs: the native and web viewers, confirm or reject, preview, and signing. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentPlanTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        // Backend.fresh() runs before launch, so whatever it sets up is already in place when the
        // app sends its first request.
        Backend.fresh();
        device = new AppDriver().launch();
        device.type("edt_login_account", "13800000001").type("edt_login_password", "123456").click("btn_login");
    }

    /** Opens the case at that row of the case list, then its first scheme. */
    private void openScheme(int row) throws Exception {
        // The driver calls chain because each returns the driver. This opens the case row, taps
        // its scheme entry and picks the first item of the nested list, which lands on whichever
        // viewer that scheme uses.
        device.item("rcl", row).click("tv_scheme").item("rv_parent", 0);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private JSONObject viewer() {
        // Reads the native viewer's state as JSON from BonApi and returns its "Viewer" object,
        // which holds fields such as the loaded file name and jaw visibility.
        return JSONObject.parseObject(BonApi.getMovements()).getJSONObject("Viewer");
    }

    @Test
    public void theViewerSharesThePlanThroughTheSystemShareSheet() throws Exception {
        openScheme(4);
        device.click("share");
        // Sharing goes out through a chooser intent, captured in device.outside, that wraps the
        // actual ACTION_SEND intent.
        assertEquals(android.content.Intent.ACTION_CHOOSER, device.outside.getAction());
        android.content.Intent send = device.outside.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        // The shared text must carry the web viewer page with a caseNo query parameter.
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("Streamlining3D/index.html?caseNo="));
    }

    @Test
    public void theNativeViewerStepsTogglesTheJawsAndShowsTheMovementTable() throws Exception {
        openScheme(4); // 周五: a native scheme awaiting confirmation
        assertEquals(BonViewerActivity.class, device.top().getClass());
        assertTrue(viewer().getString("file").endsWith("1.BonV"));
        // The slider is moved forward and then back, so the label and BonApi's current step are
        // checked against the last value set rather than the first.
        device.slide("currentStep", 5);
        assertEquals("第5步", text("tv_step"));
        device.slide("currentStep", 3);
        assertEquals("第3步", text("tv_step"));
        assertEquals(3, BonApi.getCurrentStep());
        device.click("top_jaw");
        assertFalse(viewer().getBooleanValue("jawLowVisible"));
        device.click("tv_moveList");
        assertTrue(device.find("move_rcl").isShown());
        assertTrue(device.texts().contains("近远中(mm)"));
        device.click("tv_bolton");
        // The Bolton tab shows the front-teeth ratio as a two-decimal string.
        assertEquals("0.00", text("tv_frontTeeth"));
    }

    @Test
    public void aRejectionNeedsAReasonAndTheCasePageShowsIt() throws Exception {
        openScheme(4);
        // Tapping confirm with an empty reason must be refused with a toast. The reason field
        // stays shown so the retry below can type into it.
        device.click("tv_type").click("alert_positive");
        assertEquals("驳回原因不能为空", device.toast());
        assertTrue(device.find("alert_reason").isShown());
        device.type("alert_reason", "附件位置需要调整").click("alert_positive");
        assertEquals("方案已驳回", device.toast());
        assertEquals("方案已驳回", text("tv_type"));
        // Once the scheme is rejected, the confirm button is hidden.
        assertEquals(View.GONE, device.top().findViewById(R.id.tv_confirm).getVisibility());
        device.back();
        assertEquals(CaseHomePageActivity.class, device.top().getClass());
        // The reason typed in the dialog must come back as text on the case page.
        assertTrue(device.texts().contains("附件位置需要调整"));
    }

    @Test
    public void aWebSchemeIsConfirmed() throws Exception {
        openScheme(5); // 吴六: a web scheme awaiting confirmation
        // A web scheme opens BonWebActivity instead of the native viewer.
        assertEquals(BonWebActivity.class, device.top().getClass());
        device.click("tv_confirm");
        assertEquals("方案已确认", device.toast());
        assertEquals(CaseHomePageActivity.class, device.top().getClass());
        // After confirmation, the case status reads "animation in design".
        assertTrue(device.texts().contains("动画设计中"));
    }

    @Test
    public void aWebSchemeRejectionSendsItsReason() throws Exception {
        openScheme(5);
        device.click("tv_type").type("alert_reason", "中线偏移需重新设计").click("alert_positive");
        assertEquals(CaseHomePageActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("中线偏移需重新设计"));
    }

    @Test
    public void anAnimationIsConfirmedWithADeliveryAddress() throws Exception {
        openScheme(6); // 郑七: a web animation awaiting confirmation
        // The saved delivery address is picked by its displayed text, then the dialog is
        // confirmed.
        device.click("tv_confirm").click("李护士 13900000011 广东省 广州市 越秀区 中山三路20号").click("alert_positive");
        assertEquals("动画已确认", device.toast());
        // Confirming the animation moves the case to awaiting agreement signing.
        assertTrue(device.texts().contains("待签署协议"));
        device.click("tv_case");
        assertTrue(device.texts().contains("越秀区 中山三路20号"));
    }

    @Test
    public void theViewerOpensTheCaseDiscussion() throws Exception {
        openScheme(4);
        device.click("tv_leave");
        assertEquals(com.ixvera.BoozBeauty.ui.home.LeaveResultActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("已按要求调整中线，请确认方案"));
    }

    @Test
    public void thePreviewShowsTheTreatmentAndThePhotos() throws Exception {
        openScheme(7); // 王八
        // Inside the viewer, tv_scheme opens the preview screen, not another scheme.
        device.click("tv_scheme");
        assertEquals(SchemePreviewActivity.class, device.top().getClass());
        String treat = device.texts();
        assertTrue(treat, treat.contains("患者姓名：王八") && treat.contains("矫治器说明：上颌24步，下颌22步"));
        // The photos tab is tapped by its label text.
        device.click("照片");
        assertTrue(device.texts().contains("上下牙正位像"));
    }

    @Test
    public void theAgreementIsSignedElectronically() throws Exception {
        openScheme(7); // 王八: the agreement awaits signing
        device.click("tv_confirm");
        assertEquals(SignActivity.class, device.top().getClass());
        // The sign screen renders the agreement PDF and shows its file name and page count.
        assertTrue(device.texts().contains("PDF: 304.pdf (1 pages)"));
        assertFalse(device.find("tv_confirm").isClickable()); // not before the agreement is ticked
        device.click("check").click("tv_confirm");
        assertEquals("签署成功", device.toast());
        // After a successful signature the app goes back to the viewer, and the confirm button is
        // hidden there.
        assertEquals(BonViewerActivity.class, device.top().getClass());
        assertEquals(View.GONE, device.top().findViewById(R.id.tv_confirm).getVisibility());
        device.back();
        assertTrue(device.texts().contains("已电子签署协议"));
    }

    @Test
    public void theAgreementIsSignedWithPhotosOfBothPages() throws Exception {
        // The sample image is placed on the device before the flow, so the photo picker has an
        // item at index 0 for both pages.
        device.put("stubs/backend/files/sample_1.png");
        openScheme(7);
        device.click("tv_confirm").click("手动签署");
        // Each agreement page, left and right, gets its photo from the first picker entry.
        for (String page : new String[]{"iv_left", "iv_right"}) {
            device.click(page).item("list", 0);
        }
        device.click("check").click("tv_confirm");
        assertEquals("签署成功", device.toast());
        device.back();
        assertTrue(device.texts().contains("已上传纸质协议"));
    }
}
