/*
 * Holds everything known about one case: patient and doctor strings, the address, two photo lists,
 * an inspection record, a plan and two restart records. InspectInfoBean and PlanInfoBean are used
 * both at the top level and inside RestartDataBean, so a restart carries its own inspection and
 * plan, and each PlanInfoBean holds three ModelSubFileBean slots. Every nested type implements
 * Serializable, which Java serialization needs for the whole object graph. A nested type added
 * without it makes writing the case throw NotSerializableException.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Full case data (get_caseAll / getRestart). address is the chosen address as a JSON string, or "false".
 */
public class CaseMessageBean implements Serializable {

    /**
     * Strings stay null until set, and numeric-looking values such as age remain text, so the
     * caller must turn "7" into 7 itself, and a null age makes Integer.parseInt throw.
     */
    private String id;
    private String case_no;
    private String name;
    private String sex;
    private String birthday;
    private String age;
    private String mobile;
    /**
     * _type is read and written through get_type and set_type, which keep the leading underscore,
     * and it is separate from the type field of CaseHomeBean.
     */
    private String _type;
    private String doctor_name;
    private String doctor_mobile;
    private String hospital_name;
    /**
     * Because address holds either an object as a JSON string or the text false, a caller must
     * compare it with "false" before parsing it as an AddressBean, since false is not an object.
     */
    private String address;
    private String phase;
    /**
     * RestartDataBean declares its own CT_Mark, and the two are independent, so a restart's mark
     * must be read from the restart object, not from here.
     */
    private String CT_Mark;
    /**
     * photos and xphotos are separate string lists that stay null until set, and serializing the
     * case also writes them, which needs the runtime list class to be serializable, as ArrayList
     * is.
     */
    private List<String> photos;
    private List<String> xphotos;
    /**
     * inspect_info and plan_info hold the case's own inspection and plan, while each
     * RestartDataBean carries different instances of the same types.
     */
    private InspectInfoBean inspect_info;
    private PlanInfoBean plan_info;
    /**
     * restart and restartData share the type RestartDataBean but are separate fields, and nothing
     * here copies one into the other, so code must read the field that was actually filled.
     */
    private RestartDataBean restart;
    private RestartDataBean restartData;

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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns _type exactly as stored, and no mapping to a label happens here.
     */
    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_mobile() {
        return doctor_mobile;
    }

