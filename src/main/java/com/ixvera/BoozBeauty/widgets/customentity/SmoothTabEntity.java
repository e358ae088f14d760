package com.ixvera.BoozBeauty.widgets.customentity;

/**
 * One tab of a SmoothTabLayout: icons for the unselected and selected state and a title.
 */
public class SmoothTabEntity {

    private final int unselectedIcon;
    private final int selectedIcon;
    private final String title;

    public SmoothTabEntity(int unselectedIcon, int selectedIcon, String title) {
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
        this.title = title;
    }

    public int getUnselectedIcon() {
        return unselectedIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public String getTitle() {
        return title;
    }
}
