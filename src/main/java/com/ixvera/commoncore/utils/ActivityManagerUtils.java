/*
 * Keeps one shared static list of activities; remove() drops an entry under the class lock, and
 * removing an activity that is not listed changes nothing.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list of activities.
 */
public class ActivityManagerUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void remove(Activity activity) {
        activities.remove(activity);
    }
}
