/*
 * Collects a candidate's name, gender, ID card number and birth date, and submits them with
 * earlier-step data to the registration endpoint. Phone and password are read from shared
 * preferences in initView, while nickname, area, area_name, address and headimg arrive as intent
 * extras in initData; all are kept in fields and read only when the save button is clicked. The
 * birth date is filled from the ID number whenever the soft keyboard hides or the user presses
 * outside the focused text field, and an invalid number clears both fields. On success the
 * returned id and token are stored and the task is replaced by HomeActivity; on failure the error
 * code is turned into text by ResponseCodeUtils.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityCandidateInformationBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.RegisterResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.ClearEditText;
import com.cytalix.cloudclassroom.utils.IDCardValidate;
import com.cytalix.cloudclassroom.utils.KeyBoardListener;
import com.cytalix.cloudclassroom.utils.PickerUtil;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.cytalix.cloudclassroom.utils.log.LogUtil;
import com.hjq.toast.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 功能描述：
 * 考生信息
 */
public class CandidateInformationActivity extends BaseActivity<ActivityCandidateInformationBinding> {

    private ClearEditText etName, etIdCard;
    private Button btPreservation;
    private ImageView ivMan, ivGirl;
    private TextView tvMan, tvGirl, tvAteOfBirth;
    private LinearLayout llAteOfBirth;
    private LinearLayout llMan, llGirl;
    /**
     * Birth-date picker cache, built on the first call to getTimePickerView and reused afterwards.
     */
    private TimePickerView pvTime;
    /**
     * Empty until a gender row is tapped, which blocks saving; after that it holds 女 or 男 and is
     * sent to the server as is.
     */
    private String sex = "";
    /**
     * Read in initView; this and registerPassword are empty strings when nothing was saved under
     * their keys.
     */
    private String registerPhone;
    private String registerPassword;
    /**
     * These five come from intent extras in initData and are null when the starting intent lacks
     * them; they are passed straight to the request.
     */
    private String nickname;
    private String area;
    private String area_name;
    private String address;
    private String headimg;

