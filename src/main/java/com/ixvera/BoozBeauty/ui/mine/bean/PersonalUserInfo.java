package com.ixvera.BoozBeauty.ui.mine.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The logged-in user's profile (getUser). doctor_licence holds up to two licence image URLs.
 */
public class PersonalUserInfo implements Serializable {
    public String id;
    public String username;
    public String name;
    public String sex;
    public String mobile;
    public String email;
    public String hospital;
    public String country;
    public String province;
    public String city;
    public String area;
    public String image;
    public String business_licence;
    public ArrayList<String> doctor_licence;
    public String role;
}
