/*
 * Gathers one case submission as public fields that are read and written directly, with no
 * accessors or checks. It implements Serializable, and all fields are Strings or an int, so
 * serialization works for any values held. Fields start null except model_type and ctMark.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;

public class IssueBean implements Serializable {
    public String caseId;
    public String name;
    public String sex;
    public String age;
    public String birthday;
    public String phone;
    public String doctorName;
    public String DoctorPhone;
    public String hospital;
    public String address_ID;
    public String type;
    public String types;
    public String photos;
    public String xPhotos;
    /**
     * Primitive int that defaults to 0 when never assigned, unlike the String fields, which
     * default to null.
     */
    public int ctMark;
    public String patient_complaints;
    public String cure_plan;
    public String need_talk;
    public String cover_lid;
    public String reply_central_location_upper_jaw;
    public String reply_central_location_the_jaw;

    /**
     * Starts as an empty string, so it is never null unless code assigns null; callers testing for
     * an unset type should check for emptiness.
     */
    public String model_type = "";
    public String model_sub_type;
    public String model_sub_file_1;
    public String model_sub_file_2;
    public String model_sub_file_3;

    public String overcorrection;
    public String bad_habit;
    public String overjet_relations;
    public String spe_curve;
    public String soft_tissue_area;

    public String overbite_jaw_relation;
    public String mandible;
    public String molar_relation;

    public String  cover_jaw;
    public String  backteeth_lock_jaw;
    public String  mandible_right;
    public String  mandible_left;
    public String  above;
    public String  above_right;
    public String  above_left;

    public String  other_note;

    public String  face_type;
    public String  face_glaze;
    public String  face_glaze_location;

    public String  fangs_relation;
    public String  fangs_relation_right;
    public String  fangs_relation_left;
    public String  extraction;
    public String  extraction_text;
    public String  molar_relation_left;
    public String  molar_relation_right;
    public String  teeth_gap;
    public String  teeth_gap_text;
}
