/*
 * Help screen with four rows, each opening a separate activity, and a back row that closes the
 * screen. It also holds a static helper that opens the system details page for this app, choosing
 * the intent form by platform level.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;

public class UserHelpActivity extends AppCompatActivity {

    private LinearLayout llFinish;
    private ConstraintLayout llCommonProblem,llFeedback,llUserAgreement,llPrivacyPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_help);
        SetStatusBarUtil.setStatusbar(this);
        initView();
    }
    /**
     * Opens the system app-details settings page for the caller's package. FLAG_ACTIVITY_NEW_TASK
     * lets it start from any Context, not only an Activity.
     */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two branches cover every SDK level. Level 9 and up uses the public settings action
        // with a package URI; level 8 and below targets the settings app's component directly and
        // passes the package as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    /**
     * Looks up all views before attaching listeners. Each row starts its target activity on top of
     * this one, which stays on the back stack.
     */
    private void initView(){
        llCommonProblem = findViewById(R.id.ll_common_problem);
        llFeedback = findViewById(R.id.ll_feedback);
        llUserAgreement = findViewById(R.id.ll_user_agreement);
        llPrivacyPolicy = findViewById(R.id.ll_privacy_policy);
        llFinish = findViewById(R.id.ll_finish);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelpActivity.this.finish();
            }
        });
        llCommonProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserHelpActivity.this, CommonlyQeustionActivity.class));
            }
        });
        llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserHelpActivity.this,SuggestListActivity.class));
            }
        });
        llPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserHelpActivity.this, YinsiActivity.class));
            }
        });
        llUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserHelpActivity.this, YonghuxieyiActivity.class));
            }
        });
    }
}
