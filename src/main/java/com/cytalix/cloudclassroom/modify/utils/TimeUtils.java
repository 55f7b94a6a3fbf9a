/*
 * Returns the current moment as a 19-character string in 24-hour yyyy-MM-dd HH:mm:ss form.
 */
package com.cytalix.cloudclassroom.modify.utils;

import android.text.format.DateFormat;

import java.util.Date;

public class TimeUtils {
    public static String getTime(){
        long time = new Date().getTime();
        return String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm:ss", time));
    }

}