    @Override
    protected void setBack(ImageView ivBack) {
        // Hides the back control supplied by BaseActivity on this screen.
        ivBack.setVisibility(View.GONE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_candidate_information;
    }

    @Override
    protected String setTitle() {
        return "考生信息";
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_id_card);
        // Caps typed input at 18 characters, the longest length getBirthDayFromIdCard handles;
        // setFilters replaces any filters the view already had.
        etIdCard.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(18)
        });
        btPreservation = findViewById(R.id.bt_preservation);
        ivMan = findViewById(R.id.iv_man);
        tvMan = findViewById(R.id.tv_man);
        ivGirl = findViewById(R.id.iv_girl);
        tvGirl = findViewById(R.id.tv_girl);
        llAteOfBirth = findViewById(R.id.ll_ate_of_birth);
        tvAteOfBirth = findViewById(R.id.tv_ate_of_birth);
        llMan = findViewById(R.id.ll_man);
        llGirl = findViewById(R.id.ll_girl);
        // Both gender icons start unselected, matching the empty sex field.
        ivGirl.setBackgroundResource(R.mipmap.girl_not);
        ivMan.setBackgroundResource(R.mipmap.man_not);
        // Values saved under register_phone and register_password are read once here; onSuccess
        // later blanks register_password.
        registerPhone = SharePrefUtil.getInstance().getString("register_phone", "");
        registerPassword = SharePrefUtil.getInstance().getString("register_password", "");
        //保存
        btPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order name, gender, ID number, and the first failure shows a
                // toast and stops; the birth date label is not checked and is sent as whatever
                // text it holds, possibly empty.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(sex)) {
                    ToastUtils.show("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
                    ToastUtils.show("请输入身份证号");
                    return;
                }
                LogUtil.e(tvAteOfBirth.getText().toString().trim());
                // Arguments are trimmed here, and the ID number goes out as typed, since its
                // format is only checked by the keyboard-hide and outside-touch handlers, which
                // clear an invalid entry.
                getRegister(registerPhone, registerPassword, nickname, etName.getText().toString().trim(), sex,
                        tvAteOfBirth.getText().toString().trim(), etIdCard.getText().toString().trim(), area, area_name, address,
                        headimg);
            }
        });
        llAteOfBirth = findViewById(R.id.ll_ate_of_birth);
        //女
        llGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting 女 swaps both icons and both text colours so that exactly one gender
                // row looks active; the 男 handler below mirrors this.
                sex = "女";
                ivGirl.setBackgroundResource(R.mipmap.girl_yes);
                tvGirl.setTextColor(Color.parseColor("#000000"));
                ivMan.setBackgroundResource(R.mipmap.man_not);
                tvMan.setTextColor(Color.parseColor("#C7C7C8"));
            }
        });
        //男
        llMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "男";
                ivGirl.setBackgroundResource(R.mipmap.girl_not);
                tvGirl.setTextColor(Color.parseColor("#C7C7C8"));
                ivMan.setBackgroundResource(R.mipmap.man_yse);
                tvMan.setTextColor(Color.parseColor("#000000"));
            }
        });
        // When the soft keyboard closes, a non-empty ID number is validated and then either
        // cleared together with the birth date or used to fill the birth date; keyBoardShow does
        // nothing.
        KeyBoardListener.setListener(this, new KeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String textString = etIdCard.getText().toString().trim();
                if (!TextUtils.isEmpty(textString)) {
                    // An invalid number wipes both the ID field and the derived date, so a date
                    // from a rejected number never stays on screen.
                    if (!IDCardValidate.validate_effective(etIdCard.getText().toString().trim())) {
                        etIdCard.setText("");
                        tvAteOfBirth.setText("");
                    } else {
                        try {
                            // A ParseException only prints a stack trace and leaves the birth date
                            // label as it was.
                            Date birthDate = getBirthDayFromIdCard(etIdCard.getText().toString().trim());
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String dateString = simpleDateFormat.format(birthDate);
                            LogUtil.e(birthDate + "");
                            tvAteOfBirth.setText(dateString);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                LogUtil.e(textString);
            }
        });
        // When this callback delivers an empty string, the derived birth date is cleared too,
        // keeping the label in step with the ID field.
        etIdCard.setOnSearchClickListener(new ClearEditText.OnSearchClickListener() {
            @Override
            public void callback(String string) {
                if (TextUtils.isEmpty(string)) {
                    tvAteOfBirth.setText("");
                }
            }
        });
        // Runs last, after every view field above has been bound.
        initEditTextListener();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for any missing extra, and that null is still passed to
        // postRegister.
        Intent intent = getIntent();
        nickname = intent.getStringExtra("nickname");
        area = intent.getStringExtra("area");
        area_name = intent.getStringExtra("area_name");
        address = intent.getStringExtra("address");
        headimg = intent.getStringExtra("headimg");
    }

    /**
     * 注册
     */
    private void getRegister(String phone, String password, String nickname, String doctor_name, String sex, String birthday,
                             String card_id, String area, String area_name, String address, String headimg) {
        // All eleven arguments are strings, so their order must match postRegister's parameters; a
        // swap would not be caught by the compiler.
        RequestManager.getInstance().getRequestService()
                .postRegister(phone, password, nickname, doctor_name, sex, birthday, card_id, area, area_name, address,
                        headimg)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<RegisterResponse>() {
                    @Override
                    public void onSuccess(RegisterResponse bean) {
                        ToastUtils.show("注册成功");
                        // Stores the phone under phone, blanks the saved register_password, and
                        // keeps the returned doctor id and token.
                        SharePrefUtil.getInstance().saveString("phone", registerPhone);
                        SharePrefUtil.getInstance().saveString("register_password", "");
                        SharePrefUtil.getInstance().saveString("user_id", bean.getResult().getDoctor_id());
                        SharePrefUtil.getInstance().saveString("token", bean.getResult().getToken());
                        Intent intent = new Intent(CandidateInformationActivity.this,
                                HomeActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from
                        // HomeActivity cannot return to this registration screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // The toast shows whatever ResponseCodeUtils returns, including an empty
                        // string, and for some codes that call also posts an OFFLINE event.
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }

    /**
     * 出生日期选择器
     */
    private TimePickerView getTimePickerView() {
        // Builds the picker once; every later call returns the same instance.
        if (pvTime != null) {
            return pvTime;
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 00 is January and the earliest date becomes 1 January
        // 1940; the other two calendars passed below both hold the current time.
        startDate.set(1940, 00, 01);
        // The picker attaches to the activity's content view and writes a chosen date to the label
        // as yyyy-MM-dd, the same format the ID-derived date uses.
        pvTime = PickerUtil.getTimePicker(this, (ViewGroup) findViewById(android.R.id.content), startDate, selectedDate,
                selectedDate, true, true, true, false, false, false,
                new PickerUtil.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String dateString = sdf.format(date);
                        tvAteOfBirth.setText(dateString);
                    }
                });
        return pvTime;
    }

    private void hideKeyboard(IBinder token) {
        // getWindowToken is null for a view not attached to a window; in that case nothing is
        // hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so moves and lifts do not repeat this work.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // When the focused view is a text field and the press lands outside it, the keyboard
            // is hidden and the ID number goes through the same check as keyBoardHide.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
                String textString = etIdCard.getText().toString().trim();
                if (!TextUtils.isEmpty(textString)) {
                    if (!IDCardValidate.validate_effective(etIdCard.getText().toString().trim())) {
                        etIdCard.setText("");
                        tvAteOfBirth.setText("");
                    } else {
                        try {
                            Date birthDate = getBirthDayFromIdCard(etIdCard.getText().toString().trim());
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String dateString = simpleDateFormat.format(birthDate);
                            tvAteOfBirth.setText(dateString);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Always forwards the event, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 从身份证号码中解析出生日期
     */
    @SuppressLint("SimpleDateFormat")
    public Date getBirthDayFromIdCard(String idCard) throws ParseException {
        Date birthDay = null;
        String birthday;
        // Example: for an 18-character number whose characters 6 to 13 are 19900307, the three
        // slices give 1990, 03 and 07, producing 1990-03-07.
        if (idCard.length() == 18) {// 处理18位的身份证号码从号码中得到生日
            birthday = idCard.substring(6).substring(0, 4) +
                    "-" + idCard.substring(10).substring(0, 2) +
                    "-" + idCard.substring(12).substring(0, 2);
            // SimpleDateFormat is lenient by default, so well-formed but out-of-range digits such
            // as month 13 roll into the next year instead of throwing; ParseException comes only
            // from text that does not fit the pattern.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            birthDay = simpleDateFormat.parse(birthday);
        } else if (idCard.length() == 15) {// 处理15位的身份证号码从号码中得到生日
            // 15-character numbers hold a two-digit year that is always prefixed with 19: if
            // characters 6 to 11 are 900307, the result is 1990-03-07.
            birthday = "19" + idCard.substring(6, 8) +
                    "-" + idCard.substring(8, 10) +
                    "-" + idCard.substring(10, 12);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            birthDay = simpleDateFormat.parse(birthday);
        }
        // Null for any length other than 15 or 18.
        return birthDay;
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only text fields count; a null focus or any other kind of view returns false and leaves
        // the keyboard alone.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Fills l with the view's left and top in window coordinates, which are compared below
            // with the event's coordinates.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Strict comparisons make a press exactly on an edge count as outside. Example: a
            // field at left 40 and top 200, 600 wide and 100 tall, spans x 40–640 and y 200–300; a
            // press at (100, 350) is outside, so this returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 解决EditText焦点的问题
     */
    private void initEditTextListener() {
        // The cursor stays hidden until the field is first pressed and then stays visible; nothing
        // here hides it again.
        etName.setCursorVisible(false);
        etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    etName.setCursorVisible(true);
                }
                // Returning false lets the EditText still handle the touch itself, taking focus
                // and placing the cursor.
                return false;
            }
        });
        etIdCard.setCursorVisible(false);
        etIdCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    etIdCard.setCursorVisible(true);
                }
                return false;
            }
        });
    }
}
