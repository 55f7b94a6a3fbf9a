package com.cytalix.cloudclassroom.modify.utils;

import android.text.format.DateFormat;

import java.util.Date;

public class TimeUtils {
    public static String getTime(){
        long time = new Date().getTime();
        // hh is the 12-hour clock with no AM/PM marker, so 15:05 prints as 03:05.
        return String.valueOf(DateFormat.format("yyyy-MM-dd hh:mm:ss", time));
    }

}
