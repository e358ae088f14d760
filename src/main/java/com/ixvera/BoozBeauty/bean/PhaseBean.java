/*
 * Holds one treatment phase's case record as a flat, mutable set of String properties, each with
 * its own getter and setter. No method reads or changes any field but its own, so the class keeps
 * no rule across fields and needs no call order, and a field never set reads back as null.
 * Choices, photo references, model file references and millimetre distances are all held as text,
 * so any parsing or checking is left to the caller. Since it implements Serializable and holds
 * only Strings, a whole instance can go through Java serialization.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;

/**
 * Fields sit next to their accessors rather than at the top; Java ignores declaration order, so a
 * getter placed above its field still compiles against it.
 */
public class PhaseBean implements Serializable {

    //活动嗜好描述
    private String bad_habit;

    //当前治疗阶段，编号
    private String case_id;

    /**
     * Returns the stored reference as is; before setBad_habit is called this is null, and nothing
     * here trims it or supplies a default.
     */
    public String getBad_habit() {
        return bad_habit;
    }

    /**
     * Stores the argument without any check, so null or an empty string is kept as given, and
     * passing null puts the field back to its unset state.
     */
    public void setBad_habit(String bad_habit) {
        this.bad_habit = bad_habit;
    }

    /**
     * case_id is text, so an identifier such as "007" keeps its leading zeros, which an int field
     * would drop.
     */
    public String getCase_id() {
        return case_id;
    }

    public void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    /**
     * A single String holds the photo value; if several photos are meant, how they are packed into
     * it is up to the caller, unlike the List fields in SchemeBean.
     */
    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    /**
     * The accessor names keep the field's lowercase x after the prefix, giving getxPhotos and
     * setxPhotos; SchemeBean spells its similar pair getXphotos, so the two classes do not share
     * one property name.
     */
    public String getxPhotos() {
        return xPhotos;
    }

    public void setxPhotos(String xPhotos) {
        this.xPhotos = xPhotos;
    }

    //口外照片
    private String photos;
    //口内照片
    private String xPhotos;

    /**
     * The accessor names copy CT_Mark exactly, underscore and capitals included, so renaming the
     * field means renaming both methods.
     */
    public String getCT_Mark() {
        return CT_Mark;
    }

    public void setCT_Mark(String CT_Mark) {
        this.CT_Mark = CT_Mark;
    }

    //CT_Mark照片
    private String CT_Mark;


    public String getBackTeeth_lock_jaw() {
        return backTeeth_lock_jaw;
    }

    public void setBackTeeth_lock_jaw(String backTeeth_lock_jaw) {
        this.backTeeth_lock_jaw = backTeeth_lock_jaw;
    }

    //锁颌位置描述
    private String backTeeth_lock_jaw;

    public String getCover_jaw() {
        return cover_jaw;
    }

    public void setCover_jaw(String cover_jaw) {
        this.cover_jaw = cover_jaw;
    }

    //覆颌描述
    private String cover_jaw;

    public String getCover_lid() {
        return cover_lid;
    }

    public void setCover_lid(String cover_lid) {
        this.cover_lid = cover_lid;
    }

    //覆合描述
    private String cover_lid;

    public String getCure_plan() {
        return cure_plan;
    }

    public void setCure_plan(String cure_plan) {
        this.cure_plan = cure_plan;
    }

    //治疗计划
    private String cure_plan;


    /**
     * extraction and extraction_text are separate fields; setting the choice never clears or fills
     * the text, so after setExtraction_text("a") and then setExtraction with another value,
     * getExtraction_text still returns "a".
     */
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

    //是否拔牙
    private String extraction;
    //具体的描述
    private String extraction_text;


    public String getFace_glaze() {
        return face_glaze;
    }

    public void setFace_glaze(String face_glaze) {
        this.face_glaze = face_glaze;
    }

    //脱釉区相对颊面部位
    private String face_glaze;

    public String getFace_glaze_location() {
        return face_glaze_location;
    }

    public void setFace_glaze_location(String face_glaze_location) {
        this.face_glaze_location = face_glaze_location;
    }

    //脱釉牙位
    private String face_glaze_location;

    public String getFace_type() {
        return face_type;
    }

    public void setFace_type(String face_type) {
        this.face_type = face_type;
    }

    //侧面型
    private String face_type;

    /**
     * fangs_relation is kept apart from fangs_relation_left and fangs_relation_right; none of the
     * three is derived from the others, so the caller decides which of them to fill.
     */
    public String getFangs_relation() {
        return fangs_relation;
    }

    public void setFangs_relation(String fangs_relation) {
        this.fangs_relation = fangs_relation;
    }

    //尖牙关系
    private String fangs_relation;

    /**
     * Three fixed slots rather than a list, so at most three model files fit, and an unused slot
     * reads as null.
     */
    public String getModel_sub_file_1() {
        return model_sub_file_1;
    }

