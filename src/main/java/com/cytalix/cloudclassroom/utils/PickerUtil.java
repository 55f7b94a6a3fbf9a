package com.cytalix.cloudclassroom.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds the date pickers of the profile forms.
 */
public class PickerUtil {

    public interface OnTimeSelectedListener {
        void onTimeSelected(Date date, View v);
    }

    /**
     * A picker over startDate..endDate that opens at selectedDate. The booleans say which of year,
     * month, day, hour, minute, second are shown (the callers show the date only); decorView is
     * the view the picker is attached to.
     */
    public static TimePickerView getTimePicker(Context context, ViewGroup decorView, Calendar startDate, Calendar endDate,
                                               Calendar selectedDate, boolean year, boolean month, boolean day,
                                               boolean hours, boolean minutes, boolean seconds,
                                               final OnTimeSelectedListener listener) {
        return new TimePickerView(context, startDate, endDate, selectedDate, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelected(date, v);
            }
        });
    }
}
