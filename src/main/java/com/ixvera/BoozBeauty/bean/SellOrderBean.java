/*
 * Holds one page of sales orders: the list of ListBean rows and a separate count. The list field
 * is named list, not data as in SellCallBean, so the two pages are read with different getters.
 * Every row value is nullable text.
 */
package com.ixvera.BoozBeauty.bean;

import java.util.List;

/**
 * Sales order list page: {"list":[...], "count":n}.
 */
public class SellOrderBean {

    private List<ListBean> list;
    /**
     * Text, not a number; it must be parsed before any paging arithmetic.
     */
    private String count;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * One order row, linking an order number to its case number and patient, with build status,
     * posting time, current step and tracking number.
     */
    public static class ListBean {

        private String id;
        private String order_no;
        private String case_no;
        private String name;
        private String sex;
        private String img;
        /**
         * Stored as text; its values are interpreted by whoever displays it.
         */
        private String build_status;
        private String post_time;
        /**
         * Text, so a step count like "12" must be parsed before any arithmetic.
         */
        private String current_steps;
        /**
         * Null until set, so a display must handle an order that has none.
         */
        private String logistics_no;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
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

        public String getBuild_status() {
            return build_status;
        }

        public void setBuild_status(String build_status) {
            this.build_status = build_status;
        }

        public String getPost_time() {
            return post_time;
        }

        public void setPost_time(String post_time) {
            this.post_time = post_time;
        }

        public String getCurrent_steps() {
            return current_steps;
        }

        public void setCurrent_steps(String current_steps) {
            this.current_steps = current_steps;
        }

        public String getLogistics_no() {
            return logistics_no;
        }

        public void setLogistics_no(String logistics_no) {
            this.logistics_no = logistics_no;
        }
    }
}
