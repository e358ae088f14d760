/*
 * Holds one production order with a nested CurrentStepsBean that groups per-jaw, retainer,
 * template and option values as Strings. Accessors only store and return; no setter validates,
 * converts or derives anything, so every field keeps exactly what the caller passed. Unlike the
 * Serializable beans around it, this class and its nested type do not implement Serializable, so
 * passing an instance through Java serialization throws NotSerializableException. Its
 * CurrentStepsBean is a separate type from the one nested in OrderMessageBean even though the
 * fields match, so values move between them only by copying field by field.
 */
package com.ixvera.BoozBeauty.bean;

public class OrderBean {

    private String order_no;
    private String case_no;
    /**
     * Raw status text; the bean defines no allowed values.
     */
    private String build_status;
    private String id;
    private String logistics_name;
    private String logistics_no;
    /**
     * Stored as text with no format check.
     */
    private String post_time;
    /**
     * A plain String kept apart from the CurrentSteps object below. Setting either one leaves the
     * other unchanged, so code that updates steps must decide which one it reads.
     */
    private String current_steps;
    private String create_time;
    private String photos;
    private String name;
    private String sex;
    private String info;
    private String img;
    /**
     * Null until setCurrentSteps is called; readers must check before calling its getters.
     */
    private CurrentStepsBean CurrentSteps;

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

    public String getBuild_status() {
        return build_status;
    }

    public void setBuild_status(String build_status) {
        this.build_status = build_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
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

    /**
     * Returns the stored nested object itself, so changes made through it are seen by every holder
     * of this bean.
     */
    public CurrentStepsBean getCurrentSteps() {
        return CurrentSteps;
    }

    public void setCurrentSteps(CurrentStepsBean CurrentSteps) {
        this.CurrentSteps = CurrentSteps;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Static nested class, so it can be created without an OrderBean, as in new
     * OrderBean.CurrentStepsBean().
     */
    public static class CurrentStepsBean {

        /**
         * UpperJaw and LowerJaw are Strings, so any step counts they hold need parsing before
         * arithmetic.
         */
        private String UpperJaw;
        private String LowerJaw;
        private String retainer;
        private String template;
        private String option;
        private String AttachmentTemplate;
        /**
         * Text rather than a boolean; callers compare the string content.
         */
        private String WhetherRetainer;
        private String OptionType;

        public String getUpperJaw() {
            return UpperJaw;
        }

        public void setUpperJaw(String UpperJaw) {
            this.UpperJaw = UpperJaw;
        }

        public String getLowerJaw() {
            return LowerJaw;
        }

        public void setLowerJaw(String LowerJaw) {
            this.LowerJaw = LowerJaw;
        }

        public String getRetainer() {
            return retainer;
        }

        public void setRetainer(String retainer) {
            this.retainer = retainer;
        }

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getAttachmentTemplate() {
            return AttachmentTemplate;
        }

        public void setAttachmentTemplate(String AttachmentTemplate) {
            this.AttachmentTemplate = AttachmentTemplate;
        }

        public String getWhetherRetainer() {
            return WhetherRetainer;
        }

        public void setWhetherRetainer(String WhetherRetainer) {
            this.WhetherRetainer = WhetherRetainer;
        }

        public String getOptionType() {
            return OptionType;
        }

        public void setOptionType(String OptionType) {
            this.OptionType = OptionType;
        }
    }
}
