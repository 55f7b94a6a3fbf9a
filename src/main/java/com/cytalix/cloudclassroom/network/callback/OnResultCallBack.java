/*
 * Receives a request's outcome: the parsed value, or a code with text.
 */
package com.cytalix.cloudclassroom.network.callback;

/**
 * HttpSubscriber 的结果回调
 */
public interface OnResultCallBack<T> {

    void onSuccess(T t);

    void onError(int code, String errorMsg);
}
