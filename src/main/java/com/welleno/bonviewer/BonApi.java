/*
 * Declares the Java side of a native viewer library as static native methods: startup and
 * per-frame drawing, input events, step navigation, loading a file by path, view modes, layer
 * visibility switches and fixed camera directions. The class keeps no Java state, so each call
 * reads or changes state held on the native side.
 */
package com.welleno.bonviewer;

/**
 * The library is loaded once, when this class is first initialized; if it cannot be found, that
 * first use throws UnsatisfiedLinkError.
 */
public class BonApi {
  static { System.loadLibrary("bonapi"); }
  static public native void init(int width, int height);
  static public native void draw();
  static public native void shutdown();
  static public native int getSteps();
  static public native int getCurrentStep();
  static public native String getMovements();

  static public native void viewportEvent(int width, int height);
  static public native void mousePressEvent(int x, int y);
  static public native void mouseMoveEvent(int x, int y, boolean light);
  /**
   * This is the only input call that returns a value; BonView stores it as the selected tooth
   * number.
   */
  static public native int mouseReleaseEvent(int x, int y);
  static public native void mouseScrollEvent(float angle);
  static public native void mouseTranslateEvent(float x, float y);
  static public native void step(int dir);

  static public native boolean loadBonV(String file);

  static public native void setSingleViewMode();
  static public native void setCompareViewMode();
  static public native void setJawCompareViewMode();

  static public native void setAttachmentVisible(boolean checked);
  static public native void setGridVisible(boolean checked);
  static public native void setIprVisible(boolean checked);
  static public native void setOriginalToothVisible(boolean checked);
  static public native void setJawUpVisible(boolean checked);
  static public native void setJawLowVisible(boolean checked);
  static public native void setCompensatorVisible(boolean checked);
  static public native void setFdiVisible(boolean checked);

  static public native void setGumVisible(boolean checked);

  static public native void viewTop();
  static public native void viewBottom();
  static public native void viewFront();
  static public native void viewBack();
  static public native void viewLeft();
  static public native void viewRight();

}
