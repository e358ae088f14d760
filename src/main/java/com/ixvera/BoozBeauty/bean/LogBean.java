/*
 * Holds one review log entry as four text fields: what was written, when, by whom, and the
 * designer's name. The time is kept exactly as set, so any ordering or formatting is left to
 * callers, and unset fields stay null.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * A review log entry of a scheme.
 */
public class LogBean {

    private String content;
    private String create_time;
    private String create_user;
    private String designer_name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getDesigner_name() {
        return designer_name;
    }

    public void setDesigner_name(String designer_name) {
        this.designer_name = designer_name;
    }
}
