/*
 * Stand-in for GSYVideoPlayer (not served by any registry): GSYBaseVideoPlayer.
 * A plain view in place of the video renderer: it inflates the layout the app gives it (getLayoutId()), keeps
 * the URL, title, position, duration and speed it is given, and plays nothing. The start, back and full-screen
 * buttons and the seek bar work on that state and tell the app's VideoAllCallBack. Progress reaches the app's
 * listeners only when a test drives it with playTo(). Views are looked up in the app's layout by the id names
 * "start", "back", "fullscreen", "title" and "progress" (a SeekBar going 0..100); each is optional.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_PAUSE = 2;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 3;

    /** Id of the full-screen copy inside the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected int mCurrentPosition;
    protected int mDuration;
    protected long mSeekOnStart = -1;
    protected float mSpeed = 1f;
    protected boolean mNeedLockFull;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected LockClickListener mLockClickListener;

    protected View mStartButton;
    protected View mBackButton;
    protected View mFullscreenButton;
    protected TextView mTitleTextView;
    protected SeekBar mProgressBar;

    /** On the inline player: its full-screen copy while one is shown. */
    private GSYBaseVideoPlayer mFullPlayer;
    /** On a full-screen copy: the inline player it was made from. */
    private GSYBaseVideoPlayer mSmallPlayer;
    private boolean mHidStatusBar;
    private boolean mHidActionBar;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /** Inflates getLayoutId() into this view and wires the controls found in it. */
    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewByName("start");
        mBackButton = findViewByName("back");
        mFullscreenButton = findViewByName("fullscreen");
        View title = findViewByName("title");
        mTitleTextView = title instanceof TextView ? (TextView) title : null;
        View progress = findViewByName("progress");
        mProgressBar = progress instanceof SeekBar ? (SeekBar) progress : null;
        // Callers always get a button, even when the layout has none (then it is not on screen).
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
        }
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
        }
        mBackButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /** The seek bar's own listener, as the real player is: a drag seeks to where it ends. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekTo((long) seekBar.getProgress() * mDuration / 100);
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
            }
        }
    }

    private View findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStart();
        } else if (v == mBackButton || v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                quitWindowFullscreen();
            } else if (v == mFullscreenButton) {
                startWindowFullscreen(getContext(), true, true);
            }
        }
    }

    private void clickStart() {
        VideoAllCallBack callBack = mVideoAllCallBack;
        if (mUrl == null) {
            if (callBack != null) {
                callBack.onClickStartError(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
            if (callBack != null) {
                if (mIfCurrentIsFullscreen) {
                    callBack.onClickStopFullscreen(mUrl, mTitle, this);
                } else {
                    callBack.onClickStop(mUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            if (callBack != null) {
                if (mIfCurrentIsFullscreen) {
                    callBack.onClickResumeFullscreen(mUrl, mTitle, this);
                } else {
                    callBack.onClickResume(mUrl, mTitle, this);
                }
            }
        } else {
            if (callBack != null) {
                callBack.onClickStartIcon(mUrl, mTitle, this);
            }
            startPlayLogic();
        }
    }

    /** What the start button does on a video that is not playing yet: prepare it and play from the seek-on-start point. */
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mCurrentPosition = mSeekOnStart > 0 ? (int) mSeekOnStart : 0;
        mSeekOnStart = -1;
        mCurrentState = CURRENT_STATE_PLAYING;
        updateProgressBar();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    /**
     * Test driver (nothing is decoded): playback has reached positionMs of a video durationMs long. Only a
     * playing video moves. The progress listener hears of it; reaching the end completes the video.
     */
    public void playTo(int positionMs, int durationMs) {
        if (mCurrentState != CURRENT_STATE_PLAYING) {
            return;
        }
        mDuration = durationMs;
        mCurrentPosition = Math.min(positionMs, durationMs);
        int progress = updateProgressBar();
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, progress, mCurrentPosition, mDuration);
        }
        if (mCurrentState == CURRENT_STATE_PLAYING && mCurrentPosition >= mDuration) {
            mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        }
    }

    private int updateProgressBar() {
        int progress = mDuration > 0 ? (int) ((long) mCurrentPosition * 100 / mDuration) : 0;
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        return progress;
    }

    /** Returns false when there is no URL to set. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        mUrl = url;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        mCurrentPosition = 0;
        mDuration = 0;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        updateProgressBar();
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
    }

    /** Where to start, in ms, the next time the video starts. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void seekTo(long position) {
        mCurrentPosition = (int) Math.max(0, mDuration > 0 ? Math.min(position, mDuration) : position);
        updateProgressBar();
    }

    /** Duration in ms, 0 until known. */
    public int getDuration() {
        return mDuration;
    }

    /** Position in ms while playing or paused, else 0. */
    public int getCurrentPositionWhenPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE ? mCurrentPosition : 0;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    /** Stops the video; the URL stays set. */
    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        mCurrentPosition = 0;
        mDuration = 0;
        updateProgressBar();
    }

    /** The full-screen copy while one is shown, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public boolean isNeedLockFull() {
        return mNeedLockFull;
    }

    // No touch gestures, size-based full screen or Wi-Fi tip here: these settings change nothing.

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    /**
     * Shows a copy of this player (same class, made through its (Context, Boolean) constructor) over the
     * activity's content, carrying the video's state and listeners; hides the status bar and action bar if asked.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View shown = content.findViewById(FULLSCREEN_ID);
        if (shown instanceof GSYBaseVideoPlayer) {
            return (GSYBaseVideoPlayer) shown;
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a public (Context, Boolean) constructor", e);
        }
        full.setId(FULLSCREEN_ID);
        copyStateTo(full);
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mGSYVideoProgressListener = mGSYVideoProgressListener;
        full.mLockClickListener = mLockClickListener;
        full.mNeedLockFull = mNeedLockFull;
        if (full.mTitleTextView != null) {
            full.mTitleTextView.setText(mTitle);
        }
        full.mSmallPlayer = this;
        mFullPlayer = full;
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mHidStatusBar = true;
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (actionBar && bar != null && bar.isShowing()) {
            bar.hide();
            full.mHidActionBar = true;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** On a full-screen copy: hands the video's state back to the inline player and closes the copy. */
    public void quitWindowFullscreen() {
        GSYBaseVideoPlayer small = mSmallPlayer;
        if (small == null) {
            return;
        }
        copyStateTo(small);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        Activity activity = findActivity(getContext());
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mHidActionBar) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        small.mFullPlayer = null;
        mSmallPlayer = null;
        if (small.mVideoAllCallBack != null) {
            small.mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, small);
        }
    }

    private void copyStateTo(GSYBaseVideoPlayer to) {
        to.mUrl = mUrl;
        to.mTitle = mTitle;
        to.mCurrentState = mCurrentState;
        to.mCurrentPosition = mCurrentPosition;
        to.mDuration = mDuration;
        to.mSeekOnStart = mSeekOnStart;
        to.mSpeed = mSpeed;
        to.updateProgressBar();
    }

    /** Landscape opens the full-screen player, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mFullPlayer != null) {
            mFullPlayer.quitWindowFullscreen();
        }
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
