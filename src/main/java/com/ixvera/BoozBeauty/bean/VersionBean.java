/*
 * Holds the newest version's code, name, notes and download url.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * Latest app version; version_code is numeric text.
 */
public class VersionBean {

    /**
     * Text, so comparing it with an installed version number means parsing it first, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    private String version_code;
    private String version_name;
    private String content;
    private String url;

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
