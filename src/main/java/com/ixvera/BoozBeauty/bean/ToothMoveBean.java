/*
 * Holds one tooth's id with three move values and three rotate values, all as text. Any arithmetic
 * needs parsing first, and unset values stay null.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * Movement and rotation values of one tooth.
 */
public class ToothMoveBean {

    private String tooth_id;
    /**
     * The moves are three separate fields numbered 1 to 3. Keep the numbering as read, since
     * nothing here maps them to directions.
     */
    private String move1;
    private String move2;
    private String move3;
    /**
     * Rotations follow the same 1 to 3 numbering as the moves.
     */
    private String rotate1;
    private String rotate2;
    private String rotate3;

    public String getTooth_id() {
        return tooth_id;
    }

    public void setTooth_id(String tooth_id) {
        this.tooth_id = tooth_id;
    }

    public String getMove1() {
        return move1;
    }

    public void setMove1(String move1) {
        this.move1 = move1;
    }

    public String getMove2() {
        return move2;
    }

    public void setMove2(String move2) {
        this.move2 = move2;
    }

    public String getMove3() {
        return move3;
    }

    public void setMove3(String move3) {
        this.move3 = move3;
    }

    public String getRotate1() {
        return rotate1;
    }

    public void setRotate1(String rotate1) {
        this.rotate1 = rotate1;
    }

    public String getRotate2() {
        return rotate2;
    }

    public void setRotate2(String rotate2) {
        this.rotate2 = rotate2;
    }

    public String getRotate3() {
        return rotate3;
    }

    public void setRotate3(String rotate3) {
        this.rotate3 = rotate3;
    }
}
