/*
 * Holds one data string and three name/value string pairs (one, two, there), each with a plain
 * getter and setter.
 */
package com.cytalix.cloudclassroom.entity;

public class CharRecyclerViewEntity {
    /**
     * These fields have package access, so classes in this package can read and write them without
     * going through the accessors.
     */
    String data;
    /**
     * Each name and its value are set separately. Nothing keeps a pair together, non-null or in
     * step, so either half can be missing.
     */
    String oneName;
    String oneValue;
    String twoName;
    String twoValue;
    String thereName;
    String thereValue;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getOneName() {
        return oneName;
    }

    public void setOneName(String oneName) {
        this.oneName = oneName;
    }

    public String getOneValue() {
        return oneValue;
    }

    public void setOneValue(String oneValue) {
        this.oneValue = oneValue;
    }

    public String getTwoName() {
        return twoName;
    }

    public void setTwoName(String twoName) {
        this.twoName = twoName;
    }

    public String getTwoValue() {
        return twoValue;
    }

    public void setTwoValue(String twoValue) {
        this.twoValue = twoValue;
    }

    public String getThereName() {
        return thereName;
    }

    public void setThereName(String thereName) {
        this.thereName = thereName;
    }

    public String getThereValue() {
        return thereValue;
    }

    public void setThereValue(String thereValue) {
        this.thereValue = thereValue;
    }
}
