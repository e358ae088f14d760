/*
 * Carries one design check record as String fields behind getters and setters that only store and
 * return values. It implements Serializable, and since every field is a String, serialization
 * works whatever values are held. Nothing links the fields: back_inspection_status, phase and step
 * are independent text values that the caller keeps consistent, and no setter checks for null or
 * empty input.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;

public class CheckBean implements Serializable {

    private String id;//id
    private String name;//设计名称
    private String case_no;//病例号
    private String design_no;//设计号
    private String designer_id;
    /**
     * Stored as raw text; the bean defines no allowed values, so comparisons are left to callers.
     */
    private String back_inspection_status;
    private String designer_name;//设计师
    /**
     * Read independently of back_inspection_status; setting a status does not clear or require a
     * reason.
     */
    private String reject_reason;
    private String phase;
    private String create_time;//时间
    /**
     * Kept separate from create_time and never updated automatically when other setters run.
     */
    private String update_time;
    /**
     * Text, not a number; parse it before using it as a count.
     */
    private String step;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCase_no() {
        return case_no;
    }

    public void setCase_no(String case_no) {
        this.case_no = case_no;
    }

    public String getDesign_no() {
        return design_no;
    }

    public void setDesign_no(String design_no) {
        this.design_no = design_no;
    }

    public String getDesigner_id() {
        return designer_id;
    }

    public void setDesigner_id(String designer_id) {
        this.designer_id = designer_id;
    }

    public String getBack_inspection_status() {
        return back_inspection_status;
    }

    public void setBack_inspection_status(String back_inspection_status) {
        this.back_inspection_status = back_inspection_status;
    }

    public String getDesigner_name() {
        return designer_name;
    }

    public void setDesigner_name(String designer_name) {
        this.designer_name = designer_name;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
