// Stand-in for the NiceSpinner library's item listener (the library is not served).
package org.angmarch.views;

import android.view.View;

/** Told when the user picks an entry from a {@link NiceSpinner}'s drop-down list. */
public interface OnSpinnerItemSelectedListener {

    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
