package com.ixvera.BoozBeauty.ui.mine.bean;

import java.io.Serializable;

/**
 * Login result: role "1" doctor, "2" reviewer, "3" sales; SmileToken is the session token.
 */
public class UserInfo implements Serializable {
    public String id;
    public String name;
    public String role;
    public String is_valid;
    public String SmileToken;
}
