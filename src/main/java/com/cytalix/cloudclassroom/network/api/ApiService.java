/*
 * Declares the Retrofit endpoints of the classroom backend: exams, messages, courses, feedback,
 * profile and phone changes, payments, wallet and login. Each method returns an RxJava Observable
 * that makes the HTTP call when subscribed and emits the body converted to the declared type.
 * Relative paths are joined to the Retrofit base URL. @Query values go into the query string,
 * @Field values into a form-encoded body, and @Body objects are serialized whole. Several methods
 * share one path but differ in parameters or response type, so the reply must fit whichever type
 * the caller picked.
 */
package com.cytalix.cloudclassroom.network.api;

import com.cytalix.cloudclassroom.entity.AllExamsEntity;
import com.cytalix.cloudclassroom.entity.CourseExamEntity;
import com.cytalix.cloudclassroom.entity.ExaminationInquiryEntity;
import com.cytalix.cloudclassroom.entity.ExaminationTopics;
import com.cytalix.cloudclassroom.entity.ExaminationTopicsSubmitEntity;
import com.cytalix.cloudclassroom.entity.HeadImgEntity;
import com.cytalix.cloudclassroom.entity.MyExamsEntity;
import com.cytalix.cloudclassroom.entity.MyWalletEntity;
import com.cytalix.cloudclassroom.entity.VerifyCurrentMobileNumberEntity;
import com.cytalix.cloudclassroom.entity.WoDouRechargeRecordEntity;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.response.CheckVersion;
import com.cytalix.cloudclassroom.network.response.ClassListResponse;
import com.cytalix.cloudclassroom.network.response.CollectListResponse;
import com.cytalix.cloudclassroom.network.response.FractionResponse;
import com.cytalix.cloudclassroom.network.response.FriendListResponse;
import com.cytalix.cloudclassroom.network.response.KechengListResponse;
import com.cytalix.cloudclassroom.network.response.MessageDetailsPxResponse;
import com.cytalix.cloudclassroom.network.response.MessageListPxesponse;
import com.cytalix.cloudclassroom.network.response.MyProgress;
import com.cytalix.cloudclassroom.network.response.PasswordResponse;
import com.cytalix.cloudclassroom.network.response.PayResponse;
import com.cytalix.cloudclassroom.network.response.PostResponse;
import com.cytalix.cloudclassroom.network.response.QuestionDetailsResponse;
import com.cytalix.cloudclassroom.network.response.QuestionListResponse;
import com.cytalix.cloudclassroom.network.response.RegisterResponse;
import com.cytalix.cloudclassroom.network.response.SuggestListResponse;
import com.cytalix.cloudclassroom.network.response.WxPayResponse;
import com.cytalix.cloudclassroom.network.response.YHLoginResponse;
import com.cytalix.cloudclassroom.network.response.YhClassDetailsResponse;
import com.cytalix.cloudclassroom.network.response.YhCollectResponse;
import com.cytalix.cloudclassroom.network.response.YhPersonResponse;
import com.cytalix.cloudclassroom.network.response.YijianResponse;
import com.cytalix.cloudclassroom.network.response.ZhuceResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * This path starts with lowercase api while the rest use Api, and it is sent exactly as
     * written. The id becomes ?id=value, and the reply maps straight to CourseExamEntity without
     * the BaseResponse envelope some other calls use.
     */
    @GET("api/CourseExam/examnotice")
    Observable<CourseExamEntity> getCourseExam(@Query("id") String id);


    //处理成绩结果
    @POST("Api/CourseExam/examresult")
    Observable<FractionResponse> getCourseExamExamResult(@Body ExaminationTopicsSubmitEntity examinationTopicsSubmitEntity);


    //获取考试历史记录
    @GET("Api/CourseExam/history")
    Observable<ExaminationInquiryEntity> getCourseExamHistory(@Query("type") String type);


    //获取考试详情
    @GET("Api/CourseExam/examdetail")
    Observable<ExaminationTopics> getExamDetail(@Query("id") String id);

    //    获取考试信息上传
    @POST("Api/CourseExam/nameinfo")
    Observable<BaseResponse<Integer>> getExamination(@Body RequestBody requestBody);

    //注册
    @FormUrlEncoded
    @POST("Api/Index/register")
    Observable<RegisterResponse> postRegister(@Field("tel") String tel, @Field("password") String password,
                                              @Field("nickname") String nickname, @Field("name") String name, @Field("sex") String sex,
                                              @Field("birth") String birth, @Field("idcard") String idcard, @Field("area") String area,
                                              @Field("area_name") String area_name, @Field("address") String address, @Field("headimg") String headimg);
    /*
     * 获取新的短信 参数介绍
     * tel，填写新的手机号和验证码 参数加密
     * */

    @FormUrlEncoded
    @POST("Api/Doctor/newtelmsgcheck")
    Observable<PostResponse> getNewTelMsgCheck(@Field("tel") String Tel, @Field("code") String Code, @Field("ciphertext") String Ciphertext);

    //    获取老的短信
    @POST("Api/Doctor/oldtelmsg")
    Observable<PostResponse> getOldTelMsg();

    //    获取老的短信 参数介绍
