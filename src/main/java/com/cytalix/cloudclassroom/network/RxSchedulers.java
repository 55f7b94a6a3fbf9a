/*
 * Provides a reusable transformer to apply with compose, giving every request chain the same
 * threading without repeating the two scheduler calls.
 */
package com.cytalix.cloudclassroom.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * 请求在 io 线程执行，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
