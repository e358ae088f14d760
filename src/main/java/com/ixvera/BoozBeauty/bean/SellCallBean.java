/*
 * Holds one page of sales cases: the data list of DataBean rows and a separate count. Nothing ties
 * count to data.size(), and count is text, so paging code must parse it and handle null. Each row
 * keeps every value, including statuses, type and time, as a String exactly as set.
 */
package com.ixvera.BoozBeauty.bean;

import java.util.List;

/**
 * Sales case list page: {"data":[...], "count":n}.
 */
public class SellCallBean {

    private List<DataBean> data;
    /**
     * Text, not a number; e.g. "35" must be parsed before comparing it with the number of rows
     * loaded so far.
     */
    private String count;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * One case row: ids, patient details, status fields and the doctor's name, hospital and
     * province, all nullable text.
     */
    public static class DataBean {

        private String id;
        private String case_no;
        private String name;
        private String sex;
        private String img;
        /**
         * Stored as text; what each value stands for is decided by the code that displays it.
         */
        private String phase;
        /**
         * A separate field from plan_status_ below. The two names differ only by the trailing
         * underscore, so make sure each getter and setter is paired with the right one.
         */
        private String plan_status;
        /**
         * Independent of plan_status; setting one never changes the other.
         */
        private String plan_status_;
        /**
         * Text like the other statuses; its allowed values are not checked here.
         */
        private String restart_status;
        /**
         * A String here, unlike the int type in DynamicBean, so compare it as text.
         */
        private String type;
        /**
         * Kept as text exactly as set; sorting rows by it compares strings, not times.
         */
        private String update_time;
        private String doctor_name;
        private String hospital_name;
        /**
         * Only the doctor's province is kept; there are no city or district fields.
         */
        private String doctor_province;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCase_no() {
            return case_no;
        }

        public void setCase_no(String case_no) {
            this.case_no = case_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPhase() {
            return phase;
        }

        public void setPhase(String phase) {
            this.phase = phase;
        }

        public String getPlan_status() {
            return plan_status;
        }

        public void setPlan_status(String plan_status) {
            this.plan_status = plan_status;
        }

        public String getPlan_status_() {
            return plan_status_;
        }

        public void setPlan_status_(String plan_status_) {
            this.plan_status_ = plan_status_;
        }

        public String getRestart_status() {
            return restart_status;
        }

        public void setRestart_status(String restart_status) {
            this.restart_status = restart_status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public String getDoctor_province() {
            return doctor_province;
        }

        public void setDoctor_province(String doctor_province) {
            this.doctor_province = doctor_province;
        }
    }
}
