/*
 * Shows a dialog with the update description passed in. Its positive button dismisses the dialog
 * and enqueues a download of appPath with the system DownloadManager, saving it as update.apk
 * under the app's external Downloads folder and showing a toast. Nothing is kept after enqueueing:
 * the id returned by enqueue is dropped, so progress and completion are left to the system
 * notification.
 */
package com.cytalix.cloudclassroom;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.hjq.toast.ToastUtils;

/**
 * Offers a newer version: shows the server's description of it, and on 立即更新 downloads the APK
 * through the system download manager, whose notification opens (installs) it when done.
 */
public class UpdateApp {
    private final Context mContext;
    private final String updateDes;
    private final String appPath;

    public UpdateApp(Context context, String updateDes, String appPath) {
        this.mContext = context;
        this.updateDes = updateDes;
        this.appPath = appPath;
    }

    /**
     * Needs a context that can host a dialog. The negative button has no listener, so it only
     * closes the dialog.
     */
    public void checkUpdateInfo() {
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage(updateDes)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        downloadApk();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void downloadApk() {
        // The Request constructor rejects a URI whose scheme is not http or https, throwing here
        // before anything is enqueued.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(appPath));
        request.setTitle("下载新版本");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Every download uses the same fixed file name in the app-specific external directory.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        ToastUtils.show("正在下载新版本");
    }
}
