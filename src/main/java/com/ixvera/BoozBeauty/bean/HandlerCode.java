/*
 * Holds public int constants; all equal 1, so none can be told apart.
 */
package com.ixvera.BoozBeauty.bean;

public class HandlerCode {
    public static final int XR = 1;
    public static final int SU = 1;
    public static final int EX = 1;
    public static final int CU = 1;

    public static final int CLOSE_ALL_COMPLEATGETE = 1;

}
