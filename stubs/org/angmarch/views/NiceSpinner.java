// Stand-in for the NiceSpinner library's drop-down text view (the library is not served).
// A TextView that shows the chosen entry; a click opens a ListPopupWindow with the entries.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down chooser shown as a text view.
 *
 * <p>{@link #attachDataSource} replaces the entries and selects the first one (its text is
 * shown). A click (touch or {@link #performClick()}) opens a list of all entries under the view,
 * or closes it if it is open; a click listener set by the app still runs as well. Choosing an
 * entry shows its text, makes it the selected index, closes the list and calls the
 * {@link OnSpinnerItemSelectedListener}. {@link #setSelectedIndex} does the same without the
 * listener. {@link #setText} only changes the shown text, not the selected index.
 */
public class NiceSpinner extends TextView {

    private final List<Object> items = new ArrayList<>();
    private int selectedIndex = -1;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    private ListPopupWindow popupWindow;

    public NiceSpinner(Context context) {
        super(context);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
        setSingleLine(true);
    }

    /**
     * Replaces the entries with a copy of {@code dataset} and selects the first one. An empty
     * list leaves nothing selected (index -1) and an empty text.
     */
    public <T> void attachDataSource(List<T> dataset) {
        items.clear();
        if (dataset != null) {
            items.addAll(dataset);
        }
        dismissDropDown();
        popupWindow = null;
        if (items.isEmpty()) {
            selectedIndex = -1;
            setText("");
        } else {
            selectedIndex = 0;
            setText(String.valueOf(items.get(0)));
        }
    }

    /**
     * Selects the entry at {@code position} and shows its text, without calling the listener.
     * A position outside the entries is ignored.
     */
    public void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
    }

    /** The selected entry's position, or -1 when there are no entries. */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** The selected entry, or null when there are no entries. */
    public Object getSelectedItem() {
        return selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    public Object getItemAtPosition(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.onSpinnerItemSelectedListener = listener;
    }

    public OnSpinnerItemSelectedListener getOnSpinnerItemSelectedListener() {
        return onSpinnerItemSelectedListener;
    }

    @Override
    public boolean performClick() {
        if (isEnabled()) {
            if (isDropDownShowing()) {
                dismissDropDown();
            } else {
                showDropDown();
            }
        }
        return super.performClick();
    }

    /** Opens the list of entries under this view. Does nothing when there are no entries. */
    public void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        ListPopupWindow popup = getPopupWindow();
        popup.setSelection(Math.max(selectedIndex, 0));
        popup.show();
    }

    public void dismissDropDown() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isDropDownShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * The drop-down list (made on first use). Its list view's item clicks are the user's
     * choices, e.g. {@code getPopupWindow().getListView().performItemClick(...)} while it shows.
     */
    public ListPopupWindow getPopupWindow() {
        if (popupWindow == null) {
            ListPopupWindow popup = new ListPopupWindow(getContext());
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setAdapter(new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_list_item_1, new ArrayList<>(items)));
            popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onDropDownItemChosen(view, position, id);
                }
            });
            popupWindow = popup;
        }
        return popupWindow;
    }

    private void onDropDownItemChosen(View view, int position, long id) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
        dismissDropDown();
        if (onSpinnerItemSelectedListener != null) {
            onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissDropDown();
        super.onDetachedFromWindow();
    }
}
