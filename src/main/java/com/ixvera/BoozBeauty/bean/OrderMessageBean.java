/*
 * Holds one order's detail record: order identifiers, build status, logistics and posting data,
 * batch, delivery address, patient and doctor details, a design id and a nested CurrentStepsBean.
 * Accessors only store and return values; nothing is validated or derived. It covers much of
 * OrderBean's field set and adds steps, batch_no, post_remark, delivery_address, doctor_name,
 * doctor_mobile and design_id, while lacking photos, info and img. Neither class extends the
 * other, so converting between them means copying fields one by one. The class does not implement
 * Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package com.ixvera.BoozBeauty.bean;

public class OrderMessageBean {

    private String order_no;
    private String case_no;
    private String build_status;
    /**
     * Independent of both current_steps and CurrentSteps; none of the three setters updates the
     * others.
     */
    private String steps;
    private String id;
    private String logistics_name;
    private String logistics_no;
    private String post_time;
    private String batch_no;
    /**
     * Plain text field stored apart from the CurrentSteps object below; keeping the two consistent
     * is up to the caller.
     */
    private String current_steps;
    private String post_remark;
    private String create_time;
    /**
     * A single free-text String; the bean does not split it into parts.
     */
    private String delivery_address;
    private String name;
    private String sex;
    /**
     * Stored as text with no format check, so leading zeros or a plus sign survive unchanged.
     */
    private String doctor_mobile;
    private String doctor_name;
    private String design_id;
    /**
     * Null until setCurrentSteps is called; check it before reading its fields.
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

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getCurrent_steps() {
        return current_steps;
    }

    public void setCurrent_steps(String current_steps) {
        this.current_steps = current_steps;
    }

    public String getPost_remark() {
        return post_remark;
    }

    public void setPost_remark(String post_remark) {
        this.post_remark = post_remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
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

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_mobile() {
        return doctor_mobile;
    }

    public void setDoctor_mobile(String doctor_mobile) {
        this.doctor_mobile = doctor_mobile;
    }

    public String getDesign_id() {
        return design_id;
    }

    public void setDesign_id(String design_id) {
        this.design_id = design_id;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    /**
     * Returns the stored nested object itself, not a copy, so edits made through it change this
     * bean's state.
     */
    public CurrentStepsBean getCurrentSteps() {
        return CurrentSteps;
    }

    public void setCurrentSteps(CurrentStepsBean CurrentSteps) {
        this.CurrentSteps = CurrentSteps;
    }

    /**
     * Same fields as OrderBean.CurrentStepsBean but a distinct type, so an instance of one cannot
     * be assigned to a variable of the other.
     */
    public static class CurrentStepsBean {

        /**
         * Jaw values are Strings; parse them before arithmetic and handle null or non-numeric
         * text.
         */
        private String UpperJaw;
        private String LowerJaw;
        private String retainer;
        private String template;
        private String option;
        private String AttachmentTemplate;
        /**
         * Text rather than a boolean, so tests compare string content.
         */
        private String WhetherRetainer;
        /**
         * Separate from option above; setting one leaves the other unchanged.
         */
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
