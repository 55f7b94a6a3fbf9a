/*
 * Shows the user's profile tab: a header with avatar and name, and rows that each open another
 * screen. initView looks up the views and gives every row a click listener with an explicit
 * intent. getPersonDetails loads the profile, puts the avatar and name into the header and stores
 * the phone number in shared preferences. The request is issued from initData and again from each
 * onResume, so it may run twice when the tab first appears.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.databinding.FragmentMineBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.YhPersonResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.ui.activity.ExaminationInquiryActivity;
import com.cytalix.cloudclassroom.ui.activity.MessageListActivity;
import com.cytalix.cloudclassroom.ui.activity.MyClassActivity;
import com.cytalix.cloudclassroom.ui.activity.MyWalletActivity;
import com.cytalix.cloudclassroom.ui.activity.PersonalDetailsActivity;
import com.cytalix.cloudclassroom.ui.activity.SettingActivity;
import com.cytalix.cloudclassroom.ui.activity.UserHelpActivity;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    private ImageView ivFace;
    private TextView tvName;
    private TextView tvHospital;
    private ConstraintLayout llGerenxiangqing;
    private ConstraintLayout llSetting;
    private ConstraintLayout llWodekecheng;
    private ConstraintLayout llXiaoxitingxing;
    private ConstraintLayout llYonghubangzhu;
    private ConstraintLayout llQianBao;
    private ConstraintLayout llKaoShi;
    private String id;

    @Override
    protected void initView(View view) {
        ivFace = view.findViewById(R.id.iv_face);
        tvName = view.findViewById(R.id.tv_name);
        tvHospital = view.findViewById(R.id.tv_jieshao);
        llGerenxiangqing = view.findViewById(R.id.ll_gerenxiangqing);
        llSetting = view.findViewById(R.id.ll_setting);
        llXiaoxitingxing = view.findViewById(R.id.ll_xiaoxitixing);
        llWodekecheng = view.findViewById(R.id.ll_wodekecheng);
        llYonghubangzhu = view.findViewById(R.id.ll_yonghubangzhu);
        llQianBao = view.findViewById(R.id.ll_qianbao);
        // Each row click starts its screen with an explicit intent; the fragment is attached while
        // its views can be clicked, so getContext and getActivity both return the host here.
        llQianBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), MyWalletActivity.class));

            }
        });
        llKaoShi = view.findViewById(R.id.ll_kaoshi);
        llKaoShi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ExaminationInquiryActivity.class));
            }
        });
        llWodekecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MyClassActivity.class));
            }
        });
        llXiaoxitingxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MessageListActivity.class));
            }
        });
        llYonghubangzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), UserHelpActivity.class));
            }
        });
        llGerenxiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), PersonalDetailsActivity.class));

            }
        });
        llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
    }

    @Override
    protected void initData(View view) {
        // First profile load, issued after initView has found the header views that onSuccess
        // fills.
        getPersonDetails();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_mine;
    }

    private void getPersonDetails() {
        RequestManager.getInstance().getRequestService().getMine()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<YhPersonResponse>() {
                    @Override
                    public void onSuccess(YhPersonResponse yhPersonResponse) {
                        // Each field is applied only when non-empty. An empty or missing value
                        // leaves whatever the view already shows instead of clearing it.
                        // The avatar needs the host activity, which is gone if the user left first.
                        if (getActivity() != null && !TextUtils.isEmpty(yhPersonResponse.getResult().getHeadimg())) {
                            // Glide.with(activity) ties the load to the activity's lifecycle, so
                            // it stops if the activity is destroyed; CircleCrop cuts the image to
                            // a circle before it goes into ivFace.
                            Glide.with(getActivity()).load(yhPersonResponse.getResult().getHeadimg())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(ivFace);
                            // The circular background is applied only when an avatar URL is
                            // present.
                            ivFace.setBackgroundResource(R.drawable.face_circle);
                        }
                        // An empty name leaves the name view unchanged.
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getName())) {
                            tvName.setText(yhPersonResponse.getResult().getName());
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getTel())) {
                            // Stored under the key "tel"; an empty phone number leaves any number
                            // saved earlier in place.
                            SharePrefUtil.getInstance().saveString("tel", yhPersonResponse.getResult().getTel());
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // The error code is mapped to a message for the user; the header keeps its
                        // current values.
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means profile data changed on another screen shows up when
        // this tab returns.
        getPersonDetails();
    }
}
