/*
 * Pairs an int code with a label for a picker, and getPickerViewText returns that label.
 */
package com.ixvera.BoozBeauty.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Case-status filter item for a picker: a numeric code and its label.
 */
public class CaseTypeBean implements IPickerViewData {

    private int id;
    private String name;

    /**
     * The no-argument constructor leaves id at 0 and name null until the setters run, while the
     * two-argument form sets both at once, as new CaseTypeBean(2, label) does.
     */
    public CaseTypeBean() {
    }

    public CaseTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
