/*
 * Holds scheme data for one case as plain getters and setters: names, case number, phase,
 * statuses, free content and design text. Photos appear twice, as single Strings and as List
 * fields with a trailing underscore, and the two forms are never kept in step. Two Object fields
 * differ only in naming style and are likewise independent. No method reads another field, so no
 * call order is needed.
 */
package com.ixvera.BoozBeauty.bean;

import java.util.List;

public class SchemeBean {

    private String name;
    private String case_no;
    private String doctor_name;
    private String phase;
    private String photos;
    private String xphotos;
    private String plan_status;
    /**
     * Typed Object, so callers must check or cast whatever was stored; it is a different field
     * from ApplianceInstruction, since Java names are case-sensitive.
     */
    private Object appliance_instruction;
    private String design_status;
    private String content;
    /**
     * Setting this field leaves appliance_instruction unchanged and the reverse, so code reading
     * one must be written against whichever the setter filled.
     */
    private Object ApplianceInstruction;
    private List<String> adjust_category_photo_;
    private String design;

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public List<String> getAdjust_category_photo_() {
        return adjust_category_photo_;
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list show up through
     * getAdjust_category_photo_, and the getter hands out the same list for callers to change.
     */
    public void setAdjust_category_photo_(List<String> adjust_category_photo_) {
        this.adjust_category_photo_ = adjust_category_photo_;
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

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getXphotos() {
        return xphotos;
    }

    public void setXphotos(String xphotos) {
        this.xphotos = xphotos;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(String plan_status) {
        this.plan_status = plan_status;
    }

    public Object getAppliance_instruction() {
        return appliance_instruction;
    }

    public void setAppliance_instruction(Object appliance_instruction) {
        this.appliance_instruction = appliance_instruction;
    }

    public String getDesign_status() {
        return design_status;
    }

    public void setDesign_status(String design_status) {
        this.design_status = design_status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getApplianceInstruction() {
        return ApplianceInstruction;
    }

    /**
     * No this. is needed because the parameter's lowercase first letter makes it a different name
     * from the field ApplianceInstruction.
     */
    public void setApplianceInstruction(Object applianceInstruction) {
        ApplianceInstruction = applianceInstruction;
    }

    public String getDesign() {
        return design;
    }

    public void setDesign(String design) {
        this.design = design;
    }
    /**
     * List forms of photos and xphotos, stored by reference like adjust_category_photo_; setting
     * the String fields does not fill these.
     */
    private List<String> photos_;
    private List<String> xphotos_;
    public List<String> getPhotos_() {
        return photos_;
    }
    public void setPhotos_(List<String> photos_) {
        this.photos_ = photos_;
    }
    public List<String> getXphotos_() {
        return xphotos_;
    }
    public void setXphotos_(List<String> xphotos_) {
        this.xphotos_ = xphotos_;
    }
}
