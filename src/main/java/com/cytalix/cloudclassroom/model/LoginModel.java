/*
 * An empty model class; it holds no state and defines no behaviour.
 */
package com.cytalix.cloudclassroom.model;

public class LoginModel {
}
