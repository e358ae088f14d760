package com.ixvera.BoozBeauty.bean;

/**
 * Uploaded file: its absolute URL.
 */
public class UploadBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
