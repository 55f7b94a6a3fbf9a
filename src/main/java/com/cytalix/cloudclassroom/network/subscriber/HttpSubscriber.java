/*
 * An RxJava Observer that passes each emitted value to an OnResultCallBack and turns failures into
 * numeric error codes plus toast messages. onSubscribe stores the Disposable so that unSubscribe
 * can cancel the request later, and onNext hands values to onSuccess. onError sorts the throwable
 * three ways: each cause inside a CompositeException, a bare socket timeout, or any other
 * exception whose message is read as a numeric server code. In each branch the listener is told
 * first, and then a toast is chosen; the isToast flag silences only the "no data" case.
 */
package com.cytalix.cloudclassroom.network.subscriber;

import com.cytalix.cloudclassroom.eventbus.LogOutEvent;
import com.cytalix.cloudclassroom.network.callback.OnResultCallBack;
import com.cytalix.cloudclassroom.utils.log.LogUtil;
import com.google.gson.stream.MalformedJsonException;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.rx_cache2.RxCacheException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.IllegalFormatException;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络请求订阅者，统一处理错误码与提示
 */
public class HttpSubscriber<T> implements Observer<T> {

    /**
     * Assigned in onSubscribe and null until then, so calling unSubscribe before subscription does
     * nothing.
     */
    private Disposable mDisposable;
    private OnResultCallBack mOnResultListener;
    /**
     * Defaults to true with the one-argument constructor and is read only for message "1021", so
     * every other toast shows whatever its value.
     */
    private boolean isToast = true;

    public HttpSubscriber(OnResultCallBack listener) {
        mOnResultListener = listener;
    }

    public HttpSubscriber(OnResultCallBack listener, boolean isToast) {
        mOnResultListener = listener;
        this.isToast = isToast;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so unSubscribe can cancel the upstream request from outside the stream.
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        // With a null listener, successful values are dropped silently.
        if (mOnResultListener != null) {
            mOnResultListener.onSuccess(t);
        }
    }

