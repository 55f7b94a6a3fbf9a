package com.cytalix.cloudclassroom.eventbus;

//刷新病历
public class RefreshMedicalrecordEvent {
}