//    code,短信验证码 反馈加密
    @FormUrlEncoded
    @POST("Api/Doctor/oldtelmsgcheck_post")
    Observable<VerifyCurrentMobileNumberEntity> getOldTelMsgCheckPost(@Field("code") String code);


    //获取新的短信
//    参数介绍
//    tel，填写新的手机号 反馈加密
    @FormUrlEncoded
    @POST("Api/Doctor/newtelmsg")
    Observable<PostResponse> getNewTelMsgPost(@Field("tel") String tel, @Field("ciphertext") String ciphertext);


    //    获取通知列表
    @GET("Api/Message/messagelist")
    Observable<MessageListPxesponse> getMessageList(@Query("page") String page);

    //    通知详情
//    参数介绍
//    message_id，消息id
    @GET("Api/Message/msgdetail")
    Observable<MessageDetailsPxResponse> getMessageDetails(@Query("message_id") String message_id);

    //   删除通知：
//    参数介绍
//    message_id，消息id
//    多个用英文逗号隔开
    @FormUrlEncoded
    @POST("Api/Message/msgdel")
    Observable<BaseResponse<String>> deleteMessage(@Field("message_id") String message_id);

    //   全部已读
//    参数为空
    @POST("Api/Message/msgreadall")
    Observable<BaseResponse<String>> readAll();

    //问题列表
    @GET("Api/Question/questionlist")
    Observable<QuestionListResponse> getQuestionList(@Query("page") String page, @Query("search_content") String search_content);

    //课程列表
    @GET("Api/Resources/courselist")
    Observable<ClassListResponse> getYhClassList(@Query("page") int page);

    //课程详情
    @GET("Api/Resources/coursedetail")
    Observable<YhClassDetailsResponse> getYhCurriculumDetails(@Query("id") String id);

    //    问题详情
//    参数介绍
//    id，问题详情id
    @GET("Api/Question/questiondetail")
    Observable<QuestionDetailsResponse> getQestionDetails(@Query("id") String id);

    //     反馈问题
//    参数介绍
//    img，已经上传成功的图片地址，多个地址用英文逗号隔开
//    content，反馈内容
    @FormUrlEncoded
    @POST("Api/Feedback/addfeedback")
    Observable<BaseResponse<String>> postQestion(@Field("content") String content, @Field("img") String img,
                                                 @Field("system_type") String system_type, @Field("app_version") String app_version,
                                                 @Field("tel") String tel, @Field("email") String email, @Field("brand") String brand,
                                                 @Field("system_version") String system_version);

    //获取反馈意见列表
    @GET("Api/Feedback/feedbacklist")
    Observable<SuggestListResponse> getSuggestList();

    //反馈意见详情
    @GET("Api/Feedback/feedbackdetail")
    Observable<YijianResponse> getYijian(@Query("num") String num);

    //搜索课程列表
    @GET("Api/Resources/courselist")
    Observable<ClassListResponse> searchClass(@Query("page") String page,@Query("search_content") String search_content);


    //    上传图片
