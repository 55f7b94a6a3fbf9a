package com.cytalix.cloudclassroom.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a resident ID number of the PRC (GB 11643): 18 characters (17 digits and a check
 * character 0-9 or X), or the older 15 digits. The first two digits must be a province code and
 * the birth date inside must be a real date not in the future; the 18th character must equal the
 * ISO 7064 MOD 11-2 checksum of the first 17.
 */
public class IDCardValidate {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    public static boolean validate_effective(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase();
        String birthday;
        if (id.matches("\\d{17}[0-9X]")) {
            birthday = id.substring(6, 14);
        } else if (id.matches("\\d{15}")) {
            birthday = "19" + id.substring(6, 12);
        } else {
            return false;
        }
        if (!PROVINCES.contains("," + id.substring(0, 2) + ",") || !isDate(birthday)) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return id.charAt(17) == CHECK_CODES[sum % 11];
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
