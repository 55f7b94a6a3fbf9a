/*
 * Declares an empty public class with no fields, methods or explicit constructor.
 */
package com.cytalix.cloudclassroom;

public class JService  {

}
