/*
 * Process-wide event bus. getInstance creates one shared instance on first use, and post pushes
 * any object to the observers subscribed at that moment.
 */
package com.ixvera.commoncore.utils;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus over an rxjava PublishSubject.
 */
public class RxBus {
    /**
     * volatile lets the unlocked first check see a fully built instance, which double-checked
     * locking relies on.
     */
    private static volatile RxBus sInstance;
    /**
     * toSerialized lets post be called from several threads at once. A PublishSubject replays
     * nothing, so later subscribers miss earlier posts.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }
}
