/*
 * Shows and edits the signed-in user's profile. initData parses the bundled region JSON into a
 * three-level picker, then fetches the profile; a successful fetch fills the form and keeps the
 * response and its sex value for later comparison. Tapping the avatar row checks camera and
 * storage permissions, then opens a single-image gallery with a square crop; the chosen image is
 * downsampled, base64-encoded, shown as a circle and uploaded at once, apart from the save flow.
 * The save button submits every field only when the trimmed form differs from the stored response.
 * Touches outside the focused EditText close the soft keyboard.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bigkoo.pickerview.view.TimePickerView;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityPersonalDetailsBinding;
import com.cytalix.cloudclassroom.modify.listener.GlideEngine;
import com.cytalix.cloudclassroom.modify.listener.ImageFileCropEngine;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.PostResponse;
import com.cytalix.cloudclassroom.network.response.YhPersonResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.GetPhotoFromPhotoAlbum;
import com.cytalix.cloudclassroom.utils.PickerUtil;
import com.cytalix.cloudclassroom.utils.log.LogUtil;
import com.cytalix.cloudclassroom.widget.Base64Utils;
import com.cytalix.cloudclassroom.widget.addressselect.AddressBean;
import com.cytalix.cloudclassroom.widget.addressselect.AreaPickerView;
import com.cytalix.cloudclassroom.widget.addressselect.helper.AddressJsonHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements OnTouchListener so the nickname and detailed-address fields turn their text cursor on
 * when pressed; initView registers this activity as their touch listener.
 */
