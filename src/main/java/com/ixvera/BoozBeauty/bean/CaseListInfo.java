/*
 * Adapts a case-type entry to PopWindowInfo: the option text serves as the title and the optgroup
 * as the content.
 */
package com.ixvera.BoozBeauty.bean;

public class CaseListInfo extends PopWindowInfo {
    public String case_type_option;
    public String case_type_optgroup;
    public String case_type;


    @Override
    public String getTit() {
        return case_type_option;
    }

    @Override
    public String getContent() {
        return case_type_optgroup;
    }
}
