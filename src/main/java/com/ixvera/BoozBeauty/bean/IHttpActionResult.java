/*
 * Generic holder whose type parameter T sets the type of data, so one envelope class serves every
 * response shape; nothing here checks code.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * Response envelope {code, msg, data}; success when code is 200.
 */
public class IHttpActionResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null when no payload was set, whatever T is.
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
