package com.ixvera.BoozBeauty.widgets.customentity;

/**
 * Told when a SmoothTabLayout tab becomes the selected one.
 */
public interface OnTabChangedListener {
    void onTabChanged(int position);
}
