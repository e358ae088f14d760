/*
 * Drives the app under Robolectric the way a user would: launch() resolves and starts the launcher
 * activity, and every action (type, click, item, pull, enter, slide, back) finds a view, acts on
 * it, then calls settle(). settle() keeps running the main looper, turns each started Intent into
 * a new activity on its own stack, and pops activities that finished, passing their results to the
 * one below. It returns after 400 ms with no looper work, no stack change and no running OkHttp
 * call, or after 20 s. Views are looked up in the newest dialog first, then in popups from newest,
 * then in the top activity's window. step() maps one text line onto these actions for scripted
 * runs.
 */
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
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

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
    /**
     * Pairs an activity's controller with the request code it was started with. A value of -1
     * means the starter expects no result, and only entries with a code of 0 or more hand a result
     * back when they finish.
     */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
        Activity activity() { return controller.get(); }
    }

    /**
     * The activities in start order, with the shown one last; top() throws if this is empty.
     */
    private final List<Entry> stack = new ArrayList<>();
    /** The latest Intent that leaves the app. */
    public Intent outside;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Numbers the PNGs that screen() saves, so for example the third one is named
     * 03-LoginActivity.png and the files sort in order.
     */
    private int shots;

    /** Starts the activity the manifest names as launcher. */
    public AppDriver launch() throws Exception {
        // Limiting the query to this package makes queryIntentActivities return only the app's own
        // launcher entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match; a manifest with no launcher activity makes get(0) throw.
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // The app's shared click interval is set to zero before any activity exists, because steps
        // click far faster than a person could.
        com.ixvera.BoozBeauty.base.AppContext.FAST_CLICK_INTERVAL = 0;
        // The user allows the manifest's permissions when asked.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Its media index lists the pictures put into its Pictures folder (for the app's photo picker).
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        // A request code of -1 means nothing below the launcher waits for its result.
        start(new Intent(app, cls), -1);
        // Lets whatever the launcher starts at once, and its first network calls, finish before
        // the caller's first step.
        settle();
        return this;
    }

    /** Starts that activity by Intent above the shown one (for a screen that nothing in the app opens). */
    public AppDriver open(String className) throws Exception {
        // Works only for a class that has an explicit name; the new activity goes on the stack
        // above the current top.
        start(new Intent(app, Class.forName(className)), -1);
        settle();
        return this;
    }

    public Activity top() { return stack.get(stack.size() - 1).activity(); }

    /**
     * Uses Android's order: pause the one below, create, start and resume the new one, and only
     * then stop the one below. With FLAG_ACTIVITY_CLEAR_TASK, every entry is first torn down, from
     * the top.
     */
    private void start(Intent intent, int requestCode) throws Exception {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.remove(stack.size() - 1).controller.pause().stop().destroy();
            }
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.controller.pause();
        // Only explicit Intents reach here, because settle() sends component-less ones to outside.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode));
        if (below != null) below.controller.stop();
    }

    /** Lets network answers and UI tasks run, starts what was started, closes what finished. */
    public void settle() throws Exception {
        // quietSince moves forward each time work is seen. For example, a network reply that
        // arrives 300 ms in delays the return to about 700 ms or later. When the 20 s run out, the
        // method returns without failing.
        long quietSince = System.currentTimeMillis(), end = quietSince + 20000;
        while (System.currentTimeMillis() < end) {
            // Draws the GL views before idling, so a renderer gets a frame on every pass.
            if (!stack.isEmpty()) render(top().getWindow().getDecorView());
            // Notes whether tasks were queued before idle() runs them, because afterwards the
            // looper always looks idle.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = null;
            int requestCode = -1;
            if (!stack.isEmpty()) {
                // The for-result record is checked first so the request code is kept.
                org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(top()).getNextStartedActivityForResult();
                if (r != null) {
                    next = r.intent;
                    requestCode = r.requestCode;
                    // The same start also sits in the application's list; taking it out here stops
                    // the fallback below from starting it a second time.
                    shadowOf(app).getNextStartedActivity(); // the same start, also kept in the application's list
                }
            }
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next, requestCode);
                busy = true;
            } else if (next != null) {
                outside = next; // handed to another app (share sheet, browser): not shown here
            }
            // Walks from the top down, so removing index i never shifts an entry that has not been
            // checked yet.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (!e.activity().isFinishing()) continue;
                // Only a finishing top returns control to the one below; a finished entry lower
                // down is just destroyed.
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                e.controller.pause();
                if (wasTop && !stack.isEmpty()) {
                    Entry now = stack.get(stack.size() - 1);
                    // Delivers onActivityResult to the new top with the finished activity's result
                    // code and data, as Android would for startActivityForResult.
                    if (e.requestCode >= 0) {
                        shadowOf(now.activity()).receiveResult(e.activity().getIntent(),
                                shadowOf(e.activity()).getResultCode(), shadowOf(e.activity()).getResultIntent());
                    }
                    now.controller.restart().resume();
                }
                e.controller.stop().destroy();
                busy = true;
            }
            // Counts as busy if the looper had tasks, an activity was started or finished, or any
            // of the app's HTTP calls are running or queued.
            if (busy || networkBusy()) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 400) return;
            // The pause gives OkHttp's background threads time to deliver their responses to the
            // main looper.
            Thread.sleep(20);
        }
    }

    /**
     * A weak set, so views of destroyed activities drop out; it records which GL views have
     * already received their surface callbacks.
     */
    private final java.util.Set<View> surfaces = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * Plays the GPU thread, which a device without one never starts: the shown screen's GL views get their
     * surface once, then a frame on each pass (the renderer's calls go to the app's native library).
     */
    private void render(View v) throws ReflectiveOperationException {
        // Hidden subtrees are skipped, so renderers of screens that are not shown get no frames.
        if (!v.isShown()) return;
        if (v instanceof android.opengl.GLSurfaceView) {
            java.lang.reflect.Field f = android.opengl.GLSurfaceView.class.getDeclaredField("mRenderer");
            f.setAccessible(true);
            android.opengl.GLSurfaceView.Renderer r = (android.opengl.GLSurfaceView.Renderer) f.get(v);
            if (r == null) return;
            // add() returns true only the first time, so onSurfaceCreated and onSurfaceChanged
            // with the view's current size run once per view; the GL arguments are null.
            if (surfaces.add(v)) {
                r.onSurfaceCreated(null, null);
                r.onSurfaceChanged(null, v.getWidth(), v.getHeight());
            }
            r.onDrawFrame(null);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) render(((ViewGroup) v).getChildAt(i));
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
            View v = id != 0 ? byId(root, id) : null;
            if (v != null) return v;
            v = byText(root, name);
            if (v != null) return v;
        }
        // The error names the top activity so a failing step shows which screen was searched.
        throw new AssertionError("no view " + name + " on " + top().getClass().getSimpleName());
    }

    /**
     * Depth-first search that returns the first shown match, leaving out ViewPager pages that are
     * not current.
     */
    private static View byId(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (offPage(v, ((ViewGroup) v).getChildAt(i))) continue;
                View f = byId(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A page of a ViewPager other than its current one (the pager keeps its neighbours laid out beside it). */
    private static boolean offPage(View parent, View child) {
        if (!(parent instanceof ViewPager) || !(child.getLayoutParams() instanceof ViewPager.LayoutParams)) return false;
        ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
        try {
            java.lang.reflect.Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return !lp.isDecor && position.getInt(lp) != ((ViewPager) parent).getCurrentItem();
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        // Newlines become spaces, so a two-line label matches the single line that texts() prints
        // for it.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().replace('\n', ' '))) return v; // as screen prints it
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (offPage(v, ((ViewGroup) v).getChildAt(i))) continue;
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The activity a dialog's or view's context belongs to. */
    private static Activity owner(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The newest dialog shown over the top activity, or null. */
    private Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && owner(d.getContext()) == top()) return d;
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = shownDialog();
        if (d != null) roots.add(d.getWindow().getDecorView());
        // Robolectric reports only the latest popup, so every popup seen is kept in popups, and an
        // older one that is still showing can still be searched.
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        if (p != null && !popups.contains(p)) popups.add(p);
        for (int i = popups.size() - 1; i >= 0; i--) { // a popup still shown under a newer, closed one counts too
            if (popups.get(i).isShowing()) roots.add(popups.get(i).getContentView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private final List<PopupWindow> popups = new ArrayList<>();

    /**
     * Sets the text directly, with no key events; the field's text watchers still fire.
     */
    public AppDriver type(String name, String text) throws Exception {
        ((EditText) find(name)).setText(text);
        settle();
        return this;
    }

    public AppDriver click(String name) throws Exception {
        // Climbs to the nearest ancestor that is clickable or has a listener, so a label inside a
        // clickable row triggers the row; with none, the topmost view reached gets the click.
        View v = find(name);
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
        return this;
    }

    /**
     * For a RecyclerView, scrolls to the row, then measures and lays the list out at least 2000 px
     * tall so the row gets a view holder even when its height is zero. It throws if the row still
     * has none. For an AdapterView, it builds the row's view from the adapter and fires the item
     * click with that row's id.
     */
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

    /** Pulls the list (or its refresh layout) down to refresh it, or up at its end for the next page. */
    public AppDriver pull(String name, boolean down) throws Exception {
        View v = find(name);
        while (!(v instanceof RefreshLayout) && !(v instanceof SwipeRefreshLayout) && v.getParent() instanceof View) v = (View) v.getParent();
        if (v instanceof SwipeRefreshLayout && down) { // a completed pull: the spinner shows and the layout tells its listener
            // The listener is private, so setRefreshing(true) followed by a direct onRefresh()
            // plays a finished gesture.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout) v).setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(v)).onRefresh();
        } else if (!(v instanceof RefreshLayout)) throw new AssertionError("no refresh layout around " + name);
        else if (down) ((RefreshLayout) v).autoRefresh();
        else ((RefreshLayout) v).autoLoadMore();
        settle();
        return this;
    }

    /** Presses the keyboard's action key (search, done, ...) in that field. */
    public AppDriver enter(String name) throws Exception {
        TextView v = (TextView) find(name);
        // The field's configured IME action is used; a field with none gets DONE, which its
        // OnEditorActionListener then receives.
        int action = v.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        v.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle();
        return this;
    }

    /** Drags that slider's thumb to the given position. */
    public AppDriver slide(String name, int position) throws Exception {
        android.widget.SeekBar bar = (android.widget.SeekBar) find(name);
        float y = bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, thumbX(bar, bar.getProgress()), y, 0));
        float x = thumbX(bar, position); // the app may set the range when the drag starts
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
        return this;
    }

    /**
     * Maps a value to a pixel x inside the padding. For example, with a 300 px track, left padding
     * 20, min 0 and max 100, position 50 gives 20 + 150 = 170. Math.max(1, …) avoids dividing by
     * zero when max equals min.
     */
    private static float thumbX(android.widget.SeekBar bar, int position) {
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        return bar.getPaddingLeft() + width * (position - bar.getMin()) / (float) Math.max(1, bar.getMax() - bar.getMin());
    }

    /**
     * Back goes to the top activity's newest dialog first, then to the latest popup if it is
     * showing, and otherwise to the top activity.
     */
    public AppDriver back() throws Exception {
        Dialog d = shownDialog();
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        if (d != null) d.onBackPressed();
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

    /**
     * Prints one line per non-empty text, applying the field's transformation so a password prints
     * as the dots it shows. An empty EditText prints its hint in brackets.
     */
    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            CharSequence t = tv.getTransformationMethod() == null ? tv.getText() : tv.getTransformationMethod().getTransformation(tv.getText(), tv);
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) t = "[" + ((EditText) v).getHint() + "]";
            if (t.length() > 0) sb.append(t.toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (!offPage(v, ((ViewGroup) v).getChildAt(i))) collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * The latest toast in the whole test, so it may come from an earlier step; it is null if none
     * has been shown.
     */
    public String toast() { return ShadowToast.getTextOfLatestToast(); }

    /** Prints the screen and saves a PNG of it under target/screens. */
    public String screen() throws Exception {
        StringBuilder sb = new StringBuilder("== " + top().getClass().getName() + "\n").append(texts());
        sb.append("toast: ").append(toast()).append('\n');
        Dialog d = shownDialog();
        sb.append("dialog: ").append(d != null ? d.getClass().getSimpleName() : "none").append('\n');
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
        // Splits into at most three parts, so the last one keeps its spaces. For example, "type
        // edt_units a long name" gives the field edt_units and the text "a long name", and "type
        // edt_email" types "".
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "type": type(w[1], w.length > 2 ? w[2] : ""); return "";
            // Takes everything after the six characters of "click ", so a visible text with spaces
            // can be clicked.
            case "click": click(line.trim().substring(6).trim()); return "";
            case "item": item(w[1], Integer.parseInt(w[2])); return "";
            case "pull": pull(w[1], true); return "";
            case "more": pull(w[1], false); return "";
            case "enter": enter(w[1]); return "";
            case "slide": slide(w[1], Integer.parseInt(w[2])); return "";
            case "open": open(w[1]); return "";
            case "back": back(); return "";
            case "put": put(w[1]); return "";
            case "wait": settle(); return "";
            case "screen": return screen();
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }
}
