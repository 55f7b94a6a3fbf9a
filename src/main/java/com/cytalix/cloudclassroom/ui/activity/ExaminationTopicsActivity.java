/*
 * Runs a timed, screenshot-blocked exam screen. It loads an exam's questions using the id passed
 * in the launching intent, shows one question at a time, and records the learner's choices as
 * check flags on the option objects themselves. Because optionBeans holds the shown question's
 * option objects, taps in the list change the same objects kept in resultBeans, and both submit
 * paths later read those flags back into submitEntity. A per-second countdown, started after a
 * successful load, asks for submission once time runs out. Leaving by the back key or the back
 * icon asks first and then submits, and a score dialog closes the activity after the server
 * answers.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.ExaminationTopicsAdapter;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityExaminationTopicsBinding;
import com.cytalix.cloudclassroom.entity.ExaminationTopics;
import com.cytalix.cloudclassroom.entity.ExaminationTopicsSubmitEntity;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.FractionResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.TimeUtils;
import com.cytalix.cloudclassroom.utils.dialog.BaseNiceDialog;
import com.cytalix.cloudclassroom.utils.dialog.NiceDialog;
import com.cytalix.cloudclassroom.utils.dialog.ViewConvertListener;
import com.cytalix.cloudclassroom.utils.dialog.ViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class ExaminationTopicsActivity extends BaseActivity<ActivityExaminationTopicsBinding> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Stays within 0..resultBeans.size()-1 only because the navigation buttons are hidden at each
     * end; onItemClick also reads it to find the shown question's type.
     */
    private int questionIndex = 0;//当前题目下标

    private String examId;

    private int exerciseType;//1:单选  2:多选

    /**
     * Set in onSubscribe so cancel() can stop the timer from the last tick, from an error, or from
     * onDestroy.
     */
    private Disposable mDisposable;

    private List<ExaminationTopics.ResultBean.ListBean> resultBeans;

    /**
     * Holds the same option objects as the shown question, not copies, since ArrayList.addAll adds
     * references; changing a check flag here changes the matching bean inside resultBeans.
     */
    private ArrayList<ExaminationTopics.ResultBean.ListBean.OptionBean> optionBeans;
    private ExaminationTopicsAdapter examinationTopicsAdapter;
    /**
     * Reused by every submit: both submit paths clear and refill this list, and submitEntity keeps
     * pointing at it.
     */
    private List<ExaminationTopicsSubmitEntity.AnswerBean> answerBeanList=new ArrayList<>();
    private ExaminationTopicsSubmitEntity submitEntity=new ExaminationTopicsSubmitEntity();

    private ExaminationTopics topicsBean=null;


    @Override
    protected int getContentView() {
        // Blocks screenshots and screen recording of the exam window; the flag is set while the
        // layout id is requested, before the exam is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_examination_topics;
    }

    @Override
    protected void initView() {
        examId = getIntent().getStringExtra("exam_id");// 获取 exam_id

        optionBeans  = new ArrayList<>();
        // The adapter keeps this exact list instance, so setTopic must refill it in place rather
        // than assign a new list.
        examinationTopicsAdapter = new ExaminationTopicsAdapter(R.layout.item_examination_topics, optionBeans);
        examinationTopicsAdapter.setOnItemClickListener(this);
        binding.rv.setAdapter(examinationTopicsAdapter);
    }

    @Override
    protected void initData() {
        // On a non-success code or an empty question list the callback returns without storing
        // anything, so topicsBean stays null, no countdown starts, and the navigation and submit
        // taps do nothing.
        RequestManager.getInstance().getRequestService()
                .getExamDetail(examId)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<ExaminationTopics>() {
                    @Override
                    public void onSuccess(ExaminationTopics examinationTopics) {
                        if (examinationTopics.getCode()!=Constant.SUCCESS_CODE){//请求是否成功
                            return;
                        }
                        if (examinationTopics.getResult().getList().size()==0){//判断题目长度
                            return;
                        }

                        // With a single question there is nothing to move to, so the screen starts
                        // with submit shown and the forward button hidden.
                        if (examinationTopics.getResult().getList().size()==1){//如果为一道题 则设置提交按钮是否显示
                            binding.tvSubmit.setVisibility(View.VISIBLE);
                            binding.tvPreviousQuestion.setVisibility(View.GONE);
                        }
                        // Assigned with resultBeans, so a non-null topicsBean means a question is
                        // on screen.
                        topicsBean = examinationTopics;
                        resultBeans= examinationTopics.getResult().getList();
                        // questionIndex is still 0 here, so the first question is shown.
                        setTopic(examinationTopics.getResult().getList().get(questionIndex));

                        /** 获取倒计时 */
                        interval(examinationTopics.getResult().getExam_second());
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // Maps the error code to a user-facing message; the screen stays empty
                        // because topicsBean is never set.
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }

    /**
     * Both navigation cases move questionIndex by one and re-render through setTopic; the submit
     * case collects every question's answers and opens a confirmation dialog instead of sending
     * right away.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_previous_question://下一题
                if (topicsBean==null){
                    return;
                }
                // This button moves forward: it increments questionIndex.
                ++questionIndex;
                setTopic(resultBeans.get(questionIndex));
                // With 5 questions, going from index 3 to 4 reaches size-1, so forward is hidden
                // and submit is shown; it cannot be tapped past the end.
                if (questionIndex==resultBeans.size()-1){
                    binding.tvSubmit.setVisibility(View.VISIBLE);
                    binding.tvPreviousQuestion.setVisibility(View.GONE);
                }
                // After any forward step the learner is past index 0, so the back button and its
                // divider become visible.
                binding.tvSecondQuestion.setVisibility(View.VISIBLE);
                binding.vLineVertical.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_second_question://上一题
                if (topicsBean==null){
                    return;
                }
                // Steps back one question; the button is hidden at index 0, which keeps the index
                // from going negative.
                --questionIndex;

                setTopic(resultBeans.get(questionIndex));

                if (questionIndex==0){
                    binding.tvSecondQuestion.setVisibility(View.GONE);
                    binding.vLineVertical.setVisibility(View.GONE);
                }

                // Any backward step leaves at least one question ahead, so forward returns and
                // submit is hidden again.
                binding.tvPreviousQuestion.setVisibility(View.VISIBLE);
                binding.tvSubmit.setVisibility(View.GONE);
                break;
            case R.id.tv_submit://提交
                if (topicsBean==null){
                    return;
                }
                submitEntity.setExam_id(examId);
                answerBeanList.clear();
                // Counts questions with no checked option, to warn before submitting.
                int nuQuestions=0;
                for (ExaminationTopics.ResultBean.ListBean bean:resultBeans){
                    List<String> list = new ArrayList<>();
                    for (ExaminationTopics.ResultBean.ListBean.OptionBean optionBean:bean.getOption()){
                        if (optionBean.isCheck()){
                            list.add(optionBean.getOption_id());
                        }
                    }
                    // Checked options with ids "a" and "c" give the answer "a,c"; no checked
                    // option gives "", which counts as unanswered.
                    String answer = list.stream().collect(Collectors.joining(","));
                    if (TextUtils.isEmpty(answer)) {//是否为空
                        nuQuestions++;
                    }
                    // The question id is read from the first option, so each question must have at
                    // least one option or get(0) throws IndexOutOfBoundsException.
                    answerBeanList.add(new ExaminationTopicsSubmitEntity.AnswerBean(String.valueOf(bean.getOption().get(0).getQuestion_id()),answer));
                }
                submitEntity.setAnswer(answerBeanList);
                Log.e("answerBeanList", answerBeanList.toString());
                // Three unanswered questions pass type "1" with 3, so the dialog warns about them;
                // zero passes type "2" for a plain final confirmation.
                if (nuQuestions!=0){
                    showDialogSubmitAnswers("1",nuQuestions);
                }else {
                    showDialogSubmitAnswers("2",nuQuestions);
                }

                break;
        }
    }

    //设置题目
    private void setTopic(ExaminationTopics.ResultBean.ListBean bean){
        // Only exerciseType 1 is labelled single choice; any other value is shown as multiple
        // choice.
        if (bean.getExerciseType()==1){
            binding.tvSelectSeveral.setText("单选");
        }else {
            binding.tvSelectSeveral.setText("多选");
        }



        binding.tvQuestion.setText(bean.getQuestion());
        binding.tvSeveral.setText(bean.getNumber()+".");
        binding.tvScore.setText("("+bean.getScore()+"分)");

        // The list is cleared and refilled in place because the adapter holds this instance;
        // notifyDataSetChanged then redraws the new options.
        optionBeans.clear();
        optionBeans.addAll(bean.getOption());
        examinationTopicsAdapter.notifyDataSetChanged();
    }
    //item选中点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For a single-choice question with 4 options, tapping position 2 leaves only option 2
        // checked; for multiple choice the tap only toggles the tapped option. The flags land on
        // the beans in resultBeans, so answers survive moving between questions.
        if (resultBeans.get(questionIndex).getExerciseType()==1){
            for (int i=0;i<optionBeans.size();i++){
                if (position==i){
                    optionBeans.get(i).setCheck(true);
                }else {
                    optionBeans.get(i).setCheck(false);
                }
            }
        }else {
           if (optionBeans.get(position).isCheck()){
                optionBeans.get(position).setCheck(false);
           }else {
                optionBeans.get(position).setCheck(true);
           }
        }
        examinationTopicsAdapter.notifyDataSetChanged();

    }
    //获取成绩
    private void getRequestSubmit(ExaminationTopicsSubmitEntity topicsSubmitEntity){
        // Sends the collected answers; on success the score dialog opens, and a null body is
        // ignored, leaving the activity open.
        RequestManager.getInstance()
                .getRequestService()
                .getCourseExamExamResult(topicsSubmitEntity)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<FractionResponse>() {
                    @Override
                    public void onSuccess(FractionResponse bean) {
                        if (bean==null){
                            return;
                        }

                        // The score is turned into text by concatenation; the record string is
                        // passed on as is.
                        showDialogPerformanceTips(bean.getResult().getScore()+"",bean.getResult().getRecord());

                    }

                    @Override
                    public void onFail(ApiException e) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }

    //倒计时 count 总秒数
    private void interval(long count) {
        // Emits once per second, at most count times; with count 0 nothing is emitted and the
        // time-up dialog never opens. Ticks are moved to the main thread because onNext updates
        // views.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    // 每一秒倒计时一次
                    @Override
                    public void onNext(Long aLong) {
                        // With count 90, the first tick (aLong 0) shows 89 seconds left and the
                        // last tick (aLong 89) shows 0.
                        binding.tvCountDown.setText(TimeUtils.sToHMS((int)(count-aLong-1)));
                        // On the last tick, count-aLong is 1, so the timer is disposed and the
                        // time-up dialog opens.
                        if (count-aLong<=1) {
                            cancel();
                            showTimeDialogTips();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the timer on error; no time-up dialog is shown in that case.
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 时间到了弹框
     */
    private void showTimeDialogTips() {
        // Shows a time-up notice whose only button submits; the dialog cannot be closed by tapping
        // outside it.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_tips)// 布局资源ID
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content,"答题时间已到，请交卷");
                        TextView tvTimeDetermine = holder.getView(R.id.tv_time_determine);//确定
                        LinearLayout llTips = holder.getView(R.id.ll_trips);//布局隐藏对话框

                        // Shows the single confirm button and hides the layout that holds the
                        // other buttons, so submitting is the only way out.
                        tvTimeDetermine.setVisibility(View.VISIBLE);
                        llTips.setVisibility(View.GONE);
                        //隐藏确定以外的布局
                        holder.getView(R.id.tv_time_determine).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Submits right away through saveData, with no unanswered-question
                                // check.
                                saveData();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)// 点击布局外不消失
                .setShowBottom(false)// 是否底部布局显示
                .setAnimStyle(R.style.DefaultAnimation)// 动画资源ID
                .show(getSupportFragmentManager());// 支持FragmentManager
    }

    //保存数据进行提交到服务器
    private void saveData(){
        // Builds the same answer list as the submit button but without counting unanswered
        // questions, then sends it directly; with nothing loaded it returns and sends nothing.
        if (topicsBean==null){
            return;
        }
        submitEntity.setExam_id(examId);
        answerBeanList.clear();
        for (ExaminationTopics.ResultBean.ListBean bean : resultBeans) {
            List<String> list = new ArrayList<>();
            for (ExaminationTopics.ResultBean.ListBean.OptionBean optionBean : bean.getOption()) {
                if (optionBean.isCheck()) {
                    list.add(optionBean.getOption_id());
                }
            }
            String answer = list.stream().collect(Collectors.joining(","));
            // Each question's answer pairs the first option's question id with the comma-joined
            // checked option ids.
            answerBeanList.add(new ExaminationTopicsSubmitEntity.AnswerBean(String.valueOf(bean.getOption().get(0).getQuestion_id()), answer));
        }
        submitEntity.setAnswer(answerBeanList);
        getRequestSubmit(submitEntity);
    }

    /**
     * 退出提示弹框
     */
    private void showDialogTips() {
        // Confirms leaving; confirming submits whatever is answered so far instead of closing the
        // screen right away.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_tips)// 布局资源ID
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content,"中途退出本次答题将默认提交，您确定要离开吗");
                        //取消
                        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        //确定
                        holder.getView(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With no exam loaded there is nothing to submit, so the activity
                                // just closes.
                                if (topicsBean==null){
                                    finish();
                                    return;
                                }
                                // The activity is not finished here; it closes only when the score
                                // dialog that follows a successful submit is dismissed.
                                saveData();

                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)// 点击布局外不消失
                .setShowBottom(false)// 是否底部布局显示
                .setAnimStyle(R.style.DefaultAnimation)// 动画资源ID
                .show(getSupportFragmentManager());// 支持FragmentManager
    }

    /**
     * 成绩弹框
     */
    private void showDialogPerformanceTips(String score,String record) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_performance_tips)// 布局资源ID
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // An empty score or record leaves the layout's own text in place.
                        if (!TextUtils.isEmpty(score)) {
                            holder.setText(R.id.tv_total_score, "总成绩：" + score + "分");
                        }
                        if (!TextUtils.isEmpty(record)) {
                            holder.setText(R.id.tv_achievement_results, "成绩结果：" + record);
                        }
                        //取消
                        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Closing the score dialog ends the exam screen, the normal end of
                                // every submit path.
                                finish();
                            }
                        });
                    }
                })
                .setOutCancel(false)// 点击布局外不消失
                .setShowBottom(false)// 是否底部布局显示
                .setAnimStyle(R.style.DefaultAnimation)// 动画资源ID
                .show(getSupportFragmentManager());// 支持FragmentManager
    }
    /**
     * 提交弹框
     */
    private void showDialogSubmitAnswers(String type,int nuQuestions) {
        // Asks for final confirmation; type "1" shows the unanswered count with a "keep answering"
        // cancel button, any other value shows a plain warning.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_submit_answers)// 布局资源ID
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        TextView tvCancel = holder.getView(R.id.tv_cancel);
                        TextView tvDetermine = holder.getView(R.id.tv_determine);

                        if (type.equals("1")) {//题目未做完
                            tvTitle.setText("您还有 " + nuQuestions + " 道题没做，确定要提交？");
                            tvCancel.setText("继续做题");
                        }else {
                            tvTitle.setText("提交后本次答案将不可修改，确定要提交？");
                            tvCancel.setText("取消");
                        }
                        tvDetermine.setText("确定");

                        //取消
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               dialog.dismiss();
                            }
                        });
                        //确定
                        tvDetermine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A dialog opened with no exam loaded just closes the activity.
                                if (topicsBean==null){
                                    finish();
                                    return;
                                }
                                // Sends the entity that onClick just filled, so the answers stay
                                // as they were when submit was tapped.
                                getRequestSubmit(submitEntity);
                                dialog.dismiss();

                            }
                        });
                    }
                })
                .setWidth(300)
                .setOutCancel(false)// 点击布局外不消失
                .setShowBottom(false)// 是否底部布局显示
                .setAnimStyle(R.style.DefaultAnimation)// 动画资源ID
                .show(getSupportFragmentManager());// 支持FragmentManager
    }

    /**
     * 取消计时
     */
    public void cancel(){
        // Guards against a timer that never started, for example when loading failed, and against
        // disposing twice.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void setBack(ImageView ivBack) {
        // The toolbar back icon asks for exit confirmation, the same as the back key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogTips();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the learner cannot leave without the exit dialog; other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialogTips();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick updates views or opens a dialog after the activity is
        // destroyed.
        cancel();
    }
}
