/*
 * Holds one follow-up entry as seven String fields with getters and setters that store and return
 * values as given. It implements Serializable, and because every field is a String, serialization
 * works for any values held. No setter validates input, and nothing ties the fields together.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;

public class FollowUpBean implements Serializable {

    private String default_address;
    private String delivery_address_confirmation;
    /**
     * Text rather than a number; parse it before counting, and handle null or non-numeric values.
     */
    private String step_count;
    private String fit;
    private String note;
    private String application_time;
    /**
     * Stored as text, so callers compare strings rather than booleans.
     */
    private String visible;

    public String getDefault_address() {
        return default_address;
    }

    public void setDefault_address(String default_address) {
        this.default_address = default_address;
    }

    public String getDelivery_address_confirmation() {
        return delivery_address_confirmation;
    }

    public void setDelivery_address_confirmation(String delivery_address_confirmation) {
        this.delivery_address_confirmation = delivery_address_confirmation;
    }

    public String getStep_count() {
        return step_count;
    }

    public void setStep_count(String step_count) {
        this.step_count = step_count;
    }

    public String getFit() {
        return fit;
    }

    public void setFit(String fit) {
        this.fit = fit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getApplication_time() {
        return application_time;
    }

    public void setApplication_time(String application_time) {
        this.application_time = application_time;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
