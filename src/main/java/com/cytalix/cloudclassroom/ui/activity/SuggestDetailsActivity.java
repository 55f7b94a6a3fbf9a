/*
 * Collects a feedback submission made of free text, an optional phone number, an email and up to
 * three gallery pictures, then posts it to the server. Picked pictures come back through
 * onActivityResult into selectList, which the grid adapter displays and postQuestion later reads.
 * On submit, the text is required and a non-empty phone must match regexPhone; a confirm dialog
 * then calls postQuestion. postQuestion downsamples each picture with getimage, Base64-encodes it
 * behind a data URI prefix, joins the results with '|' and sends the request. Success shows a
 * toast and closes the screen; failure shows the message mapped from the error code.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.GridImageAdapter;
import com.cytalix.cloudclassroom.base.BaseAct;
import com.cytalix.cloudclassroom.modify.listener.GlideEngine;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.FullyGridLayoutManager;
import com.cytalix.cloudclassroom.widget.Base64Utils;
import com.cytalix.cloudclassroom.widget.CustomDialog;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SuggestDetailsActivity extends BaseAct{
    // Prefix turning the encoded picture into a data URI
    private static final String BASE64_HEADER = "data:image/png;base64,";

    private RecyclerView recyclerView;
    private EditText etContent;
    private EditText etPhone;
    private EditText etEmail;
    private Button btCommite;

    private LinearLayout llFinish;
    /**
     * Current picker selection, in picker order: handed back to the picker as preselected data,
     * shown by the grid adapter, and read by postQuestion when building the images.
     */
    private List<LocalMedia> selectList=new ArrayList<>();
    private GridImageAdapter adapter;
    private ArrayList<String> arrayList=new ArrayList<>();
    private String[] strings=new String[3];
    private String picOne;
    private String img;
    private String picTwo;
    private String picThree;
    private int size =0;
    private int newSize = 0;
    private List<LocalMedia> myList =new ArrayList<>();

    /**
     * Accepts exactly eleven digits: one of the listed prefixes, all starting with 1, followed by
     * eight digits. For example, 13812345678 matches, while 12012345678 does not because 12 is not
     * a listed prefix.
     */
    private String regexPhone ="^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])"
            + "|(18[0-9])|(19[89]))\\d{8}$";
    @Override
    protected int initContentView() {
      return R.layout.activity_suggest_details;
    }

    @Override
    protected void findIncludeById() {
        // Three-column vertical grid for the thumbnails. The adapter receives
        // onAddPicClickListener, which is already set here because field initialisers run before
        // any lifecycle method.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,RecyclerView.VERTICAL, false);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(manager);
        adapter=new GridImageAdapter(this,onAddPicClickListener);
        recyclerView.setAdapter(adapter);
        etContent = findViewById(R.id.et_suggest);
        etPhone = findViewById(R.id.et_phone);
        etEmail = findViewById(R.id.et_email);
        btCommite = findViewById(R.id.bt_commite);
        llFinish = findViewById(R.id.ll_finish);

    }

    @Override
    protected void initView() {
       btCommite.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Content is the only mandatory field; text made only of whitespace counts as empty
               // and stops the submit.
               if(etContent.getText().toString().trim().equals("")){
                   ToastUtils.show("请输入内容");
                   return;
               }
               // Phone is optional, so it is checked against regexPhone only when something was
               // typed; the email is sent without any check.
               if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                   if (!checkPhone(etPhone.getText().toString().trim())) {
                       ToastUtils.show("请输入正确手机号");
                       return;
                   }
               }

               // The request is sent only from the positive button; the negative button just
               // closes the dialog.
               CustomDialog dialog = new CustomDialog(SuggestDetailsActivity.this);
               dialog.setMessage("请问是否确认提交？")
                       .setTitle("系统提示")
                       .setSingle(false).setOnClickBottomListener(new CustomDialog.OnClickBottomListener() {
                   @Override
                   public void onPositiveClick() {
                       postQuestion();
                   }

                   @Override
                   public void onNegtiveClick() {
                       dialog.dismiss();
                   }
               }).show();
           }
       });
       llFinish.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
    }

    @Override
    protected void initData() {

    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            // Opens the gallery for one to three images with a camera tile. Passing selectList
            // preselects the current pictures, and the result returns to onActivityResult under
            // request code 188.
            PictureSelector.create(SuggestDetailsActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(3)
                    .setMinSelectNum(1)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isDisplayCamera(true)
                    .setSelectedData(selectList)
                    .forResult(188);

        }
    };

    /**
     * Decodes a picture scaled down according to its longer side, aiming near 480 wide for
     * landscape or 800 tall for portrait. The first pass only reads the bounds, then inSampleSize
     * is picked from the larger dimension. For example, 4000x3000 gives 4000/480 = 8.33, cast to
     * 8; 1080x1920 gives 1920/800 = 2.4, cast to 2. A square image takes neither branch and keeps
     * a factor of 1.
     */
    public Bitmap getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight without
        // decoding pixels; its result is overwritten by the second decode.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }
    /**
     * Builds img from selectList in order: each picture is downsampled, Base64-encoded and
     * prefixed with BASE64_HEADER, and several are joined with '|'. For example, two picks give
     * header+A|header+B. The switch covers the one-to-three range that the picker allows.
     */
    private void postQuestion() {
        if (selectList.size() != 0) {
            switch (selectList.size()) {
                case 3:
                    picOne = BASE64_HEADER+ Base64Utils.bitmapToBase64(getimage(selectList.get(0).getRealPath()));
                    picTwo = BASE64_HEADER+ Base64Utils.bitmapToBase64(getimage(selectList.get(1).getRealPath()));
                    picThree = BASE64_HEADER+ Base64Utils.bitmapToBase64(getimage(selectList.get(2).getRealPath()));
                    arrayList.add(picOne);
                    arrayList.add(picTwo);
                    arrayList.add(picThree);
                    strings[0] = picOne;
                    strings[1] = picTwo;
                    strings[2] = picThree;
                    img = picOne +"|"+picTwo+"|"+picThree;
                    break;

                case 2:
                    picOne = BASE64_HEADER+ Base64Utils.bitmapToBase64(getimage(selectList.get(0).getRealPath()));
                    picTwo = BASE64_HEADER + Base64Utils.bitmapToBase64(getimage(selectList.get(1).getRealPath()));
                    arrayList.add(picOne);
                    arrayList.add(picTwo);
                    strings[0] = picOne;
                    strings[1] = picTwo;
                    img =picOne+"|"+picTwo;
                    break;

                case 1:
                    picOne = BASE64_HEADER+ Base64Utils.bitmapToBase64(getimage(selectList.get(0).getRealPath()));
                    strings[0] = picOne;
                    img = picOne;
                    break;
            }
        }
        // Sends the trimmed content, the joined images, two fixed "1" values, the phone, the email
        // and two empty strings.
        RequestManager.getInstance().getRequestService().postQestion(etContent.getText().toString().trim(),img,"1","1",etPhone.getText().toString().trim(),etEmail.getText().toString().trim(),"","")
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            ToastUtils.show("提交成功");
            finish();
            }

            @Override
            public void onFail(ApiException apiException) {
            // ResponseCodeUtils turns the error code into a user message; the screen stays open,
            // so the form can be submitted again.
            ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code used in onAddPicClick; cancelled picks and other results
        // leave the current selection untouched.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The picker returns the full new selection, so the old list is replaced rather than
            // appended to, then handed to the adapter and redrawn.
            selectList.clear();
            selectList.addAll(PictureSelector.obtainSelectorList(data));
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    private boolean checkPhone(String phone) {
        return Pattern.compile(regexPhone).matcher(phone).matches();
    }
}
