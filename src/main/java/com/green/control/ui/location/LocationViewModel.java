/*
 * Holds a single fixed title string, set once in the constructor and exposed only as read-only
 * LiveData.
 */
package com.green.control.ui.location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LocationViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public LocationViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("地图定位");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
