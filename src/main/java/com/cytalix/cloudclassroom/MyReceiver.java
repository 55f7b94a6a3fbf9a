/*
 * Declares an empty public class MyReceiver with no fields or methods.
 */
package com.cytalix.cloudclassroom;

public class MyReceiver {
}
