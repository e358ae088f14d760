package com.ixvera.BoozBeauty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the device for the app under Robolectric: starts the manifest's launcher activity, creates each
 * activity that the shown one starts, hands a finished one's result back to the one below, and runs
 * the steps of the run command (type, click, item, back, put, wait, screen).
 */
public class AppDriver {
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
        Activity activity() { return controller.get(); }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private int shots;

    /** Starts the activity the manifest names as launcher. */
    public AppDriver launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        com.ixvera.BoozBeauty.base.AppContext.FAST_CLICK_INTERVAL = 0;
        start(new Intent(app, cls), -1);
        settle();
        return this;
    }

    public Activity top() { return stack.get(stack.size() - 1).activity(); }

    private void start(Intent intent, int requestCode) throws Exception {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.remove(stack.size() - 1).controller.pause().stop().destroy();
            }
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.controller.pause();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode));
        if (below != null) below.controller.stop();
    }

    /** Lets network answers and UI tasks run, starts what was started, closes what finished. */
    public void settle() throws Exception {
        long quietSince = System.currentTimeMillis(), end = quietSince + 20000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = null;
            int requestCode = -1;
            if (!stack.isEmpty()) {
                org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(top()).getNextStartedActivityForResult();
                if (r != null) {
                    next = r.intent;
                    requestCode = r.requestCode;
                    shadowOf(app).getNextStartedActivity(); // the same start, also kept in the application's list
                }
            }
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next, requestCode);
                busy = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (!e.activity().isFinishing()) continue;
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                e.controller.pause();
                if (wasTop && !stack.isEmpty()) {
                    Entry now = stack.get(stack.size() - 1);
                    if (e.requestCode >= 0) {
                        shadowOf(now.activity()).receiveResult(e.activity().getIntent(),
                                shadowOf(e.activity()).getResultCode(), shadowOf(e.activity()).getResultIntent());
                    }
                    now.controller.restart().resume();
                }
                e.controller.stop().destroy();
                busy = true;
            }
            if (busy || networkBusy()) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 400) return;
            Thread.sleep(20);
        }
    }

    /** True while a call of the app's HTTP clients is running. */
    private static boolean networkBusy() {
        try {
            int n = 0;
            for (String[] f : new String[][]{{"com.ixvera.BoozBeauty.http.OkHttpManager", "mInstance", "mClient"},
                    {"com.ixvera.BoozBeauty.api.RetrofitHelper", "instance", "client"}}) {
                java.lang.reflect.Field inst = Class.forName(f[0]).getDeclaredField(f[1]);
                inst.setAccessible(true);
                Object o = inst.get(null);
                if (o == null) continue;
                java.lang.reflect.Field c = o.getClass().getDeclaredField(f[2]);
                c.setAccessible(true);
                okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) c.get(o);
                if (client != null) n += client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
            }
            return n > 0;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** The view shown under that id name, or with that text: topmost dialog or popup first. */
    public View find(String name) {
        for (View root : roots()) {
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
            View v = id != 0 ? root.findViewById(id) : null;
            if (v != null && v.isShown()) return v;
            v = byText(root, name);
            if (v != null) return v;
        }
        throw new AssertionError("no view " + name + " on " + top().getClass().getSimpleName());
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        if (p != null && p.isShowing()) roots.add(p.getContentView());
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    public AppDriver type(String name, String text) throws Exception {
        ((EditText) find(name)).setText(text);
        settle();
        return this;
    }

    public AppDriver click(String name) throws Exception {
        View v = find(name);
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
        return this;
    }

    public AppDriver item(String name, int position) throws Exception {
        View list = find(name);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(position);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(rv.getHeight(), 2000), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getTop() + rv.getMeasuredHeight());
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
            if (h == null) throw new AssertionError("no row " + position + " in " + name);
            h.itemView.performClick();
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            av.performItemClick(av.getAdapter().getView(position, null, av), position, av.getAdapter().getItemId(position));
        }
        settle();
        return this;
    }

    public AppDriver back() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        if (d != null && d.isShowing()) d.onBackPressed();
        else if (p != null && p.isShowing()) p.dismiss();
        else top().onBackPressed();
        settle();
        return this;
    }

    /** Copies a file of this machine into the device's pictures folder. */
    public AppDriver put(String path) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File src = new File(path);
        Files.copy(src.toPath(), new File(dir, src.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return this;
    }

    /** Every visible text of the shown screen, topmost dialog or popup first. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) t = "[" + ((EditText) v).getHint() + "]";
            if (t.length() > 0) sb.append(t.toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    public String toast() { return ShadowToast.getTextOfLatestToast(); }

    /** Prints the screen and saves a PNG of it under target/screens. */
    public String screen() throws Exception {
        StringBuilder sb = new StringBuilder("== " + top().getClass().getName() + "\n").append(texts());
        sb.append("toast: ").append(toast()).append('\n');
        Dialog d = ShadowDialog.getLatestDialog();
        sb.append("dialog: ").append(d != null && d.isShowing() ? d.getClass().getSimpleName() : "none").append('\n');
        View root = top().getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File dir = new File(System.getProperty("user.dir"), "target/screens");
            dir.mkdirs();
            File png = new File(dir, String.format("%02d-%s.png", ++shots, top().getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            sb.append("png: ").append(png).append('\n');
        }
        return sb.toString();
    }

    /** Runs one line of a steps file; returns what it prints. */
    public String step(String line) throws Exception {
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "type": type(w[1], w.length > 2 ? w[2] : ""); return "";
            case "click": click(line.trim().substring(6).trim()); return "";
            case "item": item(w[1], Integer.parseInt(w[2])); return "";
            case "back": back(); return "";
            case "put": put(w[1]); return "";
            case "wait": settle(); return "";
            case "screen": return screen();
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }
}
