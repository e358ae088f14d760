/*
 * Wraps one int tooth number that reads 0 until set; the setter accepts any int, negatives
 * included.
 */
package com.ixvera.BoozBeauty.bean;

public class ToothNumberBean {
    private int toothNum;

    public int getToothNum() {
        return toothNum;
    }

    public void setToothNum(int toothNum) {
        this.toothNum = toothNum;
    }
}
