/*
 * Holds the picture URLs of one message in twelve fixed, numbered slots, img_url_1 to img_url_12,
 * not in a list. A reader must call each getter in turn and skip the slots left null, since
 * nothing here counts or orders the pictures.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * Pictures of a discussion message, up to 12.
 */
public class PicBean {

    /**
     * Slot 1 of 12. Each slot is independent, so a null slot 1 says nothing about the later ones.
     */
    private String img_url_1;
    private String img_url_2;
    private String img_url_3;
    private String img_url_4;
    private String img_url_5;
    private String img_url_6;
    private String img_url_7;
    private String img_url_8;
    private String img_url_9;
    private String img_url_10;
    private String img_url_11;
    /**
     * The last slot. With fixed fields and no list, a thirteenth picture has no place here unless
     * a field and its two accessors are added.
     */
    private String img_url_12;

    public String getImg_url_1() {
        return img_url_1;
    }

    public void setImg_url_1(String img_url_1) {
        this.img_url_1 = img_url_1;
    }

    public String getImg_url_2() {
        return img_url_2;
    }

    public void setImg_url_2(String img_url_2) {
        this.img_url_2 = img_url_2;
    }

    public String getImg_url_3() {
        return img_url_3;
    }

    public void setImg_url_3(String img_url_3) {
        this.img_url_3 = img_url_3;
    }

    public String getImg_url_4() {
        return img_url_4;
    }

    public void setImg_url_4(String img_url_4) {
        this.img_url_4 = img_url_4;
    }

    public String getImg_url_5() {
        return img_url_5;
    }

    public void setImg_url_5(String img_url_5) {
        this.img_url_5 = img_url_5;
    }

    public String getImg_url_6() {
        return img_url_6;
    }

    public void setImg_url_6(String img_url_6) {
        this.img_url_6 = img_url_6;
    }

    public String getImg_url_7() {
        return img_url_7;
    }

    public void setImg_url_7(String img_url_7) {
        this.img_url_7 = img_url_7;
    }

    public String getImg_url_8() {
        return img_url_8;
    }

    public void setImg_url_8(String img_url_8) {
        this.img_url_8 = img_url_8;
    }

    public String getImg_url_9() {
        return img_url_9;
    }

    public void setImg_url_9(String img_url_9) {
        this.img_url_9 = img_url_9;
    }

    public String getImg_url_10() {
        return img_url_10;
    }

    public void setImg_url_10(String img_url_10) {
        this.img_url_10 = img_url_10;
    }

    public String getImg_url_11() {
        return img_url_11;
    }

    public void setImg_url_11(String img_url_11) {
        this.img_url_11 = img_url_11;
    }

    public String getImg_url_12() {
        return img_url_12;
    }

    public void setImg_url_12(String img_url_12) {
        this.img_url_12 = img_url_12;
    }
}
