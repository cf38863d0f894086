// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime, not served
// from a Maven registry): the interface the generated bindings under databinding/ implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
