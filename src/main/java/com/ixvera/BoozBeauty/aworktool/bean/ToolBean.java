package com.ixvera.BoozBeauty.aworktool.bean;

/**
 * One person of the tool answer: name, sex (0 男, 1 女) and birth time in epoch milliseconds.
 */
public class ToolBean {

    private String name;
    private int sex;
    private long born;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBorn() {
        return born;
    }

    public void setBorn(long born) {
        this.born = born;
    }
}
