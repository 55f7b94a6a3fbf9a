/*
 * Logs a message through android.util.Log at a level chosen by an integer type, split into chunks
 * of at most 4000 characters so that a long message is printed in full.
 */
package com.cytalix.cloudclassroom.utils.log;

import android.util.Log;

public class BaseLog {

    public static void printDefault(int type, String tag, String msg) {
        final int maxLength = 4000;
        // Number of full 4000-character chunks. For a 9000-character message this is 2, so it
        // prints 0–4000, 4000–8000 and then the 8000–9000 remainder.
        int countOfSub = msg.length() / maxLength;

        if (countOfSub > 0) {
            int i, startPos = 0, endPos;
            for (i = 0; i < countOfSub; i++) {
                endPos = startPos + maxLength;
                printSub(type, tag, msg.substring(startPos, endPos));
                startPos = endPos;
            }
            printSub(type, tag, msg.substring(startPos, msg.length()));
        } else {
            printSub(type, tag, msg);
        }
    }

    // type: 1 verbose, 2 debug, 3 info, 4 warn, 5 error, 6 assert
    private static void printSub(int type, String tag, String sub) {
        // A type outside 1 to 6 matches no case, so nothing is logged.
        switch (type) {
            case 1:
                Log.v(tag, sub);
                break;
            case 2:
                Log.d(tag, sub);
                break;
            case 3:
                Log.i(tag, sub);
                break;
            case 4:
                Log.w(tag, sub);
                break;
            case 5:
                Log.e(tag, sub);
                break;
            case 6:
                Log.wtf(tag, sub);
                break;
        }
    }

}
