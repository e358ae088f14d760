package com.ixvera.BoozBeauty.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * getUser data: the user (nested under "user") and the user's addresses.
 */
public class PersonalInfo implements Serializable {
    public PersonalUserInfo user;
    public List<AddressInfo> address;
}
