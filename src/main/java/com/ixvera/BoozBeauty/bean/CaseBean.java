/*
 * Holds one case record as plain fields with paired getters and setters that store and return
 * values unchanged, with no validation, conversion or shared state. It implements Serializable, so
 * an instance can be written with Java serialization as long as every field value it holds can be.
 * Almost every field is a String, so numeric or time values arrive as text. The exceptions are the
 * Integer age and the Object case_pass_time.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;

public class CaseBean implements Serializable {

    private String id;
    private String case_no;
    private String sex;
    private String name;
    /**
     * Typed Object, so it can hold any value. Serializing the bean fails with
     * NotSerializableException if the stored value is not itself serializable, and readers of
     * getCase_pass_time must check or cast the type.
     */
    private Object case_pass_time;
    private String p_status;
    private String photos;
    private String update_time;
    private String has_liscence;
    private String model;
    private String fail_file;
    /**
     * Boxed Integer that stays null until set; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer age;
    /**
     * Separate from plan_status below despite the near-identical name; setting one never changes
     * the other.
     */
    private String plan_status_;
    private String plan_status;
    private String img;
    private String phase;
    private String restart_status;
    private String type;
    private String service_timeliness;//服务及时性
    /**
     * Held as text, so arithmetic on the days needs parsing first, and the caller must handle a
     * null or non-numeric value.
     */
    private String remaining_days;//剩余天数

    public String getRemaining_days() {
        return remaining_days;
    }

    public void setRemaining_days(String remaining_days) {
        this.remaining_days = remaining_days;
    }

    public String getService_timeliness() {
        return service_timeliness;
    }

    public void setService_timeliness(String service_timeliness) {
        this.service_timeliness = service_timeliness;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getRestart_status() {
        return restart_status;
    }

    public void setRestart_status(String restart_status) {
        this.restart_status = restart_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCase_no() {
        return case_no;
    }

    public void setCase_no(String case_no) {
        this.case_no = case_no;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns whatever object was stored, or null if setCase_pass_time was never called.
     */
    public Object getCase_pass_time() {
        return case_pass_time;
    }

    public void setCase_pass_time(Object case_pass_time) {
        this.case_pass_time = case_pass_time;
    }

    public String getP_status() {
        return p_status;
    }

    public void setP_status(String p_status) {
        this.p_status = p_status;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getHas_liscence() {
        return has_liscence;
    }

    public void setHas_liscence(String has_liscence) {
        this.has_liscence = has_liscence;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFail_file() {
        return fail_file;
    }

    public void setFail_file(String fail_file) {
        this.fail_file = fail_file;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getPlan_status_() {
        return plan_status_;
    }

    public void setPlan_status_(String plan_status_) {
        this.plan_status_ = plan_status_;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(String plan_status) {
        this.plan_status = plan_status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
