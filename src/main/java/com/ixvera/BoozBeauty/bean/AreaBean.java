/*
 * Pairs a district id with its name and returns that name from getPickerViewText, so the picker
 * label is exactly the name field, which is null until setName runs.
 */
package com.ixvera.BoozBeauty.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * District item of the three-level area picker.
 */
public class AreaBean implements IPickerViewData {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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