//    参数介绍
//    img_base64,图片的base64
    @FormUrlEncoded
    @POST("Api/Index/uploadbase64img")
    Observable<BaseResponse<String>> postImg(@Field("img_base64") String img_base64);

    //    修改密码
    @FormUrlEncoded
    @POST("Api/Doctor/updatepassword")
    Observable<BaseResponse<String>> postNewPassword(@Field("password") String password, @Field("repassword") String repassword);


    //修改头像
    @FormUrlEncoded
    @POST("Api/Doctor/updateheadimg")
    Observable<BaseResponse<String>> postFace(@Field("img") String img);

    /**
     * Sends the same img form field to the same updateheadimg path as postFace. Only the decoded
     * type differs, HeadImgEntity instead of BaseResponse<String>, so a caller picks the method
     * whose fields it needs to read.
     */
    @FormUrlEncoded
    @POST("Api/Doctor/updateheadimg")
    Observable<HeadImgEntity> postFace1(@Field("img") String img);

    //获取用户帮助：
//    参数为空
    @GET("Api/Protocol/userprotocal")
    Observable<BaseResponse<String>> getUserHelp();

    //记录视频播放时间
    @FormUrlEncoded
    @POST("Api/Resources/videocount")
    Observable<BaseResponse<String>> postVideoTime(@Field("course_id") String course_id, @Field("video_id") String video_id,
                                                   @Field("play_second") String play_second, @Field("start_time") String start_time,
                                                   @Field("end_time") String end_time);
    //记录进度h5回调
    @FormUrlEncoded
    @POST("Api/Resources/updvideostatus")
    Observable<BaseResponse<String>> postYhClassStutas(@Field("course_id") String course_id, @Field("video_id") String video_id,
                                                       @Field("play_second") String play_second, @Field("status") String status);
    //    忘记密码
    @FormUrlEncoded
    @POST("Api/Index/forgetpass")
    Observable<PasswordResponse> changeYhPassword(@Field("tel") String tel,
                                                  @Field("password") String password,
                                                  @Field("repassword") String repassword,
                                                  @Field("verifycode") String verifycode);

    //验证验证码是否正确
    @FormUrlEncoded
    @POST("Api/Index/checkregmessage")
    Observable<BaseResponse<String>> checkYhLogonMessage(@Field("tel") String tel,
                                                         @Field("verifycode") String verifycode);

    //    获取登录验证码
    @FormUrlEncoded
    @POST("Api/Index/loginmessage")
    Observable<BaseResponse<String>> getYhLoginMessage(@Field("tel") String tel);

    //    获取修改密码验证码
    @FormUrlEncoded
    @POST("Api/Index/sendmessage")
    Observable<BaseResponse<String>> getYhChangePasswordMessage(@Field("tel") String tel);

    //    获取注册验证码
    @FormUrlEncoded
    @POST("Api/Index/sendregmessage")
    Observable<BaseResponse<String>> getYhLogonMessage(@Field("tel") String tel);

    //    个人中心资料
    @GET("Api/Doctor/my")
    Observable<YhPersonResponse> getMine();

    // 删除收藏
    @FormUrlEncoded
    @POST("Api/Resources/collectcoursedel")
    Observable<YhCollectResponse> delectCollect(@Field("id") String id, @Field("term_id") String termId);


    //获取我的收藏列表
    @GET("Api/Resources/mycollect")
    Observable<CollectListResponse> getMyCollectClass(@Query("page") String page);

    //获取学习进度详情
    @GET("Api/Study/progressdetail")
    Observable<KechengListResponse> getKechengList(@Query("type") String type);

    //获取学习进度：
