/*
 * Declares an empty public class MuluAdapter with no fields or methods.
 */
package com.cytalix.cloudclassroom.adapter;

public class MuluAdapter {
}
