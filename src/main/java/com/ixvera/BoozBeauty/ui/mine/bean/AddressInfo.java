/*
 * Holds one user address as plain strings from the server, with no validation or formatting. It is
 * Serializable so it can travel whole through a Bundle: AddressFragment stores it as a fragment
 * argument and hands the same object back to its host when the user chooses to edit.
 */
package com.ixvera.BoozBeauty.ui.mine.bean;

import java.io.Serializable;

/**
 * An address of the user (getUser data.address).
 */
public class AddressInfo implements Serializable {

    /**
     * id identifies the address; the other fields are free text and any of them may be null.
     */
    private String id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
