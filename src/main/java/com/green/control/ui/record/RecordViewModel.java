/*
 * Holds one LiveData string, initialised to the record page title "操作记录", and exposes it read-only
 * through getText for a view to observe.
 */
package com.green.control.ui.record;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RecordViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public RecordViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("操作记录");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
