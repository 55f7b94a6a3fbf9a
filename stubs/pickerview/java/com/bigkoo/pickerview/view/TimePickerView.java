/*
 * Stand-in for Android-PickerView (not served by any registry): TimePickerView.
 * Only the type that utils.PickerUtil returns: the app's getTimePickerView() of PersonalDetailsActivity and
 * CandidateInformationActivity, which would build a picker, is called by nothing, so no picker is shown.
 */
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
