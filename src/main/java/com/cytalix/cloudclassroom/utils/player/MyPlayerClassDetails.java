/*
 * Extends a GSY standard video player with a custom layout, a cover image, a trial banner, three
 * playback-speed buttons and a seek bar. Two stored booleans, read in init, decide how the
 * fullscreen copy behaves. When "is_kuaijin" is true, its seek bar only acts on backward drags.
 * When "xuewan" is false, its speed buttons only show a toast. Entering fullscreen creates a
 * second instance, which is kept in gsyVideoPlayer so that setVip and the seek listener can reach
 * it. The stored "which_tv" value decides which speed button is highlighted.
 */
package com.cytalix.cloudclassroom.utils.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class MyPlayerClassDetails extends StandardGSYVideoPlayer implements View.OnClickListener {
    /**
     * Read from "is_kuaijin" in init, default true. It decides whether startWindowFullscreen
     * installs the backward-only seek listener.
     */
    public Boolean isFirst;
    /**
     * The fullscreen instance made by startWindowFullscreen. It is null until fullscreen is first
     * entered, which setVip checks.
     */
    private MyPlayerClassDetails gsyVideoPlayer;

    public LinearLayout llTry;
    public TextView tvSpeedOne, tvSpeedTwo, tvSpeedThree;
    public ImageView fenmian;
    /**
     * Read from "xuewan" in init, default true. It chooses between working speed buttons and
     * toast-only buttons.
     */
    private Boolean isXuewan;
    public SeekBar seekBar;
    /**
     * Playback positions taken from the seek bar at touch start and touch end, used to compare the
     * direction of a drag.
     */
    private int startTime = 0;
    private int endTime = 0;

    public MyPlayerClassDetails(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }


    public MyPlayerClassDetails(Context context) {
        super(context);

    }

    public MyPlayerClassDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the URL and loads it into the fenmian view. Glide is given the application context
     * rather than this view's context.
     */
    public void loadCoverImage(String url) {
        //加载封面图
        mCoverOriginUrl = url;
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .into(fenmian);
    }

    String mCoverOriginUrl;


    //继承StandardGSYVideoPlayer后使用自定义的布局文件
    @Override
    public int getLayoutId() {

        // The layout must contain every id that init looks up, or those fields stay null.
        return R.layout.my_video_layout_standard1;
    }

    @Override
    protected void init(final Context context) {
        // super.init inflates the layout from getLayoutId, so the findViewById calls must come
        // after it.
        super.init(context);
        llTry = findViewById(R.id.ll_try);
        fenmian = findViewById(R.id.fenmian);
        seekBar = findViewById(R.id.progress);
        tvSpeedOne = findViewById(R.id.tv_speed_1);
        tvSpeedTwo = findViewById(R.id.tv_speed_2);
        tvSpeedThree = findViewById(R.id.tv_speed_3);

        // Both flags are read once per instance. The fullscreen copy runs init again and reads its
        // own values.
        isFirst = SharePrefUtil.getInstance().getBoolean("is_kuaijin", true);
        isXuewan = SharePrefUtil.getInstance().getBoolean("xuewan", true);

    }

    //试看按钮
    public void setVip() {

        // Once fullscreen has been entered, the fullscreen copy also shows the banner, with a
        // different background; otherwise only this player shows it.
        if (gsyVideoPlayer != null) {
            llTry.setBackground(getResources().getDrawable(R.mipmap.bg_try));
            llTry.setVisibility(View.VISIBLE);

            gsyVideoPlayer.llTry.setBackground(getResources().getDrawable(R.mipmap.bg_full_screen));
            gsyVideoPlayer.llTry.setVisibility(View.VISIBLE);
        } else {
            llTry.setBackground(getResources().getDrawable(R.mipmap.bg_try));
            llTry.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(final Context context, boolean actionBar, boolean statusBar) {
        // Lets the library create the fullscreen player first. From here on, sampleVideo and
        // gsyVideoPlayer refer to that same new instance.
        final GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            MyPlayerClassDetails sampleVideo = (MyPlayerClassDetails) gsyBaseVideoPlayer;
            gsyVideoPlayer = sampleVideo;
            sampleVideo.setLockClickListener(mLockClickListener);
            sampleVideo.setNeedLockFull(isNeedLockFull());

            initFullUI(sampleVideo);

            // Installed only when isFirst is true. A forward drag returns without seeking, and a
            // backward or zero-length drag seeks to the release point.
            if(isFirst){
                gsyVideoPlayer.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // The progress value is treated as a percentage. For example, with a
                        // 600000 duration, a touch at 20 gives 120000.
                        startTime = seekBar.getProgress() * gsyVideoPlayer.getDuration() / 100;

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Continuing that example, releasing at 50 gives 300000: the difference is
                        // positive, so the method returns. Releasing at 10 gives 60000, so it
                        // calls seekTo(60000).
                        endTime = seekBar.getProgress() * gsyVideoPlayer.getDuration() / 100;

                        if (endTime - startTime > 0) {

                            return;
                        } else {
                            gsyVideoPlayer.seekTo(endTime);
                        }

                    }
                });

            }





                // Highlights the speed stored by a previous tap: "1" marks the first button and
                // "2" the second. Any other value, including the empty default, marks the third.
                if(SharePrefUtil.getInstance().getString("which_tv","").equals("1")){
                    sampleVideo.tvSpeedOne.setTextColor(Color.BLUE);
                    sampleVideo.tvSpeedTwo.setTextColor(Color.WHITE);
                    sampleVideo.tvSpeedThree.setTextColor(Color.WHITE);
                }else if(SharePrefUtil.getInstance().getString("which_tv","").equals("2")){
                    sampleVideo.tvSpeedOne.setTextColor(Color.WHITE);
                    sampleVideo.tvSpeedTwo.setTextColor(Color.BLUE);
                    sampleVideo.tvSpeedThree.setTextColor(Color.WHITE);
                }else{
                    sampleVideo.tvSpeedOne.setTextColor(Color.WHITE);
                    sampleVideo.tvSpeedTwo.setTextColor(Color.WHITE);
                    sampleVideo.tvSpeedThree.setTextColor(Color.BLUE);
                }


                  // When isXuewan is true, the buttons set speeds 1, 1.5 and 2, move the blue
                  // highlight, and save "1", "2" or "3". That saved value lets the next fullscreen
                  // entry restore the highlight.
                  if(isXuewan){
                sampleVideo.tvSpeedOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gsyBaseVideoPlayer.setSpeedPlaying(1, true);
                        sampleVideo.tvSpeedOne.setTextColor(Color.BLUE);
                        sampleVideo.tvSpeedTwo.setTextColor(Color.WHITE);
                        sampleVideo.tvSpeedThree.setTextColor(Color.WHITE);
                        SharePrefUtil.getInstance().saveString("which_tv","1");

                    }
                });
                sampleVideo.tvSpeedTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gsyBaseVideoPlayer.setSpeedPlaying(1.5f, true);
                        sampleVideo.tvSpeedOne.setTextColor(Color.WHITE);
                        sampleVideo.tvSpeedTwo.setTextColor(Color.BLUE);
                        sampleVideo.tvSpeedThree.setTextColor(Color.WHITE);
                        SharePrefUtil.getInstance().saveString("which_tv","2");
                    }
                });
                sampleVideo.tvSpeedThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gsyBaseVideoPlayer.setSpeedPlaying(2, true);
                        sampleVideo.tvSpeedOne.setTextColor(Color.WHITE);
                        sampleVideo.tvSpeedTwo.setTextColor(Color.WHITE);
                        sampleVideo.tvSpeedThree.setTextColor(Color.BLUE);
                        SharePrefUtil.getInstance().saveString("which_tv","3");
                    }
                });

            }else{
                // When isXuewan is false, each speed button only shows a toast and the playback
                // speed stays unchanged.
                sampleVideo.tvSpeedOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("未学习完课程无法倍速播放");
                    }
                });
                sampleVideo.tvSpeedTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("未学习完课程无法倍速播放");
                    }
                });
                sampleVideo.tvSpeedThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("未学习完课程无法倍速播放");
                    }
                });
            }

        }
        return gsyBaseVideoPlayer;
    }

    /**
     * Copies the progress drawables and dialog colors set on this player onto the fullscreen
     * player. Null drawables are skipped, so the fullscreen player keeps its defaults for them.
     */
    private void initFullUI(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        if (mBottomProgressDrawable != null) {
            standardGSYVideoPlayer.setBottomProgressBarDrawable(mBottomProgressDrawable);
        }

        if (mBottomShowProgressDrawable != null && mBottomShowProgressThumbDrawable != null) {
            standardGSYVideoPlayer.setBottomShowProgressBarDrawable(mBottomShowProgressDrawable, mBottomShowProgressThumbDrawable);
        }

        if (mVolumeProgressDrawable != null) {
            standardGSYVideoPlayer.setDialogVolumeProgressBar(mVolumeProgressDrawable);
        }

        if (mDialogProgressBarDrawable != null) {
            standardGSYVideoPlayer.setDialogProgressBar(mDialogProgressBarDrawable);
        }

        // The colors are copied only when both are non-negative.
        if (mDialogProgressHighLightColor >= 0 && mDialogProgressNormalColor >= 0) {
            standardGSYVideoPlayer.setDialogProgressColor(mDialogProgressHighLightColor, mDialogProgressNormalColor);
        }
    }
}
