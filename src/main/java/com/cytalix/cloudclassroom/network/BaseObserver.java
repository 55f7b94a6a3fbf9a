/*
 * Base RxJava observer for API calls. It closes an optional loading dialog when a result, an error
 * or completion arrives, and turns every error into an ApiException. Results go to onSuccess and
 * failures to onFail, which subclasses implement.
 */
package com.cytalix.cloudclassroom.network;

import com.cytalix.cloudclassroom.LoadingDialog;
import com.cytalix.cloudclassroom.network.api.ApiErrorHelper;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    private LoadingDialog loadingDialog;

    public BaseObserver() {}

    public BaseObserver(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
    /**
     * The Disposable is not stored, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // The dialog is closed before onSuccess runs, so a subclass always sees it already
        // dismissed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ApiException exception = ApiErrorHelper.handleCommonError(e);
        // Only these four error codes show a toast with the text from ResponseCodeUtils. onFail
        // still runs afterwards for every error.
        if (exception.getErrorCode() == 1048 || exception.getErrorCode() == 1049
                || exception.getErrorCode() == 1051 || exception.getErrorCode() == 1052) {
            ToastUtils.show(ResponseCodeUtils.getCodeStatus(exception.getErrorCode()));
        }
        onFail(exception);
    }

    @Override
    public void onComplete() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(ApiException e);
}
