/*
 * Holds one discussion message: its text, time, sender name and image, and the _pic list of
 * strings. Each _pic entry is stored as raw text, and whoever reads it must parse it into a
 * PicBean.
 */
package com.ixvera.BoozBeauty.bean;

import java.util.List;

/**
 * A discussion message; each _pic entry is the JSON text of a PicBean.
 */
public class LeaveBean {

    private String content;
    private String create_time;
    private String name;
    private String image;
    /**
     * Null until set; the getter returns the stored list itself rather than a copy.
     */
    private List<String> _pic;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> get_pic() {
        return _pic;
    }

    public void set_pic(List<String> _pic) {
        this._pic = _pic;
    }
}
