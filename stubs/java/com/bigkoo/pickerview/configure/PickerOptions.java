// Stand-in for the (unserved) third-party option/date picker library, written from the app's calls.
package com.bigkoo.pickerview.configure;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings collected by the builders and read by the picker views. */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = 0xFFF5F5F5;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textSizeContent = 18;
    public Calendar date, startDate, endDate;

    /** Colours the two buttons of a shown picker dialog. */
    public void styleButtons(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColorConfirm);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(textColorCancel);
    }
}
