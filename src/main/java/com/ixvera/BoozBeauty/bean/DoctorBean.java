/*
 * Collects what a new case form pre-fills from the doctor: their own hospital, name and mobile,
 * earlier names and mobiles as two string lists, and saved addresses as AddressBean objects. It is
 * Serializable, and so is AddressBean, so Java serialization can write the address list along with
 * the rest.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Doctor defaults for a new case: own data, names and mobiles used before, and the addresses.
 */
public class DoctorBean implements Serializable {

    private String hospital_name;
    private String doctor_name;
    private String doctor_mobile;
    /**
     * doctorName and doctorMobile are separate lists, and nothing here keeps them the same length
     * or pairs index i of one with index i of the other.
     */
    private List<String> doctorName;
    private List<String> doctorMobile;
    private List<AddressBean> address;

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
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

    public List<String> getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(List<String> doctorName) {
        this.doctorName = doctorName;
    }

    public List<String> getDoctorMobile() {
        return doctorMobile;
    }

    public void setDoctorMobile(List<String> doctorMobile) {
        this.doctorMobile = doctorMobile;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }
}
