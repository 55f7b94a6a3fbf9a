/*
 * Stand-in for Android-PickerView (not served by any registry): TimePickerView.
 * A date picker: show() opens a DatePickerDialog limited to the start..end range, at the selected date, and hands
 * the picked day (at 00:00) to the listener. Dates only; the real one also has wheels for hours to seconds.
 * It keeps the last pick when shown again.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final DatePickerDialog dialog;

    /** startDate, endDate and selectedDate may be null (no limit / today). */
    public TimePickerView(Context context, Calendar startDate, Calendar endDate, Calendar selectedDate,
                          final OnTimeSelectListener listener) {
        Calendar selected = selectedDate != null ? selectedDate : Calendar.getInstance();
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                listener.onTimeSelect(picked.getTime(), view);
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
    }

    public void show() {
        dialog.show();
    }
}