    /**
     * 取消订阅
     */
    public void unSubscribe() {
        // The isDisposed check skips disposing a stream that was already cancelled.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(e.toString());
        // A null throwable gets neither a listener callback nor a toast.
        if (e == null) {
            return;
        }

        // Each inner cause is handled on its own, so one composite can call the listener several
        // times. For example, a timeout plus a connect failure gives callbacks with 1000 and then
        // 1001, and two toasts.
        if (e instanceof CompositeException) {
            CompositeException compositeException = (CompositeException) e;
            for (Throwable cause : compositeException.getExceptions()) {
                if (cause instanceof SocketTimeoutException) {
                    mOnResultListener.onError(1000, "网络连接超时，请检查您的网络状态，稍后重试");
                    ToastUtils.show("网络连接超时，请检查您的网络状态，稍后重试");
                } else if (cause instanceof ConnectException) {
                    // ConnectException and UnknownHostException both report 1001 with the same
                    // text, so the listener cannot tell them apart.
                    mOnResultListener.onError(1001, "网络连接异常，请检查您的网络状态");
                    ToastUtils.show("网络连接异常，请检查您的网络状态");
                } else if (cause instanceof UnknownHostException) {
                    mOnResultListener.onError(1001, "网络连接异常，请检查您的网络状态");
                    ToastUtils.show("网络连接异常，请检查您的网络状态");
                } else if (cause instanceof RxCacheException) {
                    //缓存异常不做处理
                } else if (cause instanceof MalformedJsonException) {
                    // Parse failures report 1020 without a toast. Causes that match no branch here
                    // are ignored entirely.
                    mOnResultListener.onError(1020, "数据解析错误");
                } else if (cause instanceof IllegalFormatException) {
                    mOnResultListener.onError(1020, "数据解析错误");
                }
            }
        } else if (e instanceof SocketTimeoutException) {
            // A bare timeout is treated the same as a timeout found inside a composite.
            mOnResultListener.onError(1000, "网络连接超时，请检查您的网络状态，稍后重试");
            ToastUtils.show("网络连接超时，请检查您的网络状态，稍后重试");
        } else {
            // 1003 is the fallback when the message is not an integer. Message "1051" yields code
            // 1051, while a null message or text such as "HTTP 500" makes parseInt throw, so 1003
            // is kept.
            int code = 1003;
            try {
                code = Integer.parseInt(e.getMessage());
            } catch (Exception ee) {
            }
            // The listener gets e.toString(), which includes the exception class name, not the
            // bare message. It is called before the null check below, so the callback fires even
            // when no toast follows.
            mOnResultListener.onError(code, e.toString());
            // Switching on a null String would throw NullPointerException. The listener has
            // already received 1003 at this point.
            if (e.getMessage() == null) {
                return;
            }
            // The switch compares the raw message text, not the parsed code. A message of "+1051"
            // parses to 1051 for the callback but matches no case, so it falls through to the
            // default toast.
            switch (e.getMessage()) {
                // "404" reaches the listener as code 404 through parseInt and shows a generic
                // unknown-error toast.
                case "404":
                    ToastUtils.show("遇到未知错误，请稍后再试");
                    break;
                // Server message "1000" reports the same number that a local timeout reports
                // above. The listener sees the same code in both cases; only the toast text
                // differs.
                case "1000":
                    ToastUtils.show("参数错误");
                    break;
                case "1001":
                    ToastUtils.show("信息获取失败");
                    break;
                case "1002":
                    ToastUtils.show("手机号不正确");
                    break;
                // The same number, 1003, is also the fallback for non-numeric messages, but this
                // toast appears only when the message text is literally "1003".
                case "1003":
                    ToastUtils.show("您已经绑定其它家庭设备了");
                    break;
                case "1004":
                    ToastUtils.show("该家庭设备成员已满");
                    break;
                case "1005":
                    //短信发送失败
                    ToastUtils.show("短信发送失败，请稍后再试");
                    break;
                case "1006":
                    //短信发送过多了
                    ToastUtils.show("上次短信验证码在有效期内，请勿频繁操作");
                    break;
                case "1007":
                    //验证码错误
                    ToastUtils.show("验证码错误");
                    break;
                case "1008":
                    //验证码过期
                    ToastUtils.show("验证码已过期");
                    break;
                case "1009":
                    ToastUtils.show("账号或密码错误");
                    break;
                case "1010":
                    ToastUtils.show("上传失败");
                    break;
                case "1011":
                    ToastUtils.show("保存失败");
                    break;
                case "1012":
                    ToastUtils.show("操作失败");
                    break;
                case "1013":
                    ToastUtils.show("请勿频繁提交数据");
                    break;
                case "1014":
                    ToastUtils.show("两次密码不一致");
                    break;
                case "1015":
                    ToastUtils.show("手机号已注册");
                    break;
                case "1016":
                    ToastUtils.show("请重新登录");
                    break;
                case "1017":
                    ToastUtils.show("商品已下架");
                    break;
                case "1018":
                    ToastUtils.show("请提交合理的数据");
                    break;
                case "1020":
                    ToastUtils.show("您已经处理过该消息了");
                    break;
                // This is the only case gated by isToast, so list screens can treat an empty
                // result quietly.
                case "1021":
                    if (isToast) {
                        ToastUtils.show("暂无数据");
                    }
                    break;
                case "1022":
                    ToastUtils.show("不能关注已经加入的家庭");
                    break;
                case "1023":
                    ToastUtils.show("您还没有加入家庭");
                    break;
                case "1024":
                    ToastUtils.show("家庭沃豆余额不足,请先充值");
                    break;
                case "1025":
                    ToastUtils.show("该套餐当前不可购买");
                    break;
                // 1025 and 1026 share one text. Several other pairs do too, for example 1009 and
                // 1050, and 1015 and 1059.
                case "1026":
                    ToastUtils.show("该套餐当前不可购买");
                    break;
                case "1040":
                    // 1040 and 1062 only write to the log and never toast.
                    LogUtil.e("当前已是最新版本");
                    break;
                case "1045":
                    //该消息已删除或已失效
                    ToastUtils.show("该消息已删除或已失效");
                    break;
                case "1047":
                    ToastUtils.show("请提交合理的数据");
                    break;
                case "1048":
                    ToastUtils.show("手机号还未注册");
                    break;
                case "1049":
                    ToastUtils.show("您的账户状态异常，请联系客服");
                    break;
                case "1050":
                    ToastUtils.show("账号或密码错误");
                    break;
                case "1051":
                    ToastUtils.show("请重新登录");
                    // Only 1051 posts LogOutEvent on the default EventBus for subscribers
                    // elsewhere to handle. 1016 shows the same "log in again" text without posting
                    // anything.
                    EventBus.getDefault().post(new LogOutEvent());
                    break;
                case "1052":
                    // 1052 shows its text but posts no event, so any session handling for it must
                    // come from the listener.
                    ToastUtils.show("您的账号在其它设备登录");
                    break;
                case "1057":
                    ToastUtils.show("没有更多数据了");
                    break;
                case "1059":
                    ToastUtils.show("手机号已注册");
                    break;
                case "1060":
                    ToastUtils.show("您还没有关注的家庭");
                    break;
                case "1061":
                    ToastUtils.show("对方未对您开放权限");
                    break;
                case "1062":
                    LogUtil.e("未获得鲜花");
                    break;
                case "1063":
                    ToastUtils.show("您无需发短信验证权限");
                    break;
                case "1064":
                    ToastUtils.show("您无权查看对方信息");
                    break;
                case "1065":
                    ToastUtils.show("对方没有完善手机号,无法发送短信");
                    break;
                case "1066":
                    ToastUtils.show("请完善您的个人信息");
                    break;
                case "1067":
                    ToastUtils.show("不能识别该二维码");
                    break;
                case "1068":
                    ToastUtils.show("请先绑定家庭");
                    break;
                case "1069":
                    ToastUtils.show("您获取的信息不存在");
                    break;
                case "1070":
                    ToastUtils.show("请等待对方同意");
                    break;
                case "1071":
                    ToastUtils.show("您已经绑定过家庭了");
                    break;
                case "1072":
                    ToastUtils.show("该家庭成员已达上限了");
                    break;
                case "1073":
                    ToastUtils.show("您还没绑定家庭医生");
                    break;
                case "1074":
                    ToastUtils.show("商品信息异常，请稍后再试");
                    break;
                case "1075":
                    ToastUtils.show("家庭沃豆不足");
                    break;
                case "1076":
                    ToastUtils.show("家庭鲜花不足");
                    break;
                case "1077":
                    ToastUtils.show("加载失败，请稍后再试");
                    break;
                case "1080":
                    ToastUtils.show("服务器处理失败，请稍后再试");
                    break;
                case "1081":
                    ToastUtils.show("您已不在当前群组里");
                    break;
                case "1086":
                    // 1086 through 1094 cover profile fields the server rejected, one message per
                    // field.
                    ToastUtils.show("姓名必须1到4个汉字");
                    break;
                case "1087":
                    ToastUtils.show("请完善姓名");
                    break;
                case "1088":
                    ToastUtils.show("请完善性别");
                    break;
                case "1089":
                    ToastUtils.show("请完善家庭地址");
                    break;
                case "1090":
                    ToastUtils.show("请完善身高");
                    break;
                case "1091":
                    ToastUtils.show("请完善体重");
                    break;
                case "1092":
                    ToastUtils.show("请完善腰围");
                    break;
                case "1093":
                    ToastUtils.show("请完善生日");
                    break;
                case "1094":
                    ToastUtils.show("请输入您的真实生日");
                    break;
                case "1096":
                    ToastUtils.show("提交问题字数过少");
                    break;
                case "1097":
                    ToastUtils.show("提问次数已用完，请充值");
                    break;
                case "1098":
                    ToastUtils.show("问题已关闭");
                    break;
                case "1099":
                    ToastUtils.show("医生忙，请稍后提问");
                    break;
                default:
                    // Any unlisted message ends here, including gaps in the numbering such as
                    // "1019" or "1095" and non-numeric exception text.
                    ToastUtils.show("服务器繁忙");
                    break;
            }
        }
    }

    /**
     * Nothing runs on completion, and mDisposable keeps its reference, so a later unSubscribe
     * still checks it.
     */
    @Override
    public void onComplete() {
    }

}
