/*
 * Plays a course's videos in a player above two tabs, whose fragments get the course id from the
 * launching intent, and reports viewing progress to the server. A Constants.Event.move event hands
 * getMove a video. getMove swaps the player source, sets seeking and speed rules from the video's
 * status, resumes at its last second and restarts a one-second Timer that counts watched seconds
 * in time. Player pause and resume clicks stop and restart that count. Completion, switching
 * videos, onStop and onDestroy report progress: postTime sends the count, and postStutas sends the
 * position and status. vedioId stays empty until the first event, and the reports check it before
 * firing.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.TabFragmentAdapter;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.cell.NetWorkCell;
import com.cytalix.cloudclassroom.databinding.ActivityClassDetailsBinding;
import com.cytalix.cloudclassroom.modify.Constants;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.modify.listener.BaseVideoAllCallBack;
import com.cytalix.cloudclassroom.modify.utils.TimeUtils;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.YhClassDetailsResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.ui.fragment.JieshaoFragment;
import com.cytalix.cloudclassroom.ui.fragment.MuluFragment;
import com.cytalix.cloudclassroom.utils.ScreenUtil;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.cytalix.cloudclassroom.utils.log.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ClassDetailsActivity extends BaseActivity<ActivityClassDetailsBinding> implements NetWorkCell.OnLoadClickListener, View.OnClickListener {
    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * Both tab fragments, added in initView in the same order as the titles in mTitles.
     */
    private ArrayList fragmentList = new ArrayList<>();
    private String[] mTitles = {"介绍", "目录"};
    private String classId = "";
    private String vedioId = "";
    /**
     * Local playback state: "0" before any video is loaded, "1" once getMove loads one, "2" after
     * auto completion. "2" stops onStop and onDestroy from reporting a position.
     */
    private String status = "0";
    private String playSecond = "";
    private OrientationUtils orientationUtils;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds counted by the timer task for the current video. It is incremented on the Timer's
     * own thread, reset by getMove and by an accepted postTime reply, and sent as the watched
     * duration in postTime.
     */
    private int time = 0;
    /**
     * Timestamps from TimeUtils.getTime: begin is taken when a video is loaded, end just before
     * each postTime call.
     */
    private String begin;
    private String end;

    /**
     * Seek-bar positions in the player's duration units, captured at the start and end of a drag
     * by the listener getMove installs for unfinished videos.
     */
    private int startTime = 0;
    private int endTime = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_class_details;
    }

    @Override
    protected void initView() {
        // The course id from the "id" extra goes to both fragments and to every request this
        // screen sends.
        classId = getIntent().getStringExtra("id");
        fragmentList.add(JieshaoFragment.newInstance(classId));
        fragmentList.add(MuluFragment.newInstance(classId));

        // Marks the first speed label as the current choice, which onQuitFullscreen reads back to
        // color the labels.
        SharePrefUtil.getInstance().saveString("which_tv", "1");

        IjkPlayerManager.setLogLevel(8);

        //init the orientationUtil
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);

        mTabFragmentAdapter = new TabFragmentAdapter(fragmentList, mTitles, getSupportFragmentManager(), this);
    }

    @Override
    protected void initData() {
        // A limit of 2 covers both pages, so neither tab fragment is dropped while the other is
        // shown.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(mTabFragmentAdapter);
        binding.viewPager.setCurrentItem(0);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabTextColors(Color.GRAY, Color.parseColor("#D26027"));
        // Resizes the tabs after layout so each tab and its indicator match the width of its text.
        reflex(binding.tabLayout);

        //设置旋转
        orientationUtils.setEnable(false);

        binding.loadingError.llError.setLoadClickListener(this);
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        binding.videoPlayer.getFullscreenButton().setOnClickListener(this);
        // These callbacks tie the watch counter and orientation handling to player events. A user
        // pause stops counting, a user resume starts it again, and completion reports status "2"
        // plus the counted seconds.
        binding.videoPlayer.setVideoAllCallBack(new BaseVideoAllCallBack() {
            @Override
            public void onStartPrepared(String s, Object... objects) {
                // Reports status "1" with a play second of "0" as soon as a video starts
                // preparing. Only from then on may the device orientation drive the player.
                postStutas("0", "1");
                if (orientationUtils != null) orientationUtils.setEnable(true);
            }

            @Override
            public void onPrepared(String s, Object... objects) {
                if (orientationUtils != null) orientationUtils.setEnable(true);
            }

            @Override
            public void onClickStop(String s, Object... objects) {
                stopTimer();
            }

            @Override
            public void onClickStopFullscreen(String s, Object... objects) {
                stopTimer();
            }

            @Override
            public void onClickResume(String s, Object... objects) {
                startTimer();
            }

            @Override
            public void onClickResumeFullscreen(String s, Object... objects) {
                startTimer();
            }

            @Override
            public void onAutoComplete(String s, Object... objects) {
                // Orientation handling is released here; the next video's onStartPrepared enables
                // it again.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(false);
                    orientationUtils.releaseListener();
                }
                // Setting status to "2" keeps onStop and onDestroy from later reporting this
                // finished video as in progress.
                status = "2";
                postStutas("0", "2");
                // Closes the watch window opened by begin in getMove, so the report carries both
                // ends.
                end = TimeUtils.getTime();
                postTime();
            }

            @Override
            public void onQuitFullscreen(String s, Object... objects) {
                if (orientationUtils != null) orientationUtils.backToProtVideo();

                // Recolors the three speed labels from the "which_tv" choice saved by the speed
                // buttons ("1" for 1.0x, "2" for 1.5x, anything else for 2.0x), so the highlight
                // matches the chosen speed after leaving full screen.
                if (SharePrefUtil.getInstance().getString("which_tv", "").equals("1")) {
                    binding.videoPlayer.tvSpeedOne.setTextColor(Color.BLUE);
                    binding.videoPlayer.tvSpeedTwo.setTextColor(Color.WHITE);
                    binding.videoPlayer.tvSpeedThree.setTextColor(Color.WHITE);
                } else if (SharePrefUtil.getInstance().getString("which_tv", "").equals("2")) {
                    binding.videoPlayer.tvSpeedOne.setTextColor(Color.WHITE);
                    binding.videoPlayer.tvSpeedTwo.setTextColor(Color.BLUE);
                    binding.videoPlayer.tvSpeedThree.setTextColor(Color.WHITE);
                } else {
                    binding.videoPlayer.tvSpeedOne.setTextColor(Color.WHITE);
                    binding.videoPlayer.tvSpeedTwo.setTextColor(Color.WHITE);
                    binding.videoPlayer.tvSpeedThree.setTextColor(Color.BLUE);
                }
            }

            @Override
            public void onClickStartThumb(String s, Object... objects) {
                binding.videoPlayer.getCurrentPositionWhenPlaying();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    /**
     * Handles the full-screen button wired in initData and the llError id, which requests the
     * course details again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fullscreen:
                //直接横屏
                if (orientationUtils != null) orientationUtils.resolveByClick();

                //第一个true是否需要隐藏ActionBar，第二个true是否需要隐藏StatusBar
                binding.videoPlayer.startWindowFullscreen(ClassDetailsActivity.this, true, true);

                break;
            case R.id.llError:
                getClassDetail();
                break;
        }
    }

    /**
     * Reuses an existing Timer and task if present. The task adds one to time every second, with
     * the first tick at once, so a run stopped after 2.5 seconds leaves time at 3.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    time++;
                    LogUtil.e("time", time);
                }
            };
        }
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so both objects are discarded here and
     * the next startTimer builds new ones.
     */
    private void stopTimer() {
        //停止timer
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = null;
        timerTask = null;
    }

    /**
     * On failure, shows a toast with the text ResponseCodeUtils returns for the error code. A
     * successful response changes nothing on this screen.
     */
    private void getClassDetail() {
        RequestManager.getInstance().getRequestService().getYhCurriculumDetails(classId)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<YhClassDetailsResponse>() {
                    @Override
                    public void onFail(ApiException e) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }

                    @Override
                    public void onSuccess(YhClassDetailsResponse response) {
                    }
                });
    }

    /**
     * 上传视频状态
     */
    private void postStutas(String playSecond, String status) {
        // Sends the course id, the current vedioId, a play second and a status. Both outcomes are
        // ignored, so a failed report is not sent again.
        RequestManager.getInstance().getRequestService().postYhClassStutas(classId, vedioId, playSecond, status)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }
                });
    }

    /**
     * 上传视频时间
     */
    private void postTime() {
        // Captured before the request, so the reply can be matched against the video that was
        // current when it was sent. getMove calls this method before it changes vedioId, so that
        // reply is always for an older video.
        final String reportedId = vedioId;
        // The counted seconds travel as a string, together with the begin and end timestamps.
        RequestManager.getInstance().getRequestService().postVideoTime(classId, vedioId, time + "", begin, end)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // An empty result keeps both the count and the timer running, so those
                        // seconds are included again in the next report. A reply about a video
                        // that is no longer the current one leaves the new video's count alone.
                        if (response.getResult().equals("") || !reportedId.equals(vedioId)) {
                            return;
                        }
                        time = 0;
                        stopTimer();
                    }

                    @Override
                    public void onFail(ApiException e) {
                    }
                });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        if (event.getCode() == Constants.Event.move) {
            // The event data is cast without a check, so a move event must carry a VideoInfoBean.
            YhClassDetailsResponse.ResultBean.VideoInfoBean data = (YhClassDetailsResponse.ResultBean.VideoInfoBean) event.getData();
            getMove(data);
        }
    }

    private void getMove(YhClassDetailsResponse.ResultBean.VideoInfoBean message) {
        // Stops the old video first. A previous video with at least one counted second has its
        // time sent while vedioId still names it.
        binding.videoPlayer.release();
        if (!vedioId.equals("") && time > 0) {
            end = TimeUtils.getTime();
            postTime();
        }

        vedioId = message.getVideo_id();

        // Any status other than 2 counts as unfinished. For such a video this listener replaces
        // the player's own listener: dragging forward is refused, and dragging back seeks.
        if (message.getStatus() != 2) {
            SharePrefUtil.getInstance().saveBoolean("is_kuaijin", true);

            binding.videoPlayer.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // 获得开始拖动时的时间
                    startTime = seekBar.getProgress() * binding.videoPlayer.getDuration() / 100;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // 获得拖动到的时间
                    endTime = seekBar.getProgress() * binding.videoPlayer.getDuration() / 100;
                    // Progress is taken as a percentage of the duration, so with a duration of
                    // 600000 and progress 30 the position is 180000. A forward drag returns
                    // without seeking. A drag back, or to the same place, seeks to the new
                    // position.
                    if (endTime - startTime > 0) {
                        return;
                    }
                    binding.videoPlayer.seekTo(endTime);
                }
            });
        } else {
            SharePrefUtil.getInstance().saveBoolean("is_kuaijin", false);
            // A finished video seeks freely again, with the player's own listener.
            binding.videoPlayer.seekBar.setOnSeekBarChangeListener(binding.videoPlayer);
        }

        // The cover and the source both come from the video's path, and the name is passed as the
        // title.
        binding.videoPlayer.loadCoverImage(message.getPath());

        binding.videoPlayer.setUp(message.getPath(), true, message.getName());


        //设置是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true);
        binding.videoPlayer.setIsTouchWigetFull(true);

        //设置自动旋转,设置了true，没有隐藏返回键
        binding.videoPlayer.setAutoFullWithSize(true);
        binding.videoPlayer.setNeedShowWifiTip(true);
        // Each load starts at 1.0x speed, whatever "which_tv" still holds.
        binding.videoPlayer.setSpeedPlaying(1.0f, true);

        // Only finished videos get working speed buttons. They set 1.0x, 1.5x or 2.0x, highlight
        // the chosen label and save "1", "2" or "3" in "which_tv".
        if (message.getStatus() == 2) {
            SharePrefUtil.getInstance().saveBoolean("xuewan", true);

            binding.videoPlayer.tvSpeedOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.videoPlayer.setSpeedPlaying(1.0f, true);
                    binding.videoPlayer.tvSpeedOne.setTextColor(Color.BLUE);
                    binding.videoPlayer.tvSpeedTwo.setTextColor(Color.WHITE);
                    binding.videoPlayer.tvSpeedThree.setTextColor(Color.WHITE);
                    SharePrefUtil.getInstance().saveString("which_tv", "1");
                }
            });

            binding.videoPlayer.tvSpeedTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.videoPlayer.setSpeedPlaying(1.5f, true);
                    binding.videoPlayer.tvSpeedOne.setTextColor(Color.WHITE);
                    binding.videoPlayer.tvSpeedTwo.setTextColor(Color.BLUE);
                    binding.videoPlayer.tvSpeedThree.setTextColor(Color.WHITE);
                    SharePrefUtil.getInstance().saveString("which_tv", "2");
                }
            });

            binding.videoPlayer.tvSpeedThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.videoPlayer.setSpeedPlaying(2.0f, true);
                    binding.videoPlayer.tvSpeedOne.setTextColor(Color.WHITE);
                    binding.videoPlayer.tvSpeedTwo.setTextColor(Color.WHITE);
                    binding.videoPlayer.tvSpeedThree.setTextColor(Color.BLUE);
                    SharePrefUtil.getInstance().saveString("which_tv", "3");
                }
            });
        } else {
            // For unfinished videos each speed label shows a toast instead of changing the speed.
            SharePrefUtil.getInstance().saveBoolean("xuewan", false);

            binding.videoPlayer.tvSpeedOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("未学习完课程无法倍速播放");
                }
            });

            binding.videoPlayer.tvSpeedTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("未学习完课程无法倍速播放");
                }
            });

            binding.videoPlayer.tvSpeedThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("未学习完课程无法倍速播放");
                }
            });
        }

        // Resumes from the saved position. last_second is in seconds and setSeekOnStart takes
        // milliseconds, so 95 becomes 95000.
        binding.videoPlayer.setSeekOnStart(message.getLast_second() * 1000);

        // Starts a fresh count for the new video. Stopping before starting discards any running
        // Timer, so the schedule call always gets a new one.
        begin = TimeUtils.getTime();
        time = 0;
        stopTimer();
        startTimer();
        status = "1";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the player and the orientation handling in step with the activity's visibility.
        // Only the player's own resume click restarts the watch counter.
        binding.videoPlayer.getCurrentPlayer().onVideoResume();
        if (orientationUtils != null) orientationUtils.setIsPause(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) orientationUtils.setIsPause(true);
    }

    @Override
    protected void stopData() {
        super.stopData();
        // Pauses the same way as onPause, for the base class's stop hook.
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) orientationUtils.setIsPause(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports the current position in whole seconds with status "1", unless no video is loaded
        // or the current one has finished. For example, 125400 ms becomes "125".
        if (!vedioId.equals("") && !status.equals("2")) {
            playSecond = "" + (binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000);
            postStutas(playSecond, "1");
        }
        // Counting stops while the screen is hidden, and nothing here restarts it on return.
        stopTimer();
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) orientationUtils.backToProtVideo();
        // backFromWindowFull returns true when it has left full screen. In that case the back
        // press is used up and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Final reports: the position unless the video has finished, then the counted seconds if
        // there are any. Both are asynchronous, so replies may come back after the player is
        // released.
        if (!vedioId.equals("") && !status.equals("2")) {
            playSecond = "" + (binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000);
            postStutas(playSecond, "1");
        }

        if (!vedioId.equals("") && time > 0) {
            end = TimeUtils.getTime();
            postTime();
        }
        binding.videoPlayer.release();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    /**
     * 反射修改tablayout里每一个tab的宽度和margin
     *
     * @param tabLayout
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的比较与内容一样宽度得到的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the TabLayout has been laid out. Its first child is taken as the
                // strip holding one view per tab.
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = ScreenUtil.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        // The text view is read from the tab view's private field named
                        // "textView". If a tab lacks it, the loop ends there and earlier tabs keep
                        // their new sizes.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A zero width means the text view has not been laid out yet. measure(0,
                        // 0) passes UNSPECIFIED specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        // Title text handed to the base activity for this screen.
        return "课程详情";
    }
}
