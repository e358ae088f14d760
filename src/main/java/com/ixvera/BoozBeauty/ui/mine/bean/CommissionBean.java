/*
 * Holds one page of messages together with the unread total, both exactly as they arrive. The
 * nested MessageInfo holds a single message. Both classes are Serializable, so a page or one
 * message can be passed through a Bundle or an Intent without conversion.
 */
package com.ixvera.BoozBeauty.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Message list page: unread_count over all messages (integer text) and the page of messages.
 */
public class CommissionBean implements Serializable {

    /**
     * The count is kept as text and is not parsed here. It is null when the response has no such
     * field, so callers must parse it and handle both null and non-numeric text.
     */
    private String unread_count;
    /**
     * This is null until it is set, and may be empty on a page with no messages.
     */
    private List<MessageInfo> messageList;

    public String getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(String unread_count) {
        this.unread_count = unread_count;
    }

    public List<MessageInfo> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageInfo> messageList) {
        this.messageList = messageList;
    }

    /**
     * A case message; have_read "2" = read, "1" = unread.
     */
    public static class MessageInfo implements Serializable {

        private String id;
        private String title;
        private String content;
        private String patient_name;
        private String doctor_name;
        private String case_no;
        /**
         * The creation time is kept as the server's text, with no parsing or time zone handling.
         */
        private String create_time;
        /**
         * The read state is compared as a string code. Any value other than the two codes in the
         * class comment, including null, matches neither.
         */
        private String have_read;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getCase_no() {
            return case_no;
        }

        public void setCase_no(String case_no) {
            this.case_no = case_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHave_read() {
            return have_read;
        }

        public void setHave_read(String have_read) {
            this.have_read = have_read;
        }
    }
}