//参数为空
    @GET("Api/Study/progress")
    Observable<MyProgress> getYhProgress();


    /**
     * Api/Order/buycourse is shared by buyAlipay, buyWoDou and getNewOrderBuyCourse, all with the
     * same course_id, pay_way and client_type fields. Only the values passed, such as pay_way, can
     * make the requests differ. The method chosen decides just how the reply is parsed:
     * PayResponse here, PostResponse and WxPayResponse below.
     */
    @FormUrlEncoded
    @POST("Api/Order/buycourse")
    Observable<PayResponse> buyAlipay(@Field("course_id") String course_id, @Field("pay_way") String pay_way,
                                      @Field("client_type") String client_type);

    //    微信
    @FormUrlEncoded
    @POST("Api/Term/buyterm")
    Observable<WxPayResponse> buyTermWx(@Field("pay_way") String pay_way, @Field("exchange_code") String exchange_code,
                                        @Field("client_type") String client_type, @Field("term_id") String term_id);

    //注册接口
    @FormUrlEncoded
    @POST("Api/Index/register")
    Observable<ZhuceResponse> register(@Field("tel") String tel,
                                       @Field("password") String password,
                                       @Field("repassword") String repassword,
                                       @Field("idcard_one") String idcard_one,//身份证正面
                                       @Field("idcard_two") String idcard_two,//身份证反面
                                       @Field("name") String name,
                                       @Field("gender") String gender,
                                       @Field("email") String email,
                                       @Field("department") String department,
                                       @Field("title") String title,
                                       @Field("position") String position,
                                       @Field("hospital") String hospital,
                                       @Field("hospital_level") String hospital_level,
                                       @Field("idcard") String idcard,
                                       @Field("hospital_address") String hospital_address,
                                       @Field("is_img_path") String is_img_path);

    //获得请求好友列表接口
    @GET("Api4/Social/contactlist")
    Observable<FriendListResponse> getFriendList();

    //获得我的钱包：
//参数为空
//我的钱包余额
    @GET("Api/Doctor/mywallet")
    Observable<MyWalletEntity> getMyWallet();

    //钱包记录
    @GET("Api/Doctor/walletlog")
    Observable<WoDouRechargeRecordEntity> getWalletLog();

    /**
     * Same request as buyAlipay, decoded as PostResponse. Retrofit shares nothing between these
     * methods, so a change to this endpoint's fields has to be copied into all three to keep them
     * matching.
     */
    @FormUrlEncoded
    @POST("Api/Order/buycourse")
    Observable<PostResponse> buyWoDou(@Field("course_id") String course_id, @Field("pay_way") String pay_way,
                                      @Field("client_type") String client_type);

    //    微信支付接口
    @FormUrlEncoded
    @POST("Api/Order/buycourse")
    Observable<WxPayResponse> getNewOrderBuyCourse(@Field("course_id") String course_id, @Field("pay_way") String pay_way,
                                                   @Field("client_type") String client_type);


    //我的考试
    @GET("Api/CourseExam/myexam")
    Observable<MyExamsEntity> getMyExamList(@Query("page") int page);

    /*
     * 我的课程列表
     * */
    @GET("Api/Resources/mycourse")
    Observable<ClassListResponse> getMyCourseList(@Query("page") int page);

    //    考试－》考试列表
    @GET("Api/CourseExam/examlist")
    Observable<AllExamsEntity> getAllExamsList(@Query("page") int page);


    //    获取版本信息
    @GET("Api/Doctor/version")
    Observable<CheckVersion> getVersion(@Query("sys_type") String type);

    //    编辑个人资料
    @FormUrlEncoded
    @POST("Api/Doctor/editinfo")
    Observable<PostResponse> getFillInInformation(@Field("nickname") String nickname, @Field("name") String name, @Field("sex") String sex, @Field("birth") String birth,
                                                  @Field("idcard") String idcard, @Field("area") String area, @Field("area_name") String area_name, @Field("address") String address);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("Api/Index/doctorlogin")
    Observable<YHLoginResponse> yhLogin(@Field("tel") String tel,
                                        @Field("password") String password);


    /**
     * 获取更新地址接口
     */
    @GET("Api4/Doctor/update")
    Observable<String> update(@Query("sys_type") String type);

    /**
     * 短信登录
     */
    @FormUrlEncoded
    @POST("Api/Index/codelogin")
    Observable<YHLoginResponse> yhMessageLogin(@Field("tel") String tel,
                                               @Field("code") String code);

    //获取隐私协议：
//参数为空
    @GET("Api/Protocol/privacyprotocal")
    Observable<BaseResponse<String>> getYinsi();

}
