/*
 * Holds one order's id, creation time, and shipping carrier name and number, all as text.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * An order of a case as listed on the case home page.
 */
public class orderListBean {

    private String id;
    private String create_time;
    private String logistics_name;
    /**
     * Null until set, so a display must handle the number being absent.
     */
    private String logistics_no;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }
}
