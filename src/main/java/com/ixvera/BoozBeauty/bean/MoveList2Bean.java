/*
 * Holds one row of the step table as four text cells: an up and a down value, each paired with a
 * tooth label. Nothing is parsed, and unset cells stay null.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * A row of the tooth-movement step table.
 */
public class MoveList2Bean {

    private String up;
    private String down;
    private String upTooth;
    private String downTooth;

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }

    public String getUpTooth() {
        return upTooth;
    }

    public void setUpTooth(String upTooth) {
        this.upTooth = upTooth;
    }

    public String getDownTooth() {
        return downTooth;
    }

    public void setDownTooth(String downTooth) {
        this.downTooth = downTooth;
    }
}
