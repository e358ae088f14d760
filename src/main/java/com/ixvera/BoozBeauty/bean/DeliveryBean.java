/*
 * Holds one shipping route event: a time, a place string and a remark.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * One shipping route event; acceptTime in epoch milliseconds.
 */
public class DeliveryBean {

    /**
     * acceptTime is a long that defaults to 0, the epoch itself, and 1500 means 1.5 seconds past
     * the epoch, so new Date(acceptTime) takes it unchanged.
     */
    private long acceptTime;
    private String acceptAddress;
    private String remark;

    public long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptAddress() {
        return acceptAddress;
    }

    public void setAcceptAddress(String acceptAddress) {
        this.acceptAddress = acceptAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
