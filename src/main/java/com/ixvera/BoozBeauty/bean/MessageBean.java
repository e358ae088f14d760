/*
 * Pairs an int code with a CommissionBean payload; serializing succeeds only when the held
 * CommissionBean is itself serializable at runtime.
 */
package com.ixvera.BoozBeauty.bean;

import com.ixvera.BoozBeauty.ui.mine.bean.CommissionBean;

import java.io.Serializable;

public class MessageBean implements Serializable {

    private int code;
    private CommissionBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CommissionBean getData() {
        return data;
    }

    public void setData(CommissionBean data) {
        this.data = data;
    }
}
