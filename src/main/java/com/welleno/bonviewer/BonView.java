/*
 * Shows the native viewer in an OpenGL ES 3 surface and feeds it touch input. Press, drag, pinch
 * and three-finger moves go straight to BonApi from the UI thread. A release only sets a flag, and
 * the render thread picks it up in onDrawFrame, asks the native side which tooth was hit and posts
 * the result on the default EventBus. View-mode switches are handed over the same way through two
 * static fields. On surface creation the renderer starts the native side, queues the standard view
 * mode and loads the constructor's file path.
 */
package com.welleno.bonviewer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.ixvera.BoozBeauty.bean.ToothNumberBean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.greenrobot.eventbus.EventBus;

class BonView extends GLSurfaceView {
    private float previousX;
    private float previousY;
    private int screenWidth;
    private int screenHeight;
    private double initDist;
    /**
     * Written on the UI thread and cleared on the render thread, so the native release call runs
     * where the GL context is current.
     */
    private volatile boolean mouseReleased = false;
    /**
     * Flips on each post; both branches post the same bean, so the flag changes nothing else.
     */
    private boolean text = true;
    /**
     * One instance is reused for every post, so subscribers all receive the same object, and each
     * release overwrites its number.
     */
    ToothNumberBean toothNumberBean = new ToothNumberBean();

    private String bonv;
    public BonView(Context context, String bonv) {
        super(context);

        setEGLConfigChooser(8, 8, 8, 0, 24, 8); // RGB888, 24-bit depth, 8-bit stencil
        setEGLContextClientVersion(3); // Use OpenGL ES 3

        // The context is kept across pause where the device allows it; if it is lost,
        // onSurfaceCreated runs again and re-initializes and reloads the file.
        setPreserveEGLContextOnPause(true);
        setRenderer(new Renderer());

        // Frames run back to back, so a flag set by a touch handler is seen on the next frame.
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY); // Render continuously
        this.bonv = bonv;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        int action = event.getAction();

        int pointers = event.getPointerCount();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                BonApi.mousePressEvent((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointers == 1) {
                    BonApi.mouseMoveEvent((int) event.getX(), (int) event.getY(), false);
                } else if (pointers == 2) {
                    // Pinch: zoom by the change of distance between the two fingers
                    double dist = distance(event);
                    // Measured against the spread at the last zoom sent, or when the second finger
                    // went down. Fingers 250 px further apart give a roll of 250 * 0.004 = 1.0.
                    double roll = (dist - initDist) * 0.004;
                    // Changes under 0.0001 / 0.004 = 0.025 px are dropped without moving initDist,
                    // so slow pinches add up until they pass the threshold.
                    if (!(Math.abs(roll) < 0.0001)) {
                        BonApi.mouseScrollEvent((float) roll);
                        initDist = dist;
                    }
                } else if (pointers == 3) {
                    // Passes the second pointer's absolute position, not a delta from the previous
                    // event.
                    BonApi.mouseTranslateEvent(event.getX(1), event.getY(1));
                }
                requestRender();
                break;
            case MotionEvent.ACTION_UP:
                // Keeps the release point for the render thread, which reads previousX and
                // previousY when mouseReleased is set.
                previousX = x;
                previousY = y;
                mouseReleased = true;
                requestRender();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pointers == 2) {
                    initDist = distance(event);
                }
                requestRender();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (pointers == 2) {
                    // With two pointers the indices are 0 and 1, so this picks the finger still
                    // down: lifting index 0 gives 1 - 0 = 1.
                    int remaining = 1 - event.getActionIndex();
                    BonApi.mouseMoveEvent((int) event.getX(remaining), (int) event.getY(remaining), true);
                }
                requestRender();
                break;
        }

        // Every event updates the last position, so after ACTION_UP it holds the release point.
        previousX = x;
        previousY = y;
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);

    }

    /**
     * Each constant selects one native view mode in onDrawFrame.
     */
    enum ViewMode { 标准视图, 颌面视图, 对比视图 }

    /**
     * Static, so every BonView shares them; code outside the renderer sets the mode and then the
     * flag, and the next frame applies it.
     */
    public static volatile ViewMode currViewMode = ViewMode.标准视图;
    public static volatile boolean viewModeChanged = false;

    private class Renderer implements GLSurfaceView.Renderer {
        public void onDrawFrame(GL10 gl) {
            if (mouseReleased) {
                int sel_tooth = BonApi.mouseReleaseEvent((int) previousX, (int) previousY);
                toothNumberBean.setToothNum(sel_tooth);
                mouseReleased = false;
                if (text) {
                    EventBus.getDefault().post(toothNumberBean);
                    text  = false;
                } else {
                    EventBus.getDefault().post(toothNumberBean);
                    text  = true;
                }
            }

            if (viewModeChanged) {
                // The flag is cleared before the switch, so a change that arrives during the
                // switch is applied on the following frame.
                viewModeChanged = false;
                switch (currViewMode) {
                    case 标准视图:
                        BonApi.setSingleViewMode();
                        break;

                    case 颌面视图:
                        BonApi.setJawCompareViewMode();
                        break;

                    case 对比视图:
                        BonApi.setCompareViewMode();
                        break;
                }
                // Re-sends the last surface size; onSurfaceChanged runs before the first frame, so
                // the size is set by then.
                BonApi.viewportEvent(screenWidth, screenHeight);
            }

            BonApi.draw();
        }

        public void onSurfaceChanged(GL10 gl, int width, int height) {
            screenWidth = width;
            screenHeight = height;
            BonApi.viewportEvent(width, height);
        }

        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Starts the native side with a fixed 800x600 size; the real size follows through
            // viewportEvent in onSurfaceChanged.
            BonApi.init(800, 600);
            currViewMode = ViewMode.标准视图;
            // Forces the mode switch on the first frame, which runs after the file below is
            // loaded.
            viewModeChanged = true;
            BonApi.loadBonV(bonv);
        }
    }

    /**
     * Straight-line distance between pointers 0 and 1, so the event must hold at least two
     * pointers: points (0,0) and (30,40) give 50.
     */
    public double distance(MotionEvent event) {
        double a = event.getX(0) - event.getX(1);
        double b = event.getY(0) - event.getY(1);
        return Math.sqrt(a * a + b * b);
    }
}