public class PersonalDetailsActivity extends BaseActivity<ActivityPersonalDetailsBinding>
        implements View.OnTouchListener {
    private Uri uriOne;

    /**
     * Both permissions are checked together with EasyPermissions before the gallery opens. A
     * missing one triggers a request with request code 1.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private File cameraSavePathOne;
    /**
     * Holds the avatar as a data URI built in onActivityResult. postImg sends whatever is stored
     * here, so it must be set before postImg runs.
     */
    private String baseFace = "";
    @Override
    protected int getContentView() {
        return R.layout.activity_personal_details;
    }

    @Override
    protected String setTitle() {
        return "个人详情";
    }

    @Override
    protected void initView() {
        binding.etNickname.setOnTouchListener(this);
        binding.etDetailedAddress.setOnTouchListener(this);
    }

    /**
     * Hyphen-joined codes from the region picker. For example, province code P, city code C and
     * district code D give "P-C-D". It stays empty until the user picks a region, so a save
     * without a new pick sends an empty code next to the server's area name.
     */
    private String area = "";
    private String type = "";

    @Override
    protected void initData() {
        cameraSavePathOne = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + "share_app.jpg");
        // The region picker is built before the asynchronous profile fetch starts, so the region
        // row works even while the request is in flight.
        initCitySelect();
        getPersonDetails();
    }

    /**
     * Dispatches clicks by view id: the avatar row, the region row and the save button.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_head:
              getPermission();
                break;
            case R.id.ll_region:
                // Reopens the picker at the positions of the last pick. Before any pick the array
                // is still null and is passed as is.
                areaPickerView.setSelect(addressSelectPositon);
                areaPickerView.show();
                break;

            case R.id.bt_preservation:
                // Stops only when all seven inputs are blank. gender counts as blank only when the
                // server sent an empty sex value.
                if (TextUtils.isEmpty(binding.etName.getText().toString().trim()) && TextUtils.isEmpty(gender) && TextUtils.isEmpty(binding.tvAteOfBirth.getText().toString().trim())
                        && TextUtils.isEmpty(binding.etIdCard.getText().toString().trim()) && TextUtils.isEmpty(binding.tvRegion.getText().toString().trim())
                        && TextUtils.isEmpty(binding.etDetailedAddress.getText().toString().trim()) && TextUtils.isEmpty(binding.etNickname.getText().toString().trim())) {

                    ToastUtils.show("未填写信息，不需要修改");
                    return;
                }
                // Without a loaded profile there is nothing to compare the form against, so the
                // click does nothing.
                if (personResponseBean == null){
                    return;
                }else {
                    // Compares each trimmed field with the stored server value. One difference is
                    // enough to send the whole form. Region is compared by its displayed name, so
                    // a new pick that shows the same name counts as unchanged.
                    if (binding.etName.getText().toString().trim().equals(personResponseBean.getResult().getName()) &&
                            gender.equals(personResponseBean.getResult().getSex()) &&
                            binding.tvAteOfBirth.getText().toString().trim().equals(personResponseBean.getResult().getBirth()) &&
                            binding.etIdCard.getText().toString().trim().equals(personResponseBean.getResult().getIdcard()) &&
                            binding.tvRegion.getText().toString().trim().equals(personResponseBean.getResult().getArea_name()) &&
                            binding.etDetailedAddress.getText().toString().trim().equals(personResponseBean.getResult().getAddress()) &&
                            binding.etNickname.getText().toString().trim().equals(personResponseBean.getResult().getNickname())){
                        ToastUtils.show("无任何修改");
                        return;
                    }else {
                        // Sends the picker codes and the displayed region text together: area
                        // holds the codes and areaName holds the shown names.
                        submit(binding.etNickname.getText().toString().trim(),
                                binding.etName.getText().toString().trim(),
                                gender,
                                binding.tvAteOfBirth.getText().toString().trim(),
                                binding.etIdCard.getText().toString().trim(),
                                area,
                                binding.tvRegion.getText().toString().trim(),
                                binding.etDetailedAddress.getText().toString().trim());
                    }
                }


                break;

            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reacts only to ACTION_DOWN and returns false. The EditText still receives the event,
        // takes focus and handles the touch normally.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.et_detailed_address:
                        binding.etDetailedAddress.setCursorVisible(true);
                        break;
                    case R.id.et_nickname:
                        binding.etNickname.setCursorVisible(true);
                        break;

                    default:
                        break;
                }
        }
        return false;
    }

    /**
     * Set only after a fetch that returns a non-null result. The save button checks it before
     * doing anything.
     */
    private YhPersonResponse personResponseBean = null;
    /**
     * Filled from the server's sex value and passed unchanged to the equality check and to submit.
     */
    private String gender = "";
    private void getPersonDetails(){
        RequestManager.getInstance().getRequestService().getMine()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<YhPersonResponse>(loadingDialog) {
                    @Override
                    public void onSuccess(YhPersonResponse yhPersonResponse) {
                        // Returns before personResponseBean is set, so the save button stays inert
                        // for a missing result.
                        if (yhPersonResponse.getResult() == null){
                            return;
                        }
                        // The content container becomes visible only once real data arrives. An
                        // HTTP failure in onFail hides it.
                        binding.clAll.setVisibility(View.VISIBLE);
                        personResponseBean = yhPersonResponse;
                        // Keeps the server's raw sex value ("1", "2" or "0") for the comparison
                        // made on save and for the save itself.
                        gender = yhPersonResponse.getResult().getSex();
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getHeadimg())) {
                            // The response can arrive after the user has left the screen, so the
                            // avatar is loaded only while the activity is not finishing.
                            if (!isFinishing()) {
                                //加载图片
                                Glide.with(PersonalDetailsActivity.this)
                                        .load(yhPersonResponse.getResult().getHeadimg())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(binding.ivHead);
                            }
                        }
                        // Each field is overwritten only when the server value is non-empty;
                        // otherwise the layout's default text stays.
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getName())){
                            binding.etName.setText(yhPersonResponse.getResult().getName());
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getNickname())){
                            binding.etNickname.setText(yhPersonResponse.getResult().getNickname());
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getSex())){
                            // "1" selects the man icons and "2" the girl icons. "0" only darkens
                            // the other label. Any other value leaves the default look.
                            if (yhPersonResponse.getResult().getSex().equals("1")) {
                                binding.ivMan.setBackgroundResource(R.mipmap.man_yse);
                                binding.ivGirl.setBackgroundResource(R.mipmap.girl_not);
                                binding.tvMan.setTextColor(Color.parseColor("#000000"));
                                binding.tvGirl.setTextColor(Color.parseColor("#A39F9F"));
                            } else if (yhPersonResponse.getResult().getSex().equals("2")) {
                                binding.ivGirl.setBackgroundResource(R.mipmap.girl_yes);
                                binding.ivMan.setBackgroundResource(R.mipmap.man_not);
                                binding.tvGirl.setTextColor(Color.parseColor("#000000"));
                                binding.tvMan.setTextColor(Color.parseColor("#A39F9F"));
                            } else if (yhPersonResponse.getResult().getSex().equals("0")) {
                                binding.tvOther.setTextColor(Color.parseColor("#000000"));
                            }
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getBirth())){
                            binding.tvAteOfBirth.setText(yhPersonResponse.getResult().getBirth());
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getIdcard())){
                            binding.etIdCard.setText(yhPersonResponse.getResult().getIdcard());
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getArea_name())){
                            binding.tvRegion.setText(yhPersonResponse.getResult().getArea_name());
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getAddress())){
                            binding.etDetailedAddress.setText(yhPersonResponse.getResult().getAddress());
                        }
                        if (!TextUtils.isEmpty(yhPersonResponse.getResult().getTel())){
                            binding.etPhone.setText(yhPersonResponse.getResult().getTel());
                        }

                    }

                    @Override
                    public void onFail(ApiException ex) {
                        // Both branches show the same status message. An HTTP error also hides the
                        // content, leaving an empty screen.
                        if (ex.getErrorCode() == Constant.HTTP_ERROR){
                            binding.clAll.setVisibility(View.GONE);
                            ToastUtils.show(ResponseCodeUtils.getCodeStatus(ex.getErrorCode()));
                        }else {
                            ToastUtils.show(ResponseCodeUtils.getCodeStatus(ex.getErrorCode()));
                        }
                    }
                });
    }

    /**
     * 时间选择器
     */
    private TimePickerView pvTime;

    /**
     * Creates the date picker once and reuses it from pvTime afterward. The range runs from 1
     * January 1940 (Calendar months start at 0) to the current moment, and the picker opens on
     * today.
     */
    private TimePickerView getTimePickerView() {
        if (pvTime != null) {
            return pvTime;
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置日期范围
        startDate.set(1940, 0, 1);
        pvTime = PickerUtil.getTimePicker(this, (ViewGroup) findViewById(android.R.id.content), startDate, endDate, endDate,
                true, true, true, false, false, false, new PickerUtil.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                        // Writes the date as yyyy-MM-dd, for example 1990-05-03. The save check
                        // compares this text against the server's birth string.
                        binding.tvAteOfBirth.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                });
        return pvTime;
    }

    /**
     * 界面省市区
     */
    private AreaPickerView areaPickerView;
    private List<AddressBean> addressBeans;
    private int[] addressSelectPositon;
    private String province, city, region, provinceCode, cityCode, regionCode;

    private void initCitySelect() {
        // Parses the region JSON into a list of provinces, each with nested city and district
        // lists. The picker's indices address into this list.
        String areaJson = AddressJsonHelper.getAreaJson(this);
        addressBeans = new Gson().fromJson(areaJson, new TypeToken<List<AddressBean>>() {
        }.getType());
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... optionsCurrentItem) {
                // Stored so the region row can reopen the picker at the same positions.
                addressSelectPositon = optionsCurrentItem;
                // Three indices mean province, city and district; otherwise only the first two are
                // read. For example, {2, 0, 5} takes province 2, that province's city 0 and that
                // city's district 5. The names are joined with no separator for display, and area
                // becomes provinceCode-cityCode-regionCode.
                if (optionsCurrentItem.length == 3) {
                    province = addressBeans.get(optionsCurrentItem[0]).getName();
                    provinceCode = addressBeans.get(optionsCurrentItem[0]).getCode();
                    city = addressBeans.get(optionsCurrentItem[0]).getCityList().get(optionsCurrentItem[1]).getName();
                    cityCode = addressBeans.get(optionsCurrentItem[0]).getCityList().get(optionsCurrentItem[1]).getCode();
                    region = addressBeans.get(optionsCurrentItem[0]).getCityList().get(optionsCurrentItem[1]).getAreaList().get(optionsCurrentItem[2]).getName();
                    regionCode = addressBeans.get(optionsCurrentItem[0]).getCityList().get(optionsCurrentItem[1]).getAreaList().get(optionsCurrentItem[2]).getCode();
                    binding.tvRegion.setText(addressBeans.get(optionsCurrentItem[0]).getName()
                            + addressBeans.get(optionsCurrentItem[0]).getCityList().get(optionsCurrentItem[1]).getName()
                            + addressBeans.get(optionsCurrentItem[0]).getCityList().get(optionsCurrentItem[1]).getAreaList().get(optionsCurrentItem[2]).getName());
                    area = provinceCode + "-" + cityCode + "-" + regionCode;
                } else {
                    province = addressBeans.get(optionsCurrentItem[0]).getName();
                    provinceCode = addressBeans.get(optionsCurrentItem[0]).getCode();
                    city = addressBeans.get(optionsCurrentItem[0]).getCityList().get(optionsCurrentItem[1]).getName();
                    cityCode = addressBeans.get(optionsCurrentItem[0]).getCityList().get(optionsCurrentItem[1]).getCode();
                    binding.tvRegion.setText(addressBeans.get(optionsCurrentItem[0]).getName() + addressBeans.get(optionsCurrentItem[0]).getCityList().get(optionsCurrentItem[1]).getName());
                    area = provinceCode + "-" + cityCode;
                }


            }
        });
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        // The gallery opens only on a call where both permissions are already granted. When a
        // request is made instead, this call ends without opening it.
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        } else {
            // 使用PictureSelector选择图片
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCropEngine(new ImageFileCropEngine(this, 1, 1))
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDirectReturnSingle(true)
                    .isDisplayCamera(true)
                    .forResult(188);


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses the cropped file path of the first selected item. The image is downsampled by
        // getimage, encoded with a PNG data-URI prefix, shown as a circle and uploaded.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            baseFace = "data:image/png;base64," + Base64Utils.bitmapToBase64(getimage(selectList.get(0).getCutPath()));
            Glide.with(this).load(baseFace).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivHead);
            postImg();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {//从相册中获取图片
            Uri uri = data.getData();
            String path = GetPhotoFromPhotoAlbum.getPhotoFromPhotoAlbum(this, uri);
            cameraSavePathOne = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
            baseFace = "data:image/png;base64," + Base64Utils.bitmapToBase64(getimage(path));
            Glide.with(this).load(baseFace).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivHead);
            postImg();
        }
        // Calls super after the local handling so the base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the avatar on its own request, apart from the save flow. No loading dialog is passed
     * here, unlike the profile fetch, and success only shows a toast.
     */
    private void postImg() {
        RequestManager.getInstance().getRequestService()
                .postFace(baseFace)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ToastUtils.show("头像上传成功");
                    }

                    @Override
                    public void onFail(ApiException e) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }




    /**
     * The argument order must match the service method's parameters. A successful save closes the
     * activity.
     */
    private void submit(String nickname, String name, String gender, String birth, String idcard,String area,String areaName,String address) {
        RequestManager.getInstance().getRequestService()
                .getFillInInformation(nickname, name, gender, birth, idcard,area,areaName,address)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<PostResponse>() {
                    @Override
                    public void onSuccess(PostResponse response) {
                        ToastUtils.show("修改成功");
                        finish();
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // A network failure gets its own timeout message. Other codes are mapped
                        // to text and logged.
                        if (e.getErrorCode() == Constant.HTTP_ERROR) {
                            ToastUtils.show("网络超时，请检测网络状态");
                        } else {
                            ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                            LogUtil.e("getErrorCode", e.getErrorCode() + "");
                        }
                    }
                });
    }


    /**
     * Decodes the file in two passes: the first reads only the size, the second decodes a
     * downsampled bitmap so a large photo does not load at full resolution.
     */
    public Bitmap getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile returns no pixels and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;//be=1表示不缩放
        // A landscape 3000x2000 image gives be = (int)(3000/480) = 6, and a portrait 1080x1920
        // image gives (int)(1920/800) = 2. A square image is scaled by its height.
        if (w > h && w > ww) {//如果宽度大，按宽度固定尺寸缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w <= h && h > hh) {//如果高度高的话按高度固定尺寸缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // For a file that cannot be read, outWidth and outHeight are -1, neither branch runs and
        // be stays 1. The check keeps the factor at 1 or more.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        //按缩放比例重新读取图片
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        // Can be null when the path cannot be decoded. The result goes straight to Base64Utils.
        return bitmap;
    }



    /** 如果点击软键盘之外，就收起软键盘**/
    private void hideKeyboard(IBinder token) {
        // getCurrentFocus can return null, which gives a null token, so nothing is hidden then.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, and every event still goes to super, so the tap itself is
        // handled normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window bounds. A touch exactly on the edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Window coordinates are used so they match the event's coordinates as delivered to
            // the activity.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // 保留点击EditText的事件
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
