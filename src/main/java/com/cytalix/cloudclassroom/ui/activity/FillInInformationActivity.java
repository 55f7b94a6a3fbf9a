/*
 * Collects a nickname, region, detailed address and avatar, and passes them as intent extras to
 * CandidateInformationActivity. Tapping the avatar row checks camera and storage permissions, then
 * opens a single-image gallery picker with cropping. onActivityResult decodes the chosen file at
 * reduced size, turns it into a base64 data URI, shows it circle-cropped and uploads it through
 * postImg, whose returned string becomes the headimg extra. The region row opens an AreaPickerView
 * built from address JSON, whose callback sets the display text and the dash-joined area code. The
 * save button reads the fields when tapped, so anything not yet uploaded or picked goes out as an
 * empty string.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityFillInInformationBinding;
import com.cytalix.cloudclassroom.entity.HeadImgEntity;
import com.cytalix.cloudclassroom.modify.listener.GlideEngine;
import com.cytalix.cloudclassroom.modify.listener.ImageFileCropEngine;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.ClearEditText;
import com.cytalix.cloudclassroom.utils.GetPhotoFromPhotoAlbum;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.cytalix.cloudclassroom.widget.Base64Utils;
import com.cytalix.cloudclassroom.widget.addressselect.AddressBean;
import com.cytalix.cloudclassroom.widget.addressselect.AreaPickerView;
import com.cytalix.cloudclassroom.widget.addressselect.helper.AddressJsonHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class FillInInformationActivity extends BaseActivity<ActivityFillInInformationBinding> {
    private ImageView ivFinish;
    private LinearLayout llHead,llRegion;
    /**
     * Both must be granted before the picker opens, since EasyPermissions.hasPermissions is true
     * only when every entry is held.
     */
    private String[] permissions =
            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Uri uriOne;
    private File cameraSavePathOne;
    private ClearEditText etName,etDetailedAddress;
    private ImageView ivHead;
    private Button btPreservation;
    /**
     * baseFace holds the data URI of the latest picked avatar and area the dash-joined region
     * codes; both start empty, so the save button never sends null for them.
     */
    private String baseFace="",area="";
    /**
     * Server result from the last successful avatar upload; stays empty until one succeeds, and a
     * later failed upload leaves the earlier value in place.
     */
    private String headImgEntityResult="";
    private TextView tvRegion;
    //选择地址
    private AreaPickerView areaPickerView;

    /**
     * When the picker returns only two indices, region and regionCode keep whatever an earlier
     * three-level pick set.
     */
    private String province, provinceCode, city, cityCode, region, regionCode;
    private List<AddressBean> addressBeans;
    /**
     * Indices from the picker's last callback, handed back to setSelect to reopen on the previous
     * choice; null until the first pick.
     */
    private int[] addressSelectPositon;
    @Override
    protected void setBack(ImageView back) {
        // Hides the back control the base activity supplies, so none is shown on this screen.
        back.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        SetStatusBarUtil.setStatusbar(this);
        ivFinish=findViewById(R.id.iv_finish);
        llHead=findViewById(R.id.ll_head);
        etName=findViewById(R.id.et_name);
        etDetailedAddress=findViewById(R.id.et_detailed_address);
        llRegion=findViewById(R.id.ll_region);
        tvRegion=findViewById(R.id.tv_region);
        ivHead=findViewById(R.id.iv_head);
        btPreservation=findViewById(R.id.bt_preservation);


        llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermission();
            }
        });
        llRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the last selection before showing; on the first open this passes null.
                areaPickerView.setSelect(addressSelectPositon);
                areaPickerView.show();
            }
        });
        btPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are read at tap time; area_name is the shown text, area the code string,
                // and headimg the upload result rather than the image data.
                Intent intent=new Intent(FillInInformationActivity.this,CandidateInformationActivity.class);
                intent.putExtra("nickname",etName.getText().toString().trim());
                intent.putExtra("area",area);
                intent.putExtra("area_name",tvRegion.getText().toString().trim());
                intent.putExtra("address",etDetailedAddress.getText().toString().trim());
                intent.putExtra("headimg",headImgEntityResult);
                startActivity(intent);

            }
        });


    }

    @Override
    protected void initData() {
        cameraSavePathOne = new File(Environment.getExternalStorageDirectory().getPath() + "/" +
                System.currentTimeMillis() + "share_app.jpg");

        initCitySelect();


    }
    //选择城市
    private void initCitySelect() {
        //解析json
        Gson gson = new Gson();

        // Parses the JSON into provinces, each holding a city list that holds area lists; the
        // picker callback's indices are positions in this same list.
        addressBeans = gson.fromJson(AddressJsonHelper.getAreaJson(this), new TypeToken<List<AddressBean>>() {
        }.getType());


        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... value) {
                // value holds list positions: three means province, city and area, otherwise only
                // the first two are used as province and city.
                addressSelectPositon = value;
                if (value.length == 3) {
                    province = addressBeans.get(value[0]).getName();
                    provinceCode = addressBeans.get(value[0]).getCode();
                    city = addressBeans.get(value[0]).getCityList().get(value[1]).getName();
                    cityCode = addressBeans.get(value[0]).getCityList().get(value[1]).getCode();
                    region = addressBeans.get(value[0]).getCityList().get(value[1]).getAreaList().get(value[2]).getName();
                    regionCode = addressBeans.get(value[0]).getCityList().get(value[1]).getAreaList().get(value[2]).getCode();
                    tvRegion.setText(addressBeans.get(value[0]).getName() + addressBeans.get(value[0]).getCityList().get(value[1]).getName() + addressBeans.get(value[0]).getCityList().get(value[1]).getAreaList().get(value[2]).getName());
                    // For picks with codes P, C and R this gives P-C-R; a two-level pick gives
                    // P-C.
                    area=provinceCode+"-"+cityCode+"-"+regionCode;
                    Log.e("code---","省"+provinceCode+"-----城市---"+cityCode+"---区域"+regionCode);

                } else {
                    province = addressBeans.get(value[0]).getName();
                    provinceCode = addressBeans.get(value[0]).getCode();
                    city = addressBeans.get(value[0]).getCityList().get(value[1]).getName();
                    cityCode = addressBeans.get(value[0]).getCityList().get(value[1]).getCode();
                    tvRegion.setText(addressBeans.get(value[0]).getName() + addressBeans.get(value[0]).getCityList().get(value[1]).getName());
                    area=provinceCode+"-"+cityCode;
                    Log.e("code---",area);

                }
            }
        });

    }


    /**
     * If either permission is missing, asks for both with request code 1 and does not open the
     * picker on this tap; otherwise opens a single-select gallery with camera entry, cropping and
     * direct return, whose result arrives with request code 188.
     */
    private void getPermission() {
        if (!EasyPermissions.hasPermissions(FillInInformationActivity.this, permissions)
        ) {//没有获取权限
            EasyPermissions.requestPermissions(FillInInformationActivity.this, "需要获取您的相册、照相使用权限",
                    1, permissions);
        } else {

            // 进入相册
            PictureSelector.create(FillInInformationActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    // 设置裁剪引擎
                    .setCropEngine(new ImageFileCropEngine(FillInInformationActivity.this,1,1))
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDirectReturnSingle(true)
                    .isDisplayCamera(true)
                    .forResult(188);
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 188 matches the picker opened in getPermission; the cropped file's path is decoded,
        // not the original.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectResult = PictureSelector.obtainSelectorList(data);
            String ImgUrl = selectResult.get(0).getCutPath();
            Bitmap bitmap = getimage(ImgUrl);
            // The same data URI string is both what Glide displays and what postImg uploads.
            baseFace="data:image/png;base64,"+ Base64Utils.bitmapToBase64(bitmap);

            Glide.with(FillInInformationActivity.this).load(baseFace).apply(
                    RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);

            postImg();

        }else if (requestCode == 2 && resultCode == RESULT_OK) {

            //用户从图库选择图片返回
            //获取图片的绝对路径
            String realPathFromUri = GetPhotoFromPhotoAlbum.getPhotoFromPhotoAlbum(this, data.getData());


            cameraSavePathOne = new File(Environment.getExternalStorageDirectory().getPath() + "/" +
                    System.currentTimeMillis() + ".jpg");


            // Here the path comes from resolving the gallery URI in the returned intent; the rest
            // matches the 188 branch.
            Bitmap bitmap = getimage(realPathFromUri);

            baseFace="data:image/png;base64,"+ Base64Utils.bitmapToBase64(bitmap);


            Glide.with(FillInInformationActivity.this).load(baseFace).apply(
                    RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);

            postImg();

        }
        // Passed on after handling so the base class still sees every result, including unrelated
        // request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sends baseFace as it is at call time; after two quick picks, whichever response arrives last
     * sets headImgEntityResult.
     */
    private void postImg(){
        RequestManager.getInstance().getRequestService().postFace1(baseFace).compose(RxSchedulers.io_main()).
                subscribe(new BaseObserver<HeadImgEntity>() {
                    @Override
                    public void onSuccess(HeadImgEntity headImgEntity) {
                        headImgEntityResult=headImgEntity.getResult();
                        Log.e("headImgEntityResult",headImgEntityResult);
                        ToastUtils.show("头像上传成功");
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // Shows the message mapped from the error code; the previous upload result
                        // is kept.
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }


    /**
     * 根据文件路径加载图片到内存，在读取的时候便进行了缩放处理
     *
     * @param srcPath 本地图片路径
     */
    public Bitmap getimage(String srcPath) {
        // Decodes twice with one Options object: first for size only, then at a reduced sample
        // size.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null, only
        // filling outWidth and outHeight; for an unreadable file those are -1, so neither branch
        // below scales and be stays 1.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float ww = 480f;//这里设置宽度为480f
        float hh = 800f;//这里设置高度为800f
        int be = 1;//be=1表示不缩放
        // Landscape 4000x3000: (int)(4000/480) = 8. Portrait 1080x1920: (int)(1920/800) = 2. A
        // square image is scaled by its height.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            // Truncating division, so 959 px wide gives 1 and 960 gives 2.
            be = (int) (newOpts.outWidth / ww);
        } else if (w <= h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        // BitmapFactory rounds inSampleSize down to a power of two, so be 8 turns 4000x3000 into
        // 500x375, while be 3 acts as 2.
        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;

    }


    //旋转图片
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        // Returns a rotated copy and recycles bm when a new bitmap was made, so callers must use
        // only the returned bitmap afterwards; if createBitmap runs out of memory, bm comes back
        // unrotated.
        Bitmap returnBm = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        // createBitmap can return the source itself, for example an immutable bitmap at 0 degrees,
        // and recycling it then would destroy the result.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;

    }


    /**
     * 获取图片方向
     */
    public static int getBitmapDegree(String filePath) {
        // Maps only the three pure EXIF rotations to 90, 180 or 270; mirrored orientations, a
        // missing tag or an IOException all give 0.
        int degree = 0;
        // 读取图片中相机方向信息
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(filePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }




    @Override
    protected int getContentView() {
        return R.layout.activity_fill_in_information;
    }

    @Override
    protected String setTitle() {
        return "填写信息";
    }




    //dispatchTouchEvent里面拦截了所有的触摸事件。每当用户单击的时候就会先执行这个方法。
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Runs for every touch before any view sees it; only ACTION_DOWN is checked, and the event
        // is always passed on so the tap still reaches its target.
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, me)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(me);
    }
    /**
     * 判定是否需要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText counts; the touch is compared with its bounds in window
        // coordinates using strict comparisons, so a touch exactly on an edge counts as outside
        // and hides the keyboard.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A detached view has no window token, so nothing is hidden; HIDE_NOT_ALWAYS leaves a
        // keyboard opened with SHOW_FORCED showing.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Hides both fields' cursors until each is first touched; the listeners return false so the
     * fields still take focus and input normally.
     */
    private void initEditTextListener(){
        etName.setCursorVisible(false);
        etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etName.setCursorVisible(true);
                }
                return false;
            }
        });
        etDetailedAddress.setCursorVisible(false);
        etDetailedAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etDetailedAddress.setCursorVisible(true);
                }
                return false;
            }
        });
    }


}