    public void setModel_sub_file_1(String model_sub_file_1) {
        this.model_sub_file_1 = model_sub_file_1;
    }

    public String getModel_sub_file_2() {
        return model_sub_file_2;
    }

    public void setModel_sub_file_2(String model_sub_file_2) {
        this.model_sub_file_2 = model_sub_file_2;
    }

    public String getModel_sub_file_3() {
        return model_sub_file_3;
    }

    public void setModel_sub_file_3(String model_sub_file_3) {
        this.model_sub_file_3 = model_sub_file_3;
    }

    //电子模型文件
    private String model_sub_file_1;
    private String model_sub_file_2;
    private String model_sub_file_3;

    public String getModel_sub_type() {
        return model_sub_type;
    }

    public void setModel_sub_type(String model_sub_type) {
        this.model_sub_type = model_sub_type;
    }

    /**
     * model_type and model_sub_type are independent; nothing here checks that a sub type belongs
     * to the chosen type.
     */
    public String getModel_type() {
        return model_type;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    //模型类型
    private String model_sub_type;
    private String model_type;

    /**
     * As with the canine relation fields, molar_relation does not follow molar_relation_left or
     * molar_relation_right; each is set on its own.
     */
    public String getMolar_relation() {
        return molar_relation;
    }

    public void setMolar_relation(String molar_relation) {
        this.molar_relation = molar_relation;
    }

    //磨牙关系
    private String molar_relation;

    public String getNeed_talk() {
        return need_talk;
    }

    public void setNeed_talk(String need_talk) {
        this.need_talk = need_talk;
    }

    //是否需要沟通
    private String need_talk;

    public String getOverCorrection() {
        return overCorrection;
    }

    public void setOverCorrection(String overCorrection) {
        this.overCorrection = overCorrection;
    }

    //过矫正
    private String overCorrection;

    /**
     * The reply_central_location fields are independent of the central_location fields further
     * down; no value is copied between them.
     */
    public String getReply_central_location_the_jaw() {
        return reply_central_location_the_jaw;
    }

    public void setReply_central_location_the_jaw(String reply_central_location_the_jaw) {
        this.reply_central_location_the_jaw = reply_central_location_the_jaw;
    }

    //下颌中线
    private String reply_central_location_the_jaw;

    public String getReply_central_location_upper_jaw() {
        return reply_central_location_upper_jaw;
    }

    public void setReply_central_location_upper_jaw(String reply_central_location_upper_jaw) {
        this.reply_central_location_upper_jaw = reply_central_location_upper_jaw;
    }

    //上颌中线
    private String reply_central_location_upper_jaw;

    public String getSpe_curve() {
        return spe_curve;
    }

    public void setSpe_curve(String spe_curve) {
        this.spe_curve = spe_curve;
    }

    //Spe曲线
    private String spe_curve;

    /**
     * teeth_gap and teeth_gap_text form a choice plus text pair that the class does not keep in
     * step.
     */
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

    //牙齿间隙
    private String teeth_gap;
    //牙齿间隙文本描述
    private String teeth_gap_text;
    public String getDeglazeDesign() {
        return DeglazeDesign;
    }
    /**
     * The parameter has the field's exact name, so this. is what selects the field; without it the
     * assignment would only touch the parameter.
     */
    public void setDeglazeDesign(String DeglazeDesign) {
        this.DeglazeDesign = DeglazeDesign;
    }
    private String DeglazeDesign;

    public String getDentalArch() {
        return DentalArch;
    }
    public void setDentalArch(String DentalArch) {
        this.DentalArch = DentalArch;
    }
    private String DentalArch;

    public String getExistingAttachment() {
        return ExistingAttachment;
    }

    /**
     * No this. is needed because the parameter existingAttachment differs in case from the field
     * ExistingAttachment and Java names are case-sensitive; a parameter with the field's exact
     * name would make this line assign the parameter to itself.
     */
    public void setExistingAttachment(String existingAttachment) {
        ExistingAttachment = existingAttachment;
    }

    public String getExistingAttachment_text() {
        return ExistingAttachment_text;
    }

    public void setExistingAttachment_text(String existingAttachment_text) {
        ExistingAttachment_text = existingAttachment_text;
    }

    private String ExistingAttachment;
    private String ExistingAttachment_text;

    public String getReboot_text() {
        return Reboot_text;
    }

    /**
     * As in setExistingAttachment, the lowercase parameter name is what lets this assignment reach
     * Reboot_text without this.
     */
    public void setReboot_text(String reboot_text) {
        Reboot_text = reboot_text;
    }

    private String Reboot_text;
    public String getRestartReason() {
        return RestartReason;
    }
    /**
     * Here the parameter shares the field's exact name, so this. is required for the value to land
     * in the field.
     */
    public void setRestartReason(String RestartReason) {
        this.RestartReason = RestartReason;
    }
    private String RestartReason;
    /**
     * Restart photos are one String, like photos above, so any list of them is packed and unpacked
     * by the caller.
     */
    public String getRestartPhotos() {
        return RestartPhotos;
    }
    public void setRestartPhotos(String RestartPhotos) {
        this.RestartPhotos = RestartPhotos;
    }
    private String RestartPhotos;
    public String getTraction() {
        return Traction;
    }
    public void setTraction(String Traction) {
        this.Traction = Traction;
    }
    private String Traction;

    public String getAnnex() {
        return annex;
    }

    /**
     * annex and annex_text are set separately; clearing one leaves the other as it was.
     */
    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public String getAnnex_text() {
        return annex_text;
    }

    public void setAnnex_text(String annex_text) {
        this.annex_text = annex_text;
    }

    //附件
    private String annex;
    //附件文本描述
    private String annex_text;

    public String getMovementRestriction() {
        return movementRestriction;
    }

    /**
     * movementRestriction and movementRestriction_text are an independent pair in the same way.
     */
    public void setMovementRestriction(String movementRestriction) {
        this.movementRestriction = movementRestriction;
    }

    //移动限制
    private String movementRestriction;

    public String getMovementRestriction_text() {
        return movementRestriction_text;
    }

    public void setMovementRestriction_text(String movementRestriction_text) {
        this.movementRestriction_text = movementRestriction_text;
    }

    //移动限制文本描述
    private String movementRestriction_text;

    /**
     * onStep and underStep are stored separately and nothing requires both to be set; either may
     * stay null.
     */
    public String getOnStep() {
        return onStep;
    }

    public void setOnStep(String onStep) {
        this.onStep = onStep;
    }

    public String getUnderStep() {
        return underStep;
    }

    public void setUnderStep(String underStep) {
        this.underStep = underStep;
    }

    //上牙段、下牙段
    private String onStep;
    private String underStep;

    public String getCentral_location_the_jaw() {
        return central_location_the_jaw;
    }

    public void setCentral_location_the_jaw(String central_location_the_jaw) {
        this.central_location_the_jaw = central_location_the_jaw;
    }

    //下颌中线离面中线
    private String central_location_the_jaw;

    /**
     * The distance is text, so "1.5" comes back exactly as "1.5" with no range or unit check;
     * turning it into a number is the caller's job.
     */
    public String getCentral_location_the_jaw_mm() {
        return central_location_the_jaw_mm;
    }

    public void setCentral_location_the_jaw_mm(String central_location_the_jaw_mm) {
        this.central_location_the_jaw_mm = central_location_the_jaw_mm;
    }

    //下颌中线离面中线距离（mm）
    private String central_location_the_jaw_mm;

    public String getCentral_location_upper_jaw() {
        return central_location_upper_jaw;
    }

    public void setCentral_location_upper_jaw(String central_location_upper_jaw) {
        this.central_location_upper_jaw = central_location_upper_jaw;
    }
    //上颌中线离面中线
    private String central_location_upper_jaw;

    /**
     * This distance is independent of central_location_upper_jaw, so a distance can be present
     * while the side is still null.
     */
    public String getCentral_location_upper_jaw_mm() {
        return central_location_upper_jaw_mm;
    }

    public void setCentral_location_upper_jaw_mm(String central_location_upper_jaw_mm) {
        this.central_location_upper_jaw_mm = central_location_upper_jaw_mm;
    }
    //上颌中线离面中线距离（mm）
    private String central_location_upper_jaw_mm;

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

    //尖牙关系（左、右）
    private String fangs_relation_left;
    private String fangs_relation_right;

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

    //磨牙关系（左、右）
    private String molar_relation_left;
    private String molar_relation_right;

    /**
     * Free text with no length limit here; an empty string and null stay distinguishable.
     */
    public String getOther_note() {
        return other_note;
    }

    public void setOther_note(String other_note) {
        this.other_note = other_note;
    }

    //其他说明
    private String other_note;

    public String getOverbite_jaw_relation() {
        return overbite_jaw_relation;
    }

    public void setOverbite_jaw_relation(String overbite_jaw_relation) {
        this.overbite_jaw_relation = overbite_jaw_relation;
    }

    //前牙覆颌
    private String overbite_jaw_relation;

    public String getOverJet_relations() {
        return overJet_relations;
    }

    public void setOverJet_relations(String overJet_relations) {
        this.overJet_relations = overJet_relations;
    }

    //前牙覆盖
    private String overJet_relations;

    public String getPatient_complaints() {
        return patient_complaints;
    }

    public void setPatient_complaints(String patient_complaints) {
        this.patient_complaints = patient_complaints;
    }

    //患者主述
    private String patient_complaints;

    public String getSoft_tissue_area() {
        return soft_tissue_area;
    }

    public void setSoft_tissue_area(String soft_tissue_area) {
        this.soft_tissue_area = soft_tissue_area;
    }

    //软组织面形
    private String soft_tissue_area;
}
