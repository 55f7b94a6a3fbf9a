/*
 * Shows a course the user has not bought yet: a trial video player that stops at the course's
 * free-second limit, two tabs for the intro and catalogue fragments, and a purchase dialog
 * offering three payment routes. initView reads the course id and builds the fragments, adapter
 * and rotation helper, which initData then wires to the pager, tabs and player before it requests
 * the course details. The details response is shared state: the progress listener, the purchase
 * button and the dialog all read it, and it stays null until a request succeeds with at least one
 * video. The dialog's radio group sets payWay, and the pay button dispatches on it to a WeChat,
 * Alipay or wodou order request. Every successful purchase path broadcasts event 101, opens
 * ClassDetailsActivity for the same course id and finishes this screen.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cytalix.cloudclassroom.AuthResult;
import com.cytalix.cloudclassroom.PayResult;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.TabFragmentAdapter;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.cell.NetWorkCell;
import com.cytalix.cloudclassroom.databinding.ActivityNotPurchasedClassDetailsBinding;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.modify.utils.EventBusUtils;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.PayResponse;
import com.cytalix.cloudclassroom.network.response.PostResponse;
import com.cytalix.cloudclassroom.network.response.WxPayResponse;
import com.cytalix.cloudclassroom.network.response.YhClassDetailsResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.ui.fragment.NotPurchasedJieshaoFragment;
import com.cytalix.cloudclassroom.ui.fragment.NotPurchasedMuLuFragment;
import com.cytalix.cloudclassroom.utils.ScreenUtil;
import com.cytalix.cloudclassroom.utils.dialog.BaseNiceDialog;
import com.cytalix.cloudclassroom.utils.dialog.NiceDialog;
import com.cytalix.cloudclassroom.utils.dialog.ViewConvertListener;
import com.cytalix.cloudclassroom.utils.dialog.ViewHolder;
import com.cytalix.cloudclassroom.utils.log.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotPurchasedClassDetailsActivity extends BaseActivity<ActivityNotPurchasedClassDetailsBinding> implements NetWorkCell.OnLoadClickListener, View.OnClickListener {
    /**
     * Holds the purchase dialog captured in convertView so that payment callbacks and receiveEvent
     * can dismiss it later; it stays null until the dialog is first shown, and only receiveEvent
     * checks it for null.
     */
    private BaseNiceDialog dialog1;
    /**
     * Holds the two tab fragments in page order, with the intro at index 0 and the catalogue at
     * index 1, matching the order of mTitles.
     */
    private ArrayList fragmentList = new ArrayList<>();
    /**
     * Tab titles, paired by index with fragmentList when the adapter is built.
     */
    private String[] mTitles = {"介绍", "目录"};
    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * Created disabled in initView and enabled once a video starts preparing; onAutoComplete
     * releases it and sets it to null, which is why every later use checks it for null first.
     */
    private OrientationUtils orientationUtils;
    /**
     * Filled from the intent's "id" extra. It is passed to both fragments, the detail request and
     * every order request, then forwarded to ClassDetailsActivity after a purchase.
     */
    private String courseId = "";
    /**
     * Set only by a detail response that has a non-null result and at least one video; while it is
     * null the purchase button does nothing.
     */
    private YhClassDetailsResponse detailsResponse = null;
    /**
     * Value of Message.what that the Alipay worker thread sends and that mHandler's payment branch
     * matches.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private static final int WX_SDK_PAY_FLAG = 1;
    private static final int WX_SDK_AUTH_FLAG = 2;
    /**
     * Payment method picked in the dialog: "1" for WeChat, "2" for Alipay, "3" for wodou. While it
     * is empty, the pay button's dispatch matches no branch and nothing is sent.
     */
    private String payWay = "";

    @Override
    protected void initData() {
        // There are only two pages, so a limit of 2 keeps both fragments alive instead of
        // recreating them on every swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(mTabFragmentAdapter);
        binding.viewPager.setCurrentItem(0);
        // Links the tabs and pages, so selecting a tab changes the page and swiping a page changes
        // the selected tab.
        binding.tablayout.setupWithViewPager(binding.viewPager);
        // Unselected tab text is gray and the selected tab uses the accent colour.
        binding.tablayout.setTabTextColors(Color.GRAY, Color.parseColor("#D26027"));
        // Resizes the tabs so each indicator matches its text width; the work is posted, so it
        // runs after this layout pass.
        reflex(binding.tablayout);
        // The embedded back arrow is hidden, so leaving fullscreen or the screen goes through
        // onBackPressed.
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        // Sends fullscreen clicks to this activity's onClick, where the fullscreen case rotates
        // the screen and opens the player's window.
        binding.videoPlayer.getFullscreenButton().setOnClickListener(this);
        binding.videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Trial cut-off, checked on every progress tick. currentPosition is in
                // milliseconds, so dividing by 1000 gives whole seconds; with free_second 30, a
                // position of 30500 ms gives 30 and pauses playback and calls setVip. It compares
                // against the first video, the same one getClassDetail loads.
                if (currentPosition / 1000 >= detailsResponse.getResult().getVideo_info().get(0).getFree_second()) {
                    binding.videoPlayer.getCurrentPlayer().onVideoPause();
                    binding.videoPlayer.setVip();
                }

            }
        });
        // Only the prepare, auto-complete and quit-fullscreen callbacks act; the other overrides
        // are left empty.
        binding.videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                // Rotation only follows the device once a video is preparing, so the screen does
                // not turn before anything plays.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // After playback finishes, the helper is disabled, its listener released and the
                // field nulled. Later fullscreen clicks then skip resolveByClick, and
                // onConfigurationChanged passes null to the player.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(false);
                    orientationUtils.releaseListener();
                    orientationUtils = null;
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    // Returns the screen to portrait when the player leaves fullscreen.
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                binding.videoPlayer.getCurrentPositionWhenPlaying();
                Log.e("bofang", 0 + "");
            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {
            }
        });
        // The request is sent after the listeners are attached; detailsResponse, which the
        // progress listener reads, is filled only when the request returns.
        getClassDetail();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation changes to the player with the orientation helper, which may already
        // be null after playback finishes, so the player can adjust its fullscreen state.
        binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    protected void initView() {
        // initData reads the adapter and orientation helper set up here, so this method must run
        // before initData.
        courseId = getIntent().getStringExtra("id");
        fragmentList.add(NotPurchasedJieshaoFragment.newInstance(courseId));
        fragmentList.add(NotPurchasedMuLuFragment.newInstance(courseId));
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // Starts disabled; onStartPrepared and onPrepared enable it once a video begins loading.
        orientationUtils.setEnable(false);
        // Registers this activity as the error view's load listener; onClick's llError case sends
        // the detail request again.
        binding.loadingError.llError.setLoadClickListener(this);
        binding.btPurchaseCourses.setOnClickListener(this);
        // Pages come from fragmentList and tab titles from mTitles, matched by index.
        mTabFragmentAdapter = new TabFragmentAdapter(fragmentList, mTitles, getSupportFragmentManager(), this);

    }

    /**
     * 课程详情
     */
    private void getClassDetail() {
        // Fetches the course by courseId. On success it sets up the player with the first video
        // and only then stores the response; on failure it shows the message that
        // ResponseCodeUtils maps from the error code.
        RequestManager.getInstance().getRequestService().getYhCurriculumDetails(courseId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<YhClassDetailsResponse>() {
            @Override
            public void onSuccess(YhClassDetailsResponse classListResponse) {
                // A null result or an empty video list returns before anything is stored.
                // detailsResponse stays null, so the player is not set up and the purchase button
                // stays inert.
                if (classListResponse.getResult() == null) {
                    return;
                }
                if (classListResponse.getResult().getVideo_info().size() < 1) {
                    return;
                }
                binding.videoPlayer.loadCoverImage(classListResponse.getResult().getVideo_info().get(0).getPath());
                // The player title joins the free-second count and the video name; for example,
                // free_second 30 and name "Lesson 1" give the trial prefix, "30", the seconds
                // label and "Lesson 1".
                binding.videoPlayer.setUp(classListResponse.getResult().getVideo_info().get(0).getPath(), true, "试看" + classListResponse.getResult().getVideo_info().get(0).getFree_second() + "秒：" + classListResponse.getResult().getVideo_info().get(0).getName());
                binding.videoPlayer.setIsTouchWiget(true);
                binding.videoPlayer.setIsTouchWigetFull(true);
                binding.videoPlayer.setAutoFullWithSize(true);
                binding.videoPlayer.setEnabled(true);
                // last_second is in seconds while the player seeks in milliseconds; a value of 45
                // becomes 45000, so playback starts 45 seconds in.
                binding.videoPlayer.setSeekOnStart(classListResponse.getResult().getVideo_info().get(0).getLast_second() * 1000);
                // Stored only after the player setup, so a rejected response never reaches the
                // purchase flow or the progress check.
                detailsResponse = classListResponse;
            }

            @Override
            public void onFail(ApiException apiException) {
                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A single handler serves the retry view, the player's fullscreen button and the purchase
        // button, told apart by view id.
        switch (v.getId()) {
            case R.id.llError:
                getClassDetail();
                break;
            case R.id.fullscreen:
                if (orientationUtils != null) {
                    // Rotates to landscape before the player opens its fullscreen window; this is
                    // skipped when the helper was released after playback finished.
                    orientationUtils.resolveByClick();
                }
                binding.videoPlayer.startWindowFullscreen(this, true, true);
                break;
            case R.id.bt_purchase_courses:
                // Ignored until the details have loaded, because the dialog reads the price and
                // wodou balance from detailsResponse.
                if (detailsResponse == null) {
                    return;
                }
                initDialog();
                break;
        }
    }

    /**
     * 支付dialog
     */
    private void initDialog() {
        // Inflates item_buy and binds its views in convertView. The pay button starts unclickable
        // and greyed out; choosing a radio option enables it and sets payWay, which the pay
        // button's click handler uses to pick an order request.
        NiceDialog.init().setLayoutId(R.layout.item_buy).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                // Captured so the order callbacks, the payment handler and receiveEvent can
                // dismiss this dialog.
                dialog1 = dialog;
                TextView price = holder.getView(R.id.price);
                RadioButton rbWechat = holder.getView(R.id.rb_wechat_payment);
                RadioButton rbAlipay = holder.getView(R.id.rb_alipay_payment);
                RadioButton rbWodou = holder.getView(R.id.rb_wodou_payment);
                RadioGroup radioGroup = holder.getView(R.id.radio);
                TextView tvWodouBalance = holder.getView(R.id.tv_wodou_balance);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvWodouTips = holder.getView(R.id.tv_wodou_tips);
                Button btnCancel = holder.getView(R.id.btn_cancel);
                Button btnPayment = holder.getView(R.id.btn_payment);
                // Disabled until a payment option is chosen.
                btnPayment.setClickable(false);
                btnPayment.setBackgroundResource(R.drawable.bt_not_buy_deb8acac);
                if (!TextUtils.isEmpty(detailsResponse.getResult().getPrice() + "")) {
                    // The price is always shown with two decimals; for example, 12.5 is displayed
                    // as 12.50.
                    DecimalFormat df = new DecimalFormat("0.00");
                    price.setText("价格：¥" + df.format(detailsResponse.getResult().getPrice()));
                }
                tvTitle.setText("选择支付方式");
                if (!TextUtils.isEmpty(detailsResponse.getResult().getUser_wodou() + "")) {
                    // The wodou balance is shown as it arrives, without formatting.
                    tvWodouBalance.setText("(余额：" + detailsResponse.getResult().getUser_wodou() + ")");
                }
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The WeChat and Alipay branches differ only in payWay. Both write the
                        // currency price back, because picking wodou earlier replaces it with the
                        // wodou price.
                        if (checkedId == R.id.rb_wechat_payment) {
                            btnPayment.setClickable(true);
                            btnPayment.setBackgroundResource(R.drawable.bt_buy);
                            tvWodouTips.setText("");
                            payWay = "1";
                            DecimalFormat df = new DecimalFormat("0.00");
                            price.setText("价格：¥" + df.format(detailsResponse.getResult().getPrice()));
                        } else if (checkedId == R.id.rb_alipay_payment) {
                            btnPayment.setClickable(true);
                            btnPayment.setBackgroundResource(R.drawable.bt_buy);
                            tvWodouTips.setText("");
                            payWay = "2";
                            DecimalFormat df = new DecimalFormat("0.00");
                            price.setText("价格：¥" + df.format(detailsResponse.getResult().getPrice()));
                        } else if (checkedId == R.id.rb_wodou_payment) {
                            // With wodou selected, the price is shown in wodou units rather than
                            // currency.
                            price.setText("价格：" + detailsResponse.getResult().getWodou_price() + " 沃豆");
                            // Payment is allowed only when the balance covers the price. With a
                            // balance of 80 and a price of 100, the button is disabled and the tip
                            // appears; payWay keeps its previous value, but the button cannot be
                            // clicked.
                            if (detailsResponse.getResult().getUser_wodou() >= detailsResponse.getResult().getWodou_price()) {
                                btnPayment.setClickable(true);
                                btnPayment.setBackgroundResource(R.drawable.bt_buy);
                                tvWodouTips.setText("");
                                payWay = "3";
                            } else {
                                btnPayment.setClickable(false);
                                btnPayment.setBackgroundResource(R.drawable.bt_not_buy_deb8acac);
                                tvWodouTips.setText("※沃豆余额不足不能支付");
                            }
                        }
                    }
                });
                btnPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dispatches on the method chosen in the radio group; an empty payWay
                        // matches no branch.
                        if (payWay.equals("1")) {
                            Wxpay();
                        } else if (payWay.equals("2")) {
                            Alipay();
                        } else if (payWay.equals("3")) {
                            WoDouPayment();
                        }
                    }
                });
            }
        }).setOutCancel(false).setShowBottom(false).setAnimStyle(R.style.DefaultAnimation).show(getSupportFragmentManager());
    }

    /**
     * 微信支付
     */
    private void Wxpay() {
        // Creates a WeChat order with way "1", and the response carries the signed fields for
        // PayReq. Nothing here waits for the outcome; this activity moves on only in receiveEvent,
        // when an event with code 104 and data "1" arrives.
        RequestManager.getInstance().getRequestService().getNewOrderBuyCourse(courseId, "1", "1").compose(RxSchedulers.io_main()).subscribe(new BaseObserver<WxPayResponse>() {
            @Override
            public void onSuccess(WxPayResponse collectResponse) {
                //创建微信支付接口对象
                IWXAPI msgApi = WXAPIFactory.createWXAPI(NotPurchasedClassDetailsActivity.this, collectResponse.getResult().getAppid());
                //注册
                msgApi.registerApp(collectResponse.getResult().getAppid());
                // The toast appears only when both the SDK check and the package scan report
                // WeChat as absent; if either finds it, the request is sent.
                if (!msgApi.isWXAppInstalled() && !isWeixinAvilible(NotPurchasedClassDetailsActivity.this)) {
                    ToastUtils.show("请先安装微信！");
                } else {
                    //发起请求
                    PayReq payReq = new PayReq();
                    payReq.appId = collectResponse.getResult().getAppid();
                    payReq.partnerId = collectResponse.getResult().getPartnerid();
                    payReq.prepayId = collectResponse.getResult().getPrepayid();
                    payReq.packageValue = collectResponse.getResult().getPackageX();
                    payReq.nonceStr = collectResponse.getResult().getNoncestr();
                    payReq.timeStamp = collectResponse.getResult().getTimestamp();
                    payReq.sign = collectResponse.getResult().getSign();
                    // Hands the signed request to WeChat; the dialog stays open until an event
                    // reaches receiveEvent.
                    msgApi.sendReq(payReq);
                }

            }

            @Override
            public void onFail(ApiException apiException) {
                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }

    /**
     * Scans every installed package for WeChat's package name and returns true on the first match,
     * or false if the list is null or contains no match.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 支付宝支付
     */
    private void Alipay() {
        // Creates an Alipay order with way "2" and gets back an order string. payV2 blocks until
        // Alipay returns, so it runs on a new thread, and the result map goes to mHandler as
        // SDK_PAY_FLAG.
        RequestManager.getInstance().getRequestService().buyAlipay(courseId, "2", "1").compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PayResponse>() {
            @Override
            public void onSuccess(PayResponse collectResponse) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(NotPurchasedClassDetailsActivity.this);
                        Map<String, String> result = alipay.payV2(collectResponse.getResult().getOrder_string(), true);
                        LogUtil.e(collectResponse.getResult().getOrder_string());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result is passed through mHandler because the toast, dialog
                        // dismissal and activity start that follow have to run on the main thread.
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onFail(ApiException apiException) {
                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }

    /**
     * Built with the no-argument constructor while the activity is created, so it binds to the
     * main thread's looper and runs the Alipay result handling there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.e("resultStatus", resultStatus);
                    LogUtil.e("resultInfo", resultInfo);
                    LogUtil.e("payResult", payResult);
                    // On success the dialog is dismissed, event 101 is broadcast, and
                    // ClassDetailsActivity opens for the same course before this screen finishes.
                    // On any other status the dialog is dismissed and the user stays here and can
                    // try again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.show("购买成功");
                        dialog1.dismissAllowingStateLoss();
                        EventBusUtils.sendEvent(new Event<>(101, null));
                        Intent intent = new Intent(NotPurchasedClassDetailsActivity.this, ClassDetailsActivity.class);
                        intent.putExtra("id", courseId);
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        dialog1.dismissAllowingStateLoss();
                        ToastUtils.show("购买失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    String resultCode = authResult.getResultCode();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                        ToastUtils.show("成功");
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 沃豆
     */
    private void WoDouPayment() {
        // Asks the server to charge wodou with way "3". Success follows the same path as an Alipay
        // success, while failure dismisses the dialog before showing the mapped error message.
        RequestManager.getInstance().getRequestService().buyWoDou(courseId, "3", "1").compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PostResponse>() {
            @Override
            public void onSuccess(PostResponse postResponse) {
                ToastUtils.show("购买成功");
                EventBusUtils.sendEvent(new Event<>(101, null));
                dialog1.dismissAllowingStateLoss();
                Intent intent = new Intent(NotPurchasedClassDetailsActivity.this, ClassDetailsActivity.class);
                intent.putExtra("id", courseId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(ApiException apiException) {
                dialog1.dismissAllowingStateLoss();
                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));

            }
        });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // An event with code 104 and data "1" takes the same path as a successful purchase; other
        // data falls through and only dismisses the dialog.
        if (event.getCode() == 104) {
            String cbPayWay = (String) event.getData();
            if (cbPayWay.equals("1")) {
                EventBusUtils.sendEvent(new Event<>(101, null));
                Intent intent = new Intent(NotPurchasedClassDetailsActivity.this, ClassDetailsActivity.class);
                intent.putExtra("id", courseId);
                startActivity(intent);
                finish();
            }
        }
        // Runs for every received event whatever its code, once a dialog has been shown.
        if (dialog1 != null) {
            dialog1.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {

        // Portrait is restored first. backFromWindowFull then consumes the press if the player was
        // in its fullscreen window; otherwise the normal back closes the activity.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding.videoPlayer != null) {
            // Pauses the trial video when the screen is no longer visible, so it does not keep
            // playing in the background.
            binding.videoPlayer.onVideoPause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and the rotation listener are released when the activity is destroyed.
        binding.videoPlayer.release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Makes each tab exactly as wide as its text, with 10dp margins on both sides, so the
     * indicator line matches the text width. The work is posted so it runs after layout, when the
     * tab widths are known. It reads the private field "textView" by reflection. If that field is
     * missing, the exception is caught and the remaining tabs keep their default size.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Converted to pixels once and used as the left and right margin of every tab.
                    int dp10 = ScreenUtil.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // With the padding cleared, the tab's width equals the text width set
                        // below, so the indicator matches the text.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet. measure(0, 0)
                        // passes unspecified specs, so getMeasuredWidth returns the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        // Applying the new params makes the tab strip lay out again with the new
                        // widths and margins.
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_not_purchased_class_details;
    }

    @Override
    protected String setTitle() {
        return "课程详情";
    }
}
