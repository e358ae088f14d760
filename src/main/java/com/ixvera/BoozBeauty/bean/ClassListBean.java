/*
 * Holds one scheme record as seven strings, with case_no and phase named like fields of the case
 * beans. It is Serializable with no declared serialVersionUID, so a field change alters the
 * derived one and makes earlier serialized copies unreadable.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;

/**
 * A 3D scheme of a case.
 */
public class ClassListBean implements Serializable {

    private String id;
    private String case_no;
    private String design;
    private String designer_id;
    /**
     * design_status and update_time are plain text, so sorting by update_time compares characters
     * rather than times, and "9" sorts after "10".
     */
    private String design_status;
    private String update_time;
    private String phase;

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

    public String getDesign() {
        return design;
    }

    public void setDesign(String design) {
        this.design = design;
    }

    public String getDesigner_id() {
        return designer_id;
    }

    public void setDesigner_id(String designer_id) {
        this.designer_id = designer_id;
    }

    public String getDesign_status() {
        return design_status;
    }

    public void setDesign_status(String design_status) {
        this.design_status = design_status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }
}
