/*
 * Gives the tab layout a title and keeps an id for callers; both icon getters return 0, so no icon
 * resource is supplied.
 */
package com.ixvera.BoozBeauty.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout.
 */
public class TabBean implements CustomTabEntity {

    private String id;
    private String title;

    /**
     * Both values are fixed here, and there are no setters.
     */
    public TabBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * 0 is returned for both states, so the tab shows text only.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
