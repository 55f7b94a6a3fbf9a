/*
 * Customizes the GSY standard video player with a cover image, three playback-speed buttons and a
 * fullscreen seek bar that can only move backward. init binds the views from the custom layout and
 * reads two boolean preferences. onClick gates speed changes on one of those flags and saves the
 * chosen button under "which_tv". startWindowFullscreen copies lock settings, drawables and the
 * saved speed highlight onto the fullscreen player, and installs the backward-only seek listener
 * when the other flag is set.
 */
package com.cytalix.cloudclassroom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class MyPlayer extends StandardGSYVideoPlayer implements View.OnClickListener {

    public ImageView fenmian;
    String mCoverOriginUrl;
    public SeekBar seekBar;
    public TextView tvSpeedOne;
    public TextView tvSpeedTwo;
    public TextView tvSpeedThree;
    /**
     * Read from preference "is_kuaijin" in init, defaulting to true; when true,
     * startWindowFullscreen installs the listener that ignores forward drags.
     */
    public Boolean isFirst;
    /**
     * startTime and endTime hold positions in getDuration units, taken at the start and end of a
     * drag; they belong to the outer player and are shared with the listener set on the fullscreen
     * copy.
     */
    private int startTime = 0;
    private int endTime = 0;
    /**
     * Read once in init from preference "xuewan", defaulting to true; when false, each speed
     * button shows a toast and returns without changing speed.
     */
    private Boolean isXuewan;

    public MyPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPlayer(Context context) {
        super(context);
    }


    /**
     * Glide gets the application context, so the request is not bound to an activity lifecycle;
     * fenmian is only assigned in init, so call this after the view is built.
     */
    public void loadCoverImage(String url) {
        mCoverOriginUrl = url;
        Glide.with(getContext().getApplicationContext())

                .load(url)

                .into(fenmian);

    }

    @Override
    protected void init(final Context context) {
        // super.init inflates the layout returned by getLayoutId, so the findViewById lookups
        // below must come after it.
        super.init(context);

        fenmian = findViewById(R.id.fenmian);
        seekBar = findViewById(R.id.progress);
        tvSpeedOne = findViewById(R.id.tv_speed_1);
        tvSpeedTwo = findViewById(R.id.tv_speed_2);
        tvSpeedThree = findViewById(R.id.tv_speed_3);

        // Both defaults are true, so when nothing is stored, forward drags are blocked and speed
        // changes are allowed.
        isFirst = SharePrefUtil.getInstance().getBoolean("is_kuaijin", true);
        isXuewan = SharePrefUtil.getInstance().getBoolean("xuewan", true);

        tvSpeedOne.setOnClickListener(this);
        tvSpeedTwo.setOnClickListener(this);
        tvSpeedThree.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The base class handles its own controls first; the switch then reacts only to the three
        // speed ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_speed_1:
                if (!isXuewan){
                    ToastUtils.show("未学习完课程无法倍速播放");
                    return;
                }
                // The overridden setSpeedPlaying colors button one blue, so the three color calls
                // must stay after it to highlight the button actually pressed; "which_tv" is read
                // back in startWindowFullscreen.
                setSpeedPlaying(1f, true);
                tvSpeedOne.setTextColor(Color.BLUE);
                tvSpeedTwo.setTextColor(Color.WHITE);
                tvSpeedThree.setTextColor(Color.WHITE);
                SharePrefUtil.getInstance().saveString("which_tv", "1");
                break;
            case R.id.tv_speed_2:
                if (!isXuewan){
                    ToastUtils.show("未学习完课程无法倍速播放");
                    return;
                }
                setSpeedPlaying(1.5f, true);
                tvSpeedOne.setTextColor(Color.WHITE);
                tvSpeedTwo.setTextColor(Color.BLUE);
                tvSpeedThree.setTextColor(Color.WHITE);
                SharePrefUtil.getInstance().saveString("which_tv", "2");
                break;
            case R.id.tv_speed_3:
                if (!isXuewan){
                    ToastUtils.show("未学习完课程无法倍速播放");
                    return;
                }
                setSpeedPlaying(2.0f, true);
                tvSpeedOne.setTextColor(Color.WHITE);
                tvSpeedTwo.setTextColor(Color.WHITE);
                tvSpeedThree.setTextColor(Color.BLUE);
                SharePrefUtil.getInstance().saveString("which_tv", "3");
                break;
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.my_video_layout_standard;
    }


    /**
     * Each call leaves button one highlighted; onClick repaints afterward for 1.5x and 2x.
     */
    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        super.setSpeedPlaying(speed, soundTouch);
        tvSpeedOne.setTextColor(Color.BLUE);
        tvSpeedTwo.setTextColor(Color.WHITE);
        tvSpeedThree.setTextColor(Color.WHITE);


    }

    /**
     * Copies this player's progress and dialog drawables onto the fullscreen player, each only
     * when it is set; the two colors are passed only when neither is negative.
     */
    private void initFullUI(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        if (mBottomProgressDrawable != null)
            standardGSYVideoPlayer.setBottomProgressBarDrawable(mBottomProgressDrawable);

        if (mBottomShowProgressDrawable != null && mBottomShowProgressThumbDrawable != null)
            standardGSYVideoPlayer.setBottomShowProgressBarDrawable(mBottomShowProgressDrawable, mBottomShowProgressThumbDrawable);

        if (mVolumeProgressDrawable != null)
            standardGSYVideoPlayer.setDialogVolumeProgressBar(mVolumeProgressDrawable);

        if (mDialogProgressBarDrawable != null)
            standardGSYVideoPlayer.setDialogProgressBar(mDialogProgressBarDrawable);

        if (mDialogProgressHighLightColor >= 0 && mDialogProgressNormalColor >= 0)
            standardGSYVideoPlayer.setDialogProgressColor(mDialogProgressHighLightColor, mDialogProgressNormalColor);
    }



    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast requires the fullscreen player to be a MyPlayer, since its seekBar and speed
        // buttons are used below; a null result skips all of this setup.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            final MyPlayer myPlayer = (MyPlayer) gsyBaseVideoPlayer;
            myPlayer.setLockClickListener(mLockClickListener);
            myPlayer.setNeedLockFull(isNeedLockFull());
            initFullUI(myPlayer);

            if (isFirst){
                myPlayer.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // Multiplying before dividing keeps precision in int arithmetic; e.g.
                        // progress 40 with duration 300000 gives 120000.
                        startTime = seekBar.getProgress()*myPlayer.getDuration()/100;
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        endTime = seekBar.getProgress()*myPlayer.getDuration()/100;
                        // A drag that ends ahead of where it began seeks nowhere; e.g. start
                        // 120000 and end 90000 seeks to 90000, while end 150000 does nothing.
                        if (endTime-startTime>0){
                            //快进不允许
                        }
                        else {
                            //快退允许
                            myPlayer.seekTo(endTime);
                        }
                    }
                });
            }

            // "1" and "2" highlight those buttons; any other value, including the empty default
            // when nothing was saved, highlights the third.
            if (SharePrefUtil.getInstance().getString("which_tv", "").equals("1")){
                myPlayer.tvSpeedOne.setTextColor(Color.BLUE);
                myPlayer.tvSpeedTwo.setTextColor(Color.WHITE);
                myPlayer.tvSpeedThree.setTextColor(Color.WHITE);
            }else if (SharePrefUtil.getInstance().getString("which_tv", "").equals("2")){
                myPlayer.tvSpeedOne.setTextColor(Color.WHITE);
                myPlayer.tvSpeedTwo.setTextColor(Color.BLUE);
                myPlayer.tvSpeedThree.setTextColor(Color.WHITE);
            }else {
                myPlayer.tvSpeedOne.setTextColor(Color.WHITE);
                myPlayer.tvSpeedTwo.setTextColor(Color.WHITE);
                myPlayer.tvSpeedThree.setTextColor(Color.BLUE);
            }
        }
        return gsyBaseVideoPlayer;
    }
}
