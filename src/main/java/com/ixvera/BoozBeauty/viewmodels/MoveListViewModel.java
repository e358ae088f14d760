package com.ixvera.BoozBeauty.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Holds the tooth-movement table rows of the 3D viewer.
 */
public class MoveListViewModel extends ViewModel {

    private MutableLiveData<List> moveList;

    public MutableLiveData<List> getMoveList() {
        if (moveList == null) {
            moveList = new MutableLiveData<>();
        }
        return moveList;
    }
}
