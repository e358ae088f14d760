/*
 * Carries the summary of one case for its home screen: identity and status strings plus three
 * lists of build entries, log lines and discussion lines. Every scalar is kept as a String,
 * including count-like values such as remaining_days, so callers parse them themselves. Unlike the
 * other case beans, it does not implement Serializable, so writing it with Java serialization
 * throws NotSerializableException.
 */
package com.ixvera.BoozBeauty.bean;

import java.util.List;

/**
 * Case home page data (new_case.php get_case).
 */
public class CaseHomeBean {

    /**
     * The accessors copy the underscored field names letter for letter (getCase_no,
     * getPlan_status_), so renaming a field means renaming its pair of accessors too.
     */
    private String id;
    private String name;
    private String sex;
    private String case_no;
    private String hospital_name;
    private String img;
    private String phase;
    private String plan_status;
    /**
     * plan_status and plan_status_ are two independent fields, and setting one never changes the
     * other.
     */
    private String plan_status_;
    private String restart_status;
    /**
     * remaining_days is text, so a caller that needs a number must parse it:
     * Integer.parseInt("12") gives 12, while a null value throws NumberFormatException.
     */
    private String remaining_days;
    private String service_timeliness;
    private String type;
    private String visible;
    private String fit;
    private String cure_plan;
    private String patient_complaints;
    private String notes;
    /**
     * The three lists stay null until their setters run, so callers must check for null before
     * iterating them.
     */
    private List<orderListBean> build;
    private List<LogBean> log;
    private List<DiscussBean> discuss;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCase_no() {
        return case_no;
    }

    public void setCase_no(String case_no) {
        this.case_no = case_no;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(String plan_status) {
        this.plan_status = plan_status;
    }

    public String getPlan_status_() {
        return plan_status_;
    }

    public void setPlan_status_(String plan_status_) {
        this.plan_status_ = plan_status_;
    }

    public String getRestart_status() {
        return restart_status;
    }

    public void setRestart_status(String restart_status) {
        this.restart_status = restart_status;
    }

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

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getFit() {
        return fit;
    }

    public void setFit(String fit) {
        this.fit = fit;
    }

    public String getCure_plan() {
        return cure_plan;
    }

    public void setCure_plan(String cure_plan) {
        this.cure_plan = cure_plan;
    }

    public String getPatient_complaints() {
        return patient_complaints;
    }

    public void setPatient_complaints(String patient_complaints) {
        this.patient_complaints = patient_complaints;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<orderListBean> getBuild() {
        return build;
    }

    /**
     * The setter keeps the caller's list object rather than a copy, so later changes to that list
     * show through getBuild, and setLog and setDiscuss behave the same way.
     */
    public void setBuild(List<orderListBean> build) {
        this.build = build;
    }

    public List<LogBean> getLog() {
        return log;
    }

    public void setLog(List<LogBean> log) {
        this.log = log;
    }

    public List<DiscussBean> getDiscuss() {
        return discuss;
    }

    public void setDiscuss(List<DiscussBean> discuss) {
        this.discuss = discuss;
    }

    /**
     * One log line: a creation time kept as a string and its text, with no parsing or ordering
     * done here.
     */
    public static class LogBean {

        private String create_time;
        private String content;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Has the same two fields as LogBean but is a distinct type, so a List<LogBean> cannot be
     * passed where a List<DiscussBean> is expected, and code shared by both must handle each type
     * separately.
     */
    public static class DiscussBean {

        private String create_time;
        private String content;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
