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
     * The picker of getTimePickerView in the profile forms. Nothing calls those, so no picker is
     * ever shown: the arguments go unused and the picker is only the type they keep.
     */
    public static TimePickerView getTimePicker(Context context, ViewGroup decorView, Calendar startDate, Calendar endDate,
                                               Calendar selectedDate, boolean year, boolean month, boolean day,
                                               boolean hours, boolean minutes, boolean seconds,
                                               OnTimeSelectedListener listener) {
        return new TimePickerView();
    }
}
