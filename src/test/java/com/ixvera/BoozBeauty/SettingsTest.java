/*
 * Opens screens that the app's own navigation never reaches by starting them with device.open and
 * a class name, after a fresh backend and a doctor login. Setup presses back only if a dialog is
 * showing after login. The tests check the settings version and cache clearing, the tool screen's
 * list as the server returns it, and the feedback photo picker.
 */
package com.ixvera.BoozBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.aworktool.activity.ToolActivity;
import com.ixvera.BoozBeauty.ui.login.LoginActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.FeedbackActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.SettingActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The screens that nothing in the app opens, started by Intent: settings, the tool screen, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppDriver device;

    @Before
    public void start() throws Exception {
        Backend.fresh();
        device = new AppDriver().launch();
        device.type("edt_login_account", "13800000001").type("edt_login_password", "123456").click("btn_login");
        Dialog welcome = ShadowDialog.getLatestDialog();
        // Back is pressed only for a showing dialog; otherwise it would leave the main screen.
        if (welcome != null && welcome.isShowing()) device.back();
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void settingsShowTheVersionAndClearTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        // Writes 2048 zero bytes so the cache is not empty and its size differs from "0.000B".
        Files.write(cached.toPath(), new byte[2048]);
        // Opened after the file is written, so the shown cache size includes it.
        device.open(SettingActivity.class.getName());
        assertEquals("当前版本1.0", text("tv_now_version"));
        assertNotEquals("0.000B", text("tv_cache_size"));
        device.click("rl_delete_cache");
        assertEquals("0.000B", text("tv_cache_size"));
        // The file is gone from disk, not just the size label reset.
        assertTrue(!cached.exists());
        device.click("rl_now_version");
        // No newer version is published in this test, so the version check reports it is already
        // up to date.
        assertEquals("已是最新版本", device.toast());
        device.click("btn_exit");
        assertTrue(device.top() instanceof LoginActivity);
    }

    @Test
    public void theToolScreenListsTheServersAnswer() throws Exception {
        device.open(ToolActivity.class.getName());
        String shown = device.texts();
        assertTrue(shown.contains("赵一"));
        assertTrue(shown.contains("1999-05-01 00:00:00"));
    }

    @Test
    public void feedbackPicksAPhoto() throws Exception {
        device.put("stubs/backend/files/sample_1.png");
        device.open(SettingActivity.class.getName());
        device.click("tv_feedback");
        device.click("iv_mine_grid_image");
        assertEquals(PictureSelectorActivity.class, device.top().getClass());
        assertEquals(2, ((RecyclerView) device.find("picture_recycler")).getAdapter().getItemCount()); // camera, the picture
        // Selecting the staged picture makes the counter show one chosen item.
        device.click("btnCheck");
        assertEquals("1", text("tv_media_num"));
        device.click("picture_tv_ok");
        assertEquals(FeedbackActivity.class, device.top().getClass());
        assertEquals(2, ((RecyclerView) device.find("rlv_photo")).getAdapter().getItemCount()); // the photo, the add tile
        // The picked photo's tile shows the "×" delete mark.
        assertEquals("×", text("tv_mine_grid_delete"));
    }
}
