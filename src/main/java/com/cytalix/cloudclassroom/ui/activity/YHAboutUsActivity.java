/*
 * An about screen that shows the installed version name, asks for camera and storage-write
 * permissions as it opens, and checks for an update when the check text is tapped. initView reads
 * the version into appVersion, which getVersion later compares part by part with the server's
 * version number. Only a newer server version builds UpdateApp with the server's description and
 * download path. Permission results come back through onRequestPermissionsResult, which hands them
 * to EasyPermissions so that one of the two callbacks shows a toast.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.UpdateApp;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityYhaboutUsBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.CheckVersion;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class YHAboutUsActivity extends BaseActivity<ActivityYhaboutUsBinding> implements EasyPermissions.PermissionCallbacks {
    private TextView tvVersion, tvCheck;
    private String appVersion;
    /**
     * Both are requested together under request code 1 whenever any of them is not yet granted.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected int getContentView() {
        return R.layout.activity_yhabout_us;
    }

    @Override
    protected void initView() {
        tvVersion = findViewById(R.id.tv_version);
        try {
            // If the package lookup fails, appVersion stays null and the label keeps its layout
            // text.
            appVersion = this.getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText("当前版本：" + appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvCheck = findViewById(R.id.tv_check_up);
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVersion();
            }
        });
        //动态获取权限
        getPermission();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }
    /**
     * Called from initView, so the permission prompt appears as the screen opens, not when an
     * update is checked.
     */
    private void getPermission() {
        //动态获取权限，兼容高版本
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            //动态申请
            EasyPermissions.requestPermissions(this, "申请权限", 1, permissions);
        }
    }
    private void getVersion() {
        RequestManager.getInstance()
                .getRequestService()
                .getVersion("1")
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CheckVersion>() {
                    @Override
                    public void onSuccess(CheckVersion checkVersion) {
                        // The dotted parts are compared as numbers, left to right, a missing part
                        // counting as 0. For example, "1.0.10" against a server "1.1.0" opens
                        // the update dialog.
                        String[] newVersion = checkVersion.getResult().getVersion_num().split("\\.");
                        String[] version = appVersion.split("\\.");
                        // An empty version name ends the check before any comparison, with no
                        // toast.
                        if (appVersion.equals("")) {
                            return;
                        }
                        int diff = 0;
                        // Stops at the first unequal part. Example: app "2.3" against server
                        // "2.3.1" gives 0 for parts 0 and 1, then 0 - 1 = -1 at part 2, so the
                        // update path is taken; app "2.10" against "2.9" gives 10 - 9 = 1 at part
                        // 1 and reports up to date.
                        for (int i = 0; diff == 0 && i < Math.max(version.length, newVersion.length); i++) {
                            diff = (i < version.length ? Integer.parseInt(version[i]) : 0)
                                    - (i < newVersion.length ? Integer.parseInt(newVersion[i]) : 0);
                        }
                        // Equal versions count as up to date.
                        if (diff >= 0) {
                            ToastUtils.show("当前已是最新版本");
                        } else {
                            // Reached only when diff is negative, meaning the first differing part
                            // is larger on the server.
                            UpdateApp updateApp = new UpdateApp(YHAboutUsActivity.this, checkVersion.getResult().getUpdate_des(), checkVersion.getResult().getApp_path());
                            updateApp.checkUpdateInfo();
                        }
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

    /**
     * Forwarding to EasyPermissions is what triggers onPermissionsGranted or onPermissionsDenied;
     * without it neither callback runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //接收申请结果，成功获取或者失败
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }
}
