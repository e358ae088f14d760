/*
 * Carries registration and account details as 18 public String fields, filled in one step by the
 * only constructor. The fields can also be read and written directly, with no validation anywhere
 * in the class. toString renders every field for inspection.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * Only the 18-argument constructor is declared, so Java provides no no-argument constructor and
 * every instance must be built with all values given, null allowed.
 */
public class RegisterInfo {//账号 姓名 性别 原始密码 新密码 医院 医院所在国家 省 市 县 详细地址 邮箱 常用电话 验证码 营业执照编号 营业执照 牙医证件
    public String username;
    public String name;       //姓名
    public String sex;        //性别
    public String password;
    public String new_password;
    public String hospital;   //医院
    public String country;    //国家
    public String province;
    public String city;
    public String area;      //县
    public String address;
    public String email;
    public String mobile;
    public String code;

    /**
     * Licence data is kept as Strings, with two separate doctor licence slots, 0 and 1, rather
     * than a list.
     */
    public String business_licence_no;
    public String business_licence;
    public String doctor_licence0;
    public String doctor_licence1;

    /**
     * Assigns each parameter to the field of the same name without checks; since every parameter
     * is a String, swapping two arguments still compiles and silently stores each value in the
     * wrong field.
     */
    public RegisterInfo(String username, String name, String sex, String password, String new_password, String hospital, String country, String province, String city, String area, String address, String email, String mobile, String code, String business_licence_no, String business_licence, String doctor_licence0, String doctor_licence1) {
        this.username = username;
        this.name = name;
        this.sex = sex;
        this.password = password;
        this.new_password = new_password;
        this.hospital = hospital;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.email = email;
        this.mobile = mobile;
        this.code = code;
        this.business_licence_no = business_licence_no;
        this.business_licence = business_licence;
        this.doctor_licence0 = doctor_licence0;
        this.doctor_licence1 = doctor_licence1;
    }

    @Override
    public String toString() {
        // Builds name='value' pairs in declaration order; with username "a" the output starts
        // RegisterInfo{username='a', and a null field prints as 'null' inside the quotes.
        return "RegisterInfo{" +
                "username='" + username + '\'' +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", password='" + password + '\'' +
                ", new_password='" + new_password + '\'' +
                ", hospital='" + hospital + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", code='" + code + '\'' +
                ", business_licence_no='" + business_licence_no + '\'' +
                ", business_licence='" + business_licence + '\'' +
                ", doctor_licence0='" + doctor_licence0 + '\'' +
                ", doctor_licence1='" + doctor_licence1 + '\'' +
                '}';
    }
}
