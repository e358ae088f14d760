package com.ixvera.BoozBeauty.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the unread message count (integer text) shown as a badge on the main screen.
 */
public class MessageViewModel extends ViewModel {

    private MutableLiveData<String> messageCount;

    public MutableLiveData<String> getMessageCount() {
        if (messageCount == null) {
            messageCount = new MutableLiveData<>();
        }
        return messageCount;
    }
}
