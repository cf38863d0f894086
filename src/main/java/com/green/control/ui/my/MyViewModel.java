/*
 * Holds a fixed placeholder message as LiveData for a screen to observe; the constructor sets it
 * once and getText exposes it read-only.
 */
package com.green.control.ui.my;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public MyViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("正在全力开发中，敬请期待");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
