package com.cytalix.cloudclassroom;

/**
 * Data binding variable ids.
 */
public class BR {
  /**
   * Id that refers to all data binding variables.
   */
  public static final int _all = 0;
}
