/*
 * Maps a whole response body: code and msg sit beside a typed DataBean, not inside the generic
 * IHttpActionResult. The payload nests twice, so the number is reached through
 * getData().getHetong_no().getNo(), and each step can be null.
 */
package com.ixvera.BoozBeauty.bean;

/**
 * Agreement signing info (whole response body).
 */
public class SignBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String plan_id;
        /**
         * The upper-case field name gives the accessors getURL and setURL.
         */
        private String URL;
        /**
         * An object holding a single no field, not a plain string.
         */
        private HetongNoBean hetong_no;

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public HetongNoBean getHetong_no() {
            return hetong_no;
        }

        public void setHetong_no(HetongNoBean hetong_no) {
            this.hetong_no = hetong_no;
        }

        /**
         * Holds only the no text.
         */
        public static class HetongNoBean {

            private String no;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }
        }
    }
}