    public void setDoctor_mobile(String doctor_mobile) {
        this.doctor_mobile = doctor_mobile;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getCT_Mark() {
        return CT_Mark;
    }

    public void setCT_Mark(String CT_Mark) {
        this.CT_Mark = CT_Mark;
    }

    public List<String> getPhotos() {
        return photos;
    }

    /**
     * setPhotos and setXphotos store the list they are given, so later edits to it show through
     * the getters and are included if the case is serialized afterwards.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<String> getXphotos() {
        return xphotos;
    }

    public void setXphotos(List<String> xphotos) {
        this.xphotos = xphotos;
    }

    /**
     * Returns null until setInspect_info runs, so callers must check for null before reading
     * inspection fields.
     */
    public InspectInfoBean getInspect_info() {
        return inspect_info;
    }

    public void setInspect_info(InspectInfoBean inspect_info) {
        this.inspect_info = inspect_info;
    }

    /**
     * Returns null until setPlan_info runs, and the same null check applies before reading plan
     * fields or model files.
     */
    public PlanInfoBean getPlan_info() {
        return plan_info;
    }

    public void setPlan_info(PlanInfoBean plan_info) {
        this.plan_info = plan_info;
    }

    /**
     * getRestart and getRestartData each return null until their own setter runs, and a value set
     * on one does not appear on the other.
     */
    public RestartDataBean getRestart() {
        return restart;
    }

    public void setRestart(RestartDataBean restart) {
        this.restart = restart;
    }

    public RestartDataBean getRestartData() {
        return restartData;
    }

    public void setRestartData(RestartDataBean restartData) {
        this.restartData = restartData;
    }

    /**
     * Records the inspection findings as plain strings, with left and right, upper and lower
     * values kept as separate fields and separate _mm fields. It is Serializable because both the
     * case and the restart beans reach it.
     */
    public static class InspectInfoBean implements Serializable {

        private String central_location_the_jaw;
        /**
         * central_location_the_jaw and central_location_the_jaw_mm are set independently, and
         * nothing ties the _mm value to its partner, so code that updates one must update the
         * other itself, and the same holds for the upper_jaw pair.
         */
        private String central_location_the_jaw_mm;
        private String central_location_upper_jaw;
        private String central_location_upper_jaw_mm;
        /**
         * Left and right relations are separate fields rather than a pair object, so each side
         * stays null until its own setter runs.
         */
        private String fangs_relation_left;
        private String fangs_relation_right;
        private String molar_relation_left;
        private String molar_relation_right;
        private String other_note;
        private String overbite_jaw_relation;
        private String overjet_relations;
        /**
         * CaseHomeBean also declares patient_complaints, but the two objects are filled separately
         * and are not kept in step.
         */
        private String patient_complaints;
        private String soft_tissue_area;

        public String getCentral_location_the_jaw() {
            return central_location_the_jaw;
        }

        public void setCentral_location_the_jaw(String central_location_the_jaw) {
            this.central_location_the_jaw = central_location_the_jaw;
        }

        public String getCentral_location_the_jaw_mm() {
            return central_location_the_jaw_mm;
        }

        public void setCentral_location_the_jaw_mm(String central_location_the_jaw_mm) {
            this.central_location_the_jaw_mm = central_location_the_jaw_mm;
        }

        public String getCentral_location_upper_jaw() {
            return central_location_upper_jaw;
        }

        public void setCentral_location_upper_jaw(String central_location_upper_jaw) {
            this.central_location_upper_jaw = central_location_upper_jaw;
        }

        public String getCentral_location_upper_jaw_mm() {
            return central_location_upper_jaw_mm;
        }

        public void setCentral_location_upper_jaw_mm(String central_location_upper_jaw_mm) {
            this.central_location_upper_jaw_mm = central_location_upper_jaw_mm;
        }

        public String getFangs_relation_left() {
            return fangs_relation_left;
        }

        public void setFangs_relation_left(String fangs_relation_left) {
            this.fangs_relation_left = fangs_relation_left;
        }

        public String getFangs_relation_right() {
            return fangs_relation_right;
        }

        public void setFangs_relation_right(String fangs_relation_right) {
            this.fangs_relation_right = fangs_relation_right;
        }

        public String getMolar_relation_left() {
            return molar_relation_left;
        }

        public void setMolar_relation_left(String molar_relation_left) {
            this.molar_relation_left = molar_relation_left;
        }

        public String getMolar_relation_right() {
            return molar_relation_right;
        }

        public void setMolar_relation_right(String molar_relation_right) {
            this.molar_relation_right = molar_relation_right;
        }

        public String getOther_note() {
            return other_note;
        }

        public void setOther_note(String other_note) {
            this.other_note = other_note;
        }

        public String getOverbite_jaw_relation() {
            return overbite_jaw_relation;
        }

        public void setOverbite_jaw_relation(String overbite_jaw_relation) {
            this.overbite_jaw_relation = overbite_jaw_relation;
        }

        public String getOverjet_relations() {
            return overjet_relations;
        }

        public void setOverjet_relations(String overjet_relations) {
            this.overjet_relations = overjet_relations;
        }

        public String getPatient_complaints() {
            return patient_complaints;
        }

        public void setPatient_complaints(String patient_complaints) {
            this.patient_complaints = patient_complaints;
        }

        public String getSoft_tissue_area() {
            return soft_tissue_area;
        }

        public void setSoft_tissue_area(String soft_tissue_area) {
            this.soft_tissue_area = soft_tissue_area;
        }
    }

    /**
     * Holds the plan choices as strings plus three model file slots, and each file has its own
     * named field, so a fourth file has no place without a new field.
     */
    public static class PlanInfoBean implements Serializable {

        private String backteeth_lock_jaw;
        private String bad_habit;
        private String cover_jaw;
        private String cover_lid;
        private String cure_plan;
        /**
         * extraction has a companion extraction_text, as teeth_gap has teeth_gap_text and
         * face_glaze has face_glaze_location; each pair is two independent strings, and no method
         * here keeps them consistent.
         */
        private String extraction;
        private String extraction_text;
        private String face_glaze;
        private String face_glaze_location;
        private String face_type;
        private String fangs_relation;
        private String model_sub_type;
        private String model_type;
        private String molar_relation;
        private String need_talk;
        private String overcorrection;
        /**
         * The reply_central_location_* fields are separate from the central_location_* fields of
         * InspectInfoBean, and nothing copies values between the inspection and the plan.
         */
        private String reply_central_location_the_jaw;
        private String reply_central_location_upper_jaw;
        private String spe_curve;
        private String teeth_gap;
        private String teeth_gap_text;
        /**
         * The three model files are fixed slots rather than a list, so code that walks them must
         * visit model_sub_file_1, _2 and _3 by name and skip any that are null.
         */
        private ModelSubFileBean model_sub_file_1;
        private ModelSubFileBean model_sub_file_2;
        private ModelSubFileBean model_sub_file_3;

        public String getBackteeth_lock_jaw() {
            return backteeth_lock_jaw;
        }

        public void setBackteeth_lock_jaw(String backteeth_lock_jaw) {
            this.backteeth_lock_jaw = backteeth_lock_jaw;
        }

        public String getBad_habit() {
            return bad_habit;
        }

        public void setBad_habit(String bad_habit) {
            this.bad_habit = bad_habit;
        }

        public String getCover_jaw() {
            return cover_jaw;
        }

        public void setCover_jaw(String cover_jaw) {
            this.cover_jaw = cover_jaw;
        }

        public String getCover_lid() {
            return cover_lid;
        }

        public void setCover_lid(String cover_lid) {
            this.cover_lid = cover_lid;
        }

        public String getCure_plan() {
            return cure_plan;
        }

        public void setCure_plan(String cure_plan) {
            this.cure_plan = cure_plan;
        }

        public String getExtraction() {
            return extraction;
        }

        public void setExtraction(String extraction) {
            this.extraction = extraction;
        }

        public String getExtraction_text() {
            return extraction_text;
        }

        public void setExtraction_text(String extraction_text) {
            this.extraction_text = extraction_text;
        }

        public String getFace_glaze() {
            return face_glaze;
        }

        public void setFace_glaze(String face_glaze) {
            this.face_glaze = face_glaze;
        }

        public String getFace_glaze_location() {
            return face_glaze_location;
        }

        public void setFace_glaze_location(String face_glaze_location) {
            this.face_glaze_location = face_glaze_location;
        }

        public String getFace_type() {
            return face_type;
        }

        public void setFace_type(String face_type) {
            this.face_type = face_type;
        }

        public String getFangs_relation() {
            return fangs_relation;
        }

        public void setFangs_relation(String fangs_relation) {
            this.fangs_relation = fangs_relation;
        }

        public String getModel_sub_type() {
            return model_sub_type;
        }

        public void setModel_sub_type(String model_sub_type) {
            this.model_sub_type = model_sub_type;
        }

        public String getModel_type() {
            return model_type;
        }

        public void setModel_type(String model_type) {
            this.model_type = model_type;
        }

        public String getMolar_relation() {
            return molar_relation;
        }

        public void setMolar_relation(String molar_relation) {
            this.molar_relation = molar_relation;
        }

        public String getNeed_talk() {
            return need_talk;
        }

        public void setNeed_talk(String need_talk) {
            this.need_talk = need_talk;
        }

        public String getOvercorrection() {
            return overcorrection;
        }

        public void setOvercorrection(String overcorrection) {
            this.overcorrection = overcorrection;
        }

        public String getReply_central_location_the_jaw() {
            return reply_central_location_the_jaw;
        }

        public void setReply_central_location_the_jaw(String reply_central_location_the_jaw) {
            this.reply_central_location_the_jaw = reply_central_location_the_jaw;
        }

        public String getReply_central_location_upper_jaw() {
            return reply_central_location_upper_jaw;
        }

        public void setReply_central_location_upper_jaw(String reply_central_location_upper_jaw) {
            this.reply_central_location_upper_jaw = reply_central_location_upper_jaw;
        }

        public String getSpe_curve() {
            return spe_curve;
        }

        public void setSpe_curve(String spe_curve) {
            this.spe_curve = spe_curve;
        }

        public String getTeeth_gap() {
            return teeth_gap;
        }

        public void setTeeth_gap(String teeth_gap) {
            this.teeth_gap = teeth_gap;
        }

        public String getTeeth_gap_text() {
            return teeth_gap_text;
        }

        public void setTeeth_gap_text(String teeth_gap_text) {
            this.teeth_gap_text = teeth_gap_text;
        }

        public ModelSubFileBean getModel_sub_file_1() {
            return model_sub_file_1;
        }

        /**
         * Replaces slot 1 outright, so passing null clears it, and the other two slots are left
         * untouched.
         */
        public void setModel_sub_file_1(ModelSubFileBean model_sub_file_1) {
            this.model_sub_file_1 = model_sub_file_1;
        }

        public ModelSubFileBean getModel_sub_file_2() {
            return model_sub_file_2;
        }

        public void setModel_sub_file_2(ModelSubFileBean model_sub_file_2) {
            this.model_sub_file_2 = model_sub_file_2;
        }

        public ModelSubFileBean getModel_sub_file_3() {
            return model_sub_file_3;
        }

        public void setModel_sub_file_3(ModelSubFileBean model_sub_file_3) {
            this.model_sub_file_3 = model_sub_file_3;
        }
    }

    /**
     * An uploaded model file of the plan ({"url": ...}).
     */
    public static class ModelSubFileBean implements Serializable {

        /**
         * url is the only field, and an object whose url is null still fills its slot in
         * PlanInfoBean, so check the url as well as the object before loading a file.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A phase adjustment (restart) of the case.
     */
    public static class RestartDataBean implements Serializable {

        /**
         * A restart keeps its own photos, xphotos, CT_Mark, inspection and plan, mirroring the
         * top-level case fields, so reading restart data never falls back to the values of the
         * parent case.
         */
        private String add_attachment;
        /**
         * adjust_category, adjust_category_content and the adjust_category_photo list are separate
         * fields, each null until it is set.
         */
        private String adjust_category;
        private String adjust_category_content;
        private String CT_Mark;
        /**
         * The accessors follow the field names exactly, so getExistingattachment has no underscore
         * while getExisting_text does.
         */
        private String existing_text;
        private String existingattachment;
        private String ipr_design;
        /**
         * lower_steps and upper_steps are strings, so a total needs parsing first: "10" and "12"
         * give 22 after Integer.parseInt on each, while "10" + "12" joins them into "1012".
         */
        private String lower_steps;
        private String movement_restriction;
        private String new_text;
        /**
         * reject_reason, restart_status and whether_reviewed are separate status strings, and no
         * code here derives one from another, so each must be set explicitly.
         */
        private String reject_reason;
        private String restart_arch;
        private String restart_status;
        private String restriction_text;
        private String traction;
        private String upper_steps;
        private String whether_reviewed;
        /**
         * The lists and nested beans are stored by reference through their setters, so a restart
         * built from another restart's lists shares them, and editing one changes both.
         */
        private List<String> adjust_category_photo;
        private List<String> photos;
        private List<String> xphotos;
        /**
         * Because these nested beans are Serializable, serializing a restart also writes its own
         * inspection and plan, and a null one is written as null.
         */
        private InspectInfoBean inspect_info;
        private PlanInfoBean plan_info;

        public String getAdd_attachment() {
            return add_attachment;
        }

        public void setAdd_attachment(String add_attachment) {
            this.add_attachment = add_attachment;
        }

        public String getAdjust_category() {
            return adjust_category;
        }

        public void setAdjust_category(String adjust_category) {
            this.adjust_category = adjust_category;
        }

        public String getAdjust_category_content() {
            return adjust_category_content;
        }

        public void setAdjust_category_content(String adjust_category_content) {
            this.adjust_category_content = adjust_category_content;
        }

        public String getCT_Mark() {
            return CT_Mark;
        }

        public void setCT_Mark(String CT_Mark) {
            this.CT_Mark = CT_Mark;
        }

        public String getExisting_text() {
            return existing_text;
        }

        public void setExisting_text(String existing_text) {
            this.existing_text = existing_text;
        }

        public String getExistingattachment() {
            return existingattachment;
        }

        public void setExistingattachment(String existingattachment) {
            this.existingattachment = existingattachment;
        }

        public String getIpr_design() {
            return ipr_design;
        }

        public void setIpr_design(String ipr_design) {
            this.ipr_design = ipr_design;
        }

        public String getLower_steps() {
            return lower_steps;
        }

        public void setLower_steps(String lower_steps) {
            this.lower_steps = lower_steps;
        }

        public String getMovement_restriction() {
            return movement_restriction;
        }

        public void setMovement_restriction(String movement_restriction) {
            this.movement_restriction = movement_restriction;
        }

        public String getNew_text() {
            return new_text;
        }

        public void setNew_text(String new_text) {
            this.new_text = new_text;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public String getRestart_arch() {
            return restart_arch;
        }

        public void setRestart_arch(String restart_arch) {
            this.restart_arch = restart_arch;
        }

        public String getRestart_status() {
            return restart_status;
        }

        public void setRestart_status(String restart_status) {
            this.restart_status = restart_status;
        }

        public String getRestriction_text() {
            return restriction_text;
        }

        public void setRestriction_text(String restriction_text) {
            this.restriction_text = restriction_text;
        }

        public String getTraction() {
            return traction;
        }

        public void setTraction(String traction) {
            this.traction = traction;
        }

        public String getUpper_steps() {
            return upper_steps;
        }

        public void setUpper_steps(String upper_steps) {
            this.upper_steps = upper_steps;
        }

        public String getWhether_reviewed() {
            return whether_reviewed;
        }

        public void setWhether_reviewed(String whether_reviewed) {
            this.whether_reviewed = whether_reviewed;
        }

        public List<String> getAdjust_category_photo() {
            return adjust_category_photo;
        }

        public void setAdjust_category_photo(List<String> adjust_category_photo) {
            this.adjust_category_photo = adjust_category_photo;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public List<String> getXphotos() {
            return xphotos;
        }

        public void setXphotos(List<String> xphotos) {
            this.xphotos = xphotos;
        }

        public InspectInfoBean getInspect_info() {
            return inspect_info;
        }

        public void setInspect_info(InspectInfoBean inspect_info) {
            this.inspect_info = inspect_info;
        }

        public PlanInfoBean getPlan_info() {
            return plan_info;
        }

        public void setPlan_info(PlanInfoBean plan_info) {
            this.plan_info = plan_info;
        }
    }
}
