/*
 * Empty event class; WebViewHelp.finish posts a new instance of it.
 */
package com.cytalix.cloudclassroom.eventbus;

public class WebViewFinishEvent {

}
