// Stand-in for the (unserved) third-party option/date picker library, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A dialog with a DatePicker limited to the range date; confirm reports the chosen day (at
 * 00:00:00 local time).
 */
public class TimePickerView {
    private final PickerOptions options;
    private AlertDialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        // A platform DatePicker inside an AlertDialog stands in for the library's year, month and
        // day wheels; apart from the background, its look follows the platform theme.
        final DatePicker picker = new DatePicker(options.context);
        picker.setBackgroundColor(options.bgColorWheel);
        if (options.startDate != null) picker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) picker.setMaxDate(options.endDate.getTimeInMillis());
        Calendar c = options.date != null ? options.date : Calendar.getInstance();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setView(picker)
                .setPositiveButton(options.textContentConfirm, (d, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (options.timeSelectListener != null) {
                        options.timeSelectListener.onTimeSelect(chosen.getTime(),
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
}
