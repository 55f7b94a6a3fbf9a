/*
 * Stand-in for RxLifecycle 2's RxAppCompatActivity (its served build is for the old support library):
 * the same activity from the served androidx RxLifecycle 3 (rxlifecycle-components 3.1.0) under the name the app imports.
 */
package com.trello.rxlifecycle2.components.support;

public class RxAppCompatActivity extends com.trello.rxlifecycle3.components.support.RxAppCompatActivity {
}
