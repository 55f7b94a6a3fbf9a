/*
 * Declares an empty public class that holds no state and defines no methods.
 */
package com.cytalix.cloudclassroom;

public class DataBindingTriggerClass {
}
