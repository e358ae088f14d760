package com.ixvera.BoozBeauty.bean;

/**
 * An option of a sort/filter popup: its label and whether it is selected.
 */
public class PopuBean {

    private String name;
    private boolean select;

    public PopuBean() {
    }

    public PopuBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
