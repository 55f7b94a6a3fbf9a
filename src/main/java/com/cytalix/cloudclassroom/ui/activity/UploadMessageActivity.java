/*
 * Collects a registrant's profile from a form and submits it together with credentials held in
 * shared preferences and two picture values passed in the launching intent. Free-text fields are
 * EditTexts, while sex, title and hospital level are TextViews that only the picker dialogs fill.
 * The finish button runs the checks in a fixed order and calls register only when all of them
 * pass. register sends one request; on success it opens LoginActivity and closes this screen, and
 * on failure it shows a tip dialog built from the error code.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.ZhuceResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.ui.login.LoginActivity;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.cytalix.cloudclassroom.utils.ToastUtils;
import com.cytalix.cloudclassroom.widget.CustomDialog;
import com.cytalix.cloudclassroom.widget.SexDialog;
import com.cytalix.cloudclassroom.widget.ZhichengDialog;
import com.cytalix.cloudclassroom.widget.switchbutton.YiyuandengjiDialog;

public class UploadMessageActivity extends AppCompatActivity {

    private ImageView ivBack;
    /**
     * Free-text inputs; each must be non-blank after trimming before the form can be submitted.
     */
    private EditText tvName,tvEmail,tvKeshi,tvZhiwu,tvHospital,tvHospitalAddress,tvIdcard;
    /**
     * Filled only by the picker dialogs. Submission checks them against the exact strings those
     * dialogs write, so layout placeholder text never passes.
     */
    private TextView tvSex,tvZhicheng,tvHospitalLevel,tvFinish;
    /**
     * Read from the launching intent's "pic_one" and "pic_two" extras. They are null when the
     * extra is absent and are passed to the request unchanged.
     */
    private String picOne,picTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_message);
        // Read once at creation, before any click can reach register, so the fields already hold
        // their values when they are sent.
        picOne = getIntent().getStringExtra("pic_one");
        picTwo = getIntent().getStringExtra("pic_two");
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadMessageActivity.this.finish();
            }
        });
        tvName = findViewById(R.id.tv_name);
        tvSex = findViewById(R.id.tv_sex);
        tvEmail = findViewById(R.id.tv_email);
        tvKeshi = findViewById(R.id.tv_keshi);
        tvZhicheng = findViewById(R.id.tv_zhicheng);
        tvZhiwu = findViewById(R.id.tv_zhiwu);
        tvHospital = findViewById(R.id.tv_hospital);
        tvHospitalLevel = findViewById(R.id.tv_hospital_level);
        tvIdcard = findViewById(R.id.tv_id_card);
        tvHospitalAddress = findViewById(R.id.tv_hospital_address);

        tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Each choice writes its value and dismisses
                // the dialog, so the text view keeps the last pick.
                SexDialog dialog = new SexDialog(UploadMessageActivity.this);
                dialog.setOnClickBottomListener(new SexDialog.OnClickBottomListener() {
                    @Override
                    public void onNan() {
                        tvSex.setText("男");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNv() {
                        tvSex.setText("女");
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        tvZhicheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Five choices, each writing one fixed title string. These same five strings are
                // the only values the submit check accepts.
                ZhichengDialog dialog = new ZhichengDialog(UploadMessageActivity.this);
                dialog.setOnClickBottomListener(new ZhichengDialog.OnClickBottomListener() {
                    @Override
                    public void onTv1() {
                        tvZhicheng.setText("初级药士");
                        dialog.dismiss();
                    }

                    @Override
                    public void onTv2() {
                        tvZhicheng.setText("初级药师");
                        dialog.dismiss();
                    }

                    @Override
                    public void onTv3() {
                        tvZhicheng.setText("主管药师");
                        dialog.dismiss();
                    }

                    @Override
                    public void onTv4() {
                        tvZhicheng.setText("副主任药师");
                        dialog.dismiss();
                    }

                    @Override
                    public void onTv5() {
                        tvZhicheng.setText("主任药师");
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        tvHospitalLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the title picker: five fixed strings, matched exactly again at
                // submission.
                YiyuandengjiDialog dialog = new YiyuandengjiDialog(UploadMessageActivity.this);
                dialog.setOnClickBottomListener(new YiyuandengjiDialog.OnClickBottomListener() {
                    @Override
                    public void onTv1() {
                        tvHospitalLevel.setText("三级甲等医院");
                        dialog.dismiss();
                    }

                    @Override
                    public void onTv2() {
                        tvHospitalLevel.setText("三级医院");
                        dialog.dismiss();
                    }

                    @Override
                    public void onTv3() {
                        tvHospitalLevel.setText("二级医院");
                        dialog.dismiss();
                    }

                    @Override
                    public void onTv4() {
                        tvHospitalLevel.setText("一级医院");
                        dialog.dismiss();
                    }

                    @Override
                    public void onTv5() {
                        tvHospitalLevel.setText("其他");
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        tvFinish = findViewById(R.id.tv_finish);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run top to bottom and stop at the first failure, so only one toast
                // appears per tap. For example, with the name filled and the sex untouched, the
                // sex prompt shows and the email is never examined. Trimming means a field holding
                // only spaces counts as empty.
                if (tvName.getText().toString().trim().equals("")){
                    ToastUtils.showToast("请填写姓名");
                    return;
                }
                // Accepts only the two values the sex dialog writes; anything else, including the
                // layout's initial text, means no choice was made.
                if (!tvSex.getText().toString().trim().equals("男") && !tvSex.getText().toString().trim().equals("女")){
                    ToastUtils.showToast("请选择性别");
                    return;
                }
                if (tvEmail.getText().toString().trim().equals("")){
                    ToastUtils.showToast("请填写邮箱");
                    return;
                }
                if (tvKeshi.getText().toString().trim().equals("")){
                    ToastUtils.showToast("请填写科室");
                    return;
                }
                // Only the five strings written by the title dialog pass.
                if (!tvZhicheng.getText().toString().trim().equals("初级药士") && !tvZhicheng.getText().toString().trim().equals("初级药师") && !tvZhicheng.getText().toString().trim().equals("主管药师") && !tvZhicheng.getText().toString().trim().equals("副主任药师") && !tvZhicheng.getText().toString().trim().equals("主任药师")){
                    ToastUtils.showToast("请选择职称");
                    return;
                }
                if (tvZhiwu.getText().toString().trim().equals("")){
                    ToastUtils.showToast("请填写职务");
                    return;
                }
                if (tvHospital.getText().toString().trim().equals("")){
                    ToastUtils.showToast("请填写医院名称");
                    return;
                }
                // Only the five strings written by the hospital-level dialog pass.
                if (!tvHospitalLevel.getText().toString().trim().equals("三级甲等医院") && !tvHospitalLevel.getText().toString().trim().equals("三级医院") && !tvHospitalLevel.getText().toString().trim().equals("二级医院") && !tvHospitalLevel.getText().toString().trim().equals("一级医院") && !tvHospitalLevel.getText().toString().trim().equals("其他")){
                    ToastUtils.showToast("请选择医院等级");
                    return;
                }
                if (tvIdcard.getText().toString().trim().equals("")){
                    ToastUtils.showToast("请填写身份证号");
                    return;
                }
                if (tvHospitalAddress.getText().toString().trim().equals("")){
                    ToastUtils.showToast("请填写医院地址");
                    return;
                }

                // Reached only when every check above has passed.
                register();


            }
        });

    }

    /**
     * Builds the request from stored sign-up values plus the current form. Texts are trimmed the
     * same way as in the checks, so the values sent are the ones that were validated.
     */
    private void register(){
        // Empty-string defaults mean a missing stored value is sent as empty rather than null.
        String phone = SharePrefUtil.getInstance().getString("zhuce_phone","");
        String password = SharePrefUtil.getInstance().getString("zhuce_password","");
        // Reads the same key as password, so both password arguments carry the same value.
        String passwordQueren = SharePrefUtil.getInstance().getString("zhuce_password","");
        String zheng = SharePrefUtil.getInstance().getString("zheng","");
        String fan = SharePrefUtil.getInstance().getString("fan","");
        // Argument order must match the service method's parameter list. The trailing "1" is a
        // fixed value sent with every request.
        RequestManager.getInstance().getRequestService().register(phone,password,passwordQueren,picOne,picTwo,tvName.getText().toString().trim(),tvSex.getText().toString().trim(),tvEmail.getText().toString().trim(),tvKeshi.getText().toString().trim(),tvZhicheng.getText().toString().trim(),tvZhiwu.getText().toString().trim(),tvHospital.getText().toString().trim(),tvHospitalLevel.getText().toString().trim(),tvIdcard.getText().toString().trim(),tvHospitalAddress.getText().toString().trim(),"1")
                .compose(RxSchedulers.<ZhuceResponse>io_main())
                .subscribe(new BaseObserver<ZhuceResponse>() {
                    @Override
                    public void onSuccess(ZhuceResponse response) {
                        // Starts the login screen, then finishes this one so Back does not return
                        // to the submitted form.
                        ToastUtils.showToast("上传成功");
                        startActivity(new Intent(UploadMessageActivity.this, LoginActivity.class));
                        UploadMessageActivity.this.finish();
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // ResponseCodeUtils maps the error code to a message, which is shown in a
                        // tip dialog. Nothing is cleared, so the form stays filled for another
                        // attempt.
                        CustomDialog.showTip(UploadMessageActivity.this, ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }
}
