// Stand-in for the (unserved) third-party option/date picker library, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A dialog with up to three linked NumberPicker wheels (level 2 lists the children of the level 1
 * item, level 3 those of the level 2 item; a level without items is hidden and reports 0).
 * The confirm button reports the three indexes; the cancel button calls the cancel listener.
 */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private AlertDialog dialog;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    public void show() {
        // Platform NumberPickers inside an AlertDialog take the place of the library's own wheel
        // views, so only the wheel background and the two button colours come from the options.
        LinearLayout row = new LinearLayout(options.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(options.context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setWrapSelectorWheel(false);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((p, oldVal, newVal) -> { fill(1); fill(2); });
        wheels[1].setOnValueChangedListener((p, oldVal, newVal) -> fill(2));
        for (int i = 0; i < 3; i++) fill(i);
        dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setView(row)
                .setPositiveButton(options.textContentConfirm, (d, which) -> {
                    if (options.optionsSelectListener != null) {
                        // The view passed is the confirm button; the library passes the view given
                        // to show(View), or null after plain show().
                        options.optionsSelectListener.onOptionsSelect(index(0), index(1), index(2),
                                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                })
                .setNegativeButton(options.textContentCancel, (d, which) -> {
                    if (options.cancelListener != null) {
                        options.cancelListener.onClick(((AlertDialog) d).getButton(DialogInterface.BUTTON_NEGATIVE));
                    }
                })
                .show();
        options.styleButtons(dialog);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private int index(int level) {
        NumberPicker w = wheels[level];
        return w != null && w.getVisibility() == View.VISIBLE ? w.getValue() : 0;
    }

    private List<?> levelItems(int level) {
        if (level == 0) return items1;
        int i1 = index(0);
        if (level == 1) return items2 != null && i1 < items2.size() ? items2.get(i1) : null;
        if (items3 == null || i1 >= items3.size() || items3.get(i1) == null) return null;
        List<List<T>> l = items3.get(i1);
        int i2 = index(1);
        return i2 < l.size() ? l.get(i2) : null;
    }

    private void fill(int level) {
        NumberPicker w = wheels[level];
        List<?> list = levelItems(level);
        if (list == null || list.isEmpty()) {
            w.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            Object item = list.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int keep = Math.min(w.getValue(), names.length - 1);
        w.setDisplayedValues(null);
        w.setMinValue(0);
        w.setMaxValue(names.length - 1);
        w.setDisplayedValues(names);
        w.setValue(keep);
        w.setVisibility(View.VISIBLE);
    }
}
