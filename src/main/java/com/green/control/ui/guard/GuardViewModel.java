package com.green.control.ui.guard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds a single fixed title string for the guard tab, set once in the constructor.
 */
public class GuardViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public GuardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("守护");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
