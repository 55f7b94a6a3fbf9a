/*
 * Shows a read-only exam registration form and, once the user confirms, starts the exam screen.
 * initData sends two independent requests: getMine fills the name, phone and ID-card fields, and
 * getCourseExam stores the exam's rules in examEntityResult. The start button does nothing until
 * the name field has text. After that it shows an instructions dialog whose text is built from
 * examEntityResult. The dialog's confirm button opens ExaminationTopicsActivity with the exam id
 * taken from the "id" extra and closes this screen.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityExaminationRegistrationBinding;
import com.cytalix.cloudclassroom.entity.CourseExamEntity;
import com.cytalix.cloudclassroom.entity.ExaminationEntity;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.YhPersonResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.QuickClickUtil;
import com.cytalix.cloudclassroom.utils.dialog.BaseNiceDialog;
import com.cytalix.cloudclassroom.utils.dialog.NiceDialog;
import com.cytalix.cloudclassroom.utils.dialog.ViewConvertListener;
import com.cytalix.cloudclassroom.utils.dialog.ViewHolder;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExaminationRegistrationActivity extends BaseActivity<ActivityExaminationRegistrationBinding> {

    private ArrayList<ExaminationEntity> mData = new ArrayList<>();
    private String regexPhone = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$";
    /**
     * Read from the "id" extra in initView. It is sent to getCourseExam and, under the key
     * "exam_id", to the exam screen.
     */
    private String exam_id = "";
    private String typeExamination = "";
    /**
     * Starts as a default-constructed bean and is replaced when getCourseExam succeeds. The
     * instructions dialog reads whatever this field holds at the moment the dialog is opened.
     */
    private CourseExamEntity.ResultBean examEntityResult = new CourseExamEntity.ResultBean();

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, and exam_id is then passed on as
        // null.
        exam_id = getIntent().getStringExtra("id");
        typeExamination = getIntent().getStringExtra("type_examination");
        // Every input is disabled, so the form only displays what getPersonDetails fills in and
        // the user cannot edit it.
        binding.spinner.setEnabled(false);
        binding.etName.setEnabled(false);
        binding.etPhone.setEnabled(false);
        binding.etCard.setEnabled(false);
        List<String> spinnerData = new ArrayList<>();
        // The spinner always holds exactly one entry: the "type_examination" extra, or "无" when
        // that extra is missing or empty.
        if (!TextUtils.isEmpty(typeExamination)) {
            spinnerData.add(typeExamination);
        } else {
            spinnerData.add("无");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ExaminationRegistrationActivity.this, R.layout.item_for_custom_spinner, spinnerData);
        binding.spinner.setAdapter(adapter);
        initListener();
    }

    @Override
    protected void initData() {
        // The two requests run in parallel, and neither callback waits for the other. The form and
        // the dialog show complete data only after both have succeeded.
        getPersonDetails();
        getCourseExam();
    }

    private void initListener() {
        binding.btnKaoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that QuickClickUtil reports as too close together are ignored, so rapid
                // taps do not stack several dialogs.
                if (QuickClickUtil.isFastClick()){
                    return;
                }
                // The name field is disabled, so it only has text after getPersonDetails succeeds
                // with a non-empty name. Until then a tap does nothing.
                if (TextUtils.isEmpty(binding.etName.getText().toString().trim())){
                    return;
                }
                showTimeDialogTips();
            }
        });
    }

    private void getPersonDetails() {
        RequestManager.getInstance().getRequestService().getMine()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<YhPersonResponse>() {
                    @Override
                    public void onSuccess(YhPersonResponse yhPersonResponse) {
                        // Each field is set only when its profile value is non-empty. An empty
                        // value leaves that field's existing text in place.
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getName())) {
                            binding.etName.setText(yhPersonResponse.getResult().getName());
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getTel())) {
                            binding.etPhone.setText(yhPersonResponse.getResult().getTel());
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getIdcard())) {
                            binding.etCard.setText(yhPersonResponse.getResult().getIdcard());
                        }
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }

                });
    }

    private void getCourseExam() {
        RequestManager.getInstance().getRequestService().getCourseExam(exam_id)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CourseExamEntity>() {
                    @Override
                    public void onSuccess(CourseExamEntity courseExamEntity) {
                        // This replaces the default bean. If the request fails, or has not yet
                        // returned when the dialog opens, the dialog text comes from the default
                        // bean instead.
                        examEntityResult = courseExamEntity.getResult();
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

    private void getRequest(String name, String tel, String idcard, int examtype) {
        HashMap map = new HashMap();
        map.put("name", name);
        map.put("tel", tel);
        map.put("idcard", idcard);
        map.put("examtype", examtype);
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new Gson().toJson(map));
        RequestManager.getInstance().getRequestService().getExamination(requestBody)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> response) {
                        if (TextUtils.isEmpty(response.getResult().toString())) {
                            return;
                        }

                        Intent intent = new Intent(ExaminationRegistrationActivity.this, ExaminationTopicsActivity.class);
                        intent.putExtra("id", response.getResult().toString());
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(ApiException apiException) {

                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

    private void showTimeDialogTips() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_examination_instructions)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Rule lines are joined from examEntityResult's getters. For example,
                        // total 20, total_score 100 and pass_score 60 produce
                        // "1、试卷共20题，满分100分，60分及格". The minute and end-date lines are built the
                        // same way.
                        holder.setText(R.id.tv_one, "1、试卷共" + examEntityResult.getTotal() + "题，满分" +
                                examEntityResult.getTotal_score() + "分，" + examEntityResult.getPass_score() + "分及格");
                        holder.setText(R.id.tv_two, "2、每个人只有一次答题机会");
                        holder.setText(R.id.tv_three, "3、答题限时" + examEntityResult.getExam_minute() + "分钟，超时自动交卷，请合理安排时间");
                        holder.setText(R.id.tv_four, "4、" + examEntityResult.getEnd_date() + "答题结束，届时无论是否完成皆强制交卷");
                        holder.setText(R.id.tv_five, "5、答题过程中建议不要离开答题页面，答题倒计时仍会正常进行");
                        holder.setText(R.id.tv_six, "6、答题过程中不允许中途退出，否则会被强制交卷");
                        holder.setText(R.id.tv_seven, "7、答题过程中不允许截屏或录屏，否则会被强制交卷");
                        holder.getView(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm passes the exam id under "exam_id", not "id". It then
                                // finishes this activity, so going back skips the form, and
                                // dismisses the dialog.
                                Intent intent = new Intent(ExaminationRegistrationActivity.this, ExaminationTopicsActivity.class);
                                intent.putExtra("exam_id", exam_id);
                                startActivity(intent);
                                finish();
                                dialog.dismiss();
                            }
                        });
                        // Cancel only closes the dialog. The form stays open, and the button can
                        // show the dialog again.
                        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setShowBottom(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_examination_registration;
    }

    @Override
    protected String setTitle() {
        return "报名信息";
    }

    /**
     * 正则表达式匹配手机号
     */
    private boolean checkPhone(String strPhone) {
        return Pattern.compile(regexPhone).matcher(strPhone).matches();
    }

    /**
     * 控制EditText显示光标
     */
    private void initEditTextListener() {
        binding.etName.setCursorVisible(false);
        binding.etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.etName.setCursorVisible(true);
                }
                return false;
            }
        });

        binding.etPhone.setCursorVisible(false);
        binding.etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.etPhone.setCursorVisible(true);
                }
                return false;
            }
        });

        binding.etCard.setCursorVisible(false);
        binding.etCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.etCard.setCursorVisible(true);
                }
                return false;
            }
        });
    }

}
