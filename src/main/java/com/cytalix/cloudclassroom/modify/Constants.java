/*
 * Groups app constants in nested holder classes; only Event defines values, as integer event
 * codes.
 */
package com.cytalix.cloudclassroom.modify;

public class Constants {

    public static class Url {
    }

    public static class Event {
        public static final int CODE_PAYMENT = 101;
        public static final int CODE_WX_PAYMENT = 104;
        public static final int CODE_LOG_OUT = 105;
        public static final int close = 106;
        public static final int OFFLINE = 202;
        /**
         * Unlike its siblings, move is not final, so any code can reassign it at runtime.
         */
        public static int move = 1;

    }

    public static class ARouter {
    }
}
