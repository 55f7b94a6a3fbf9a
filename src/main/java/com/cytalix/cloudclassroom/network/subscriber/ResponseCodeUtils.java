/*
 * Turns a numeric result code from a failed request into a user-facing Chinese message through one
 * static lookup, getCodeStatus. Most codes only select a string, but four (1048, 1049, 1051 and
 * 1052) also post an OFFLINE event through EventBusUtils, so a call is not always a pure lookup.
 * Codes that match no case fall to a generic 未知错误 message, and many listed codes map to an empty
 * string instead. Callers such as the registration screen pass the error code of an ApiException
 * and show the returned text in a toast.
 */
package com.cytalix.cloudclassroom.network.subscriber;

import com.cytalix.cloudclassroom.modify.Constants;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.modify.utils.EventBusUtils;
import com.cytalix.cloudclassroom.network.Constant;

/**
 * 功能描述：
 * 请求失败,返回错误信息
 */
public class ResponseCodeUtils {

    /**
     * 请求失败,返回错误信息
     *
     * @param code 状态码
     * @return 字符串
     */
    public static String getCodeStatus(int code) {
        // Every branch, including default, assigns this before breaking, which Java's
        // definite-assignment rule needs for the return at the end; a new case that neither
        // assigned nor fell through into an assignment would fail to compile.
        String message;
        // Java requires case labels to be distinct constant expressions, so Constant.HTTP_ERROR
        // and Constant.EMPTY must be compile-time constants whose values differ from every literal
        // code here, and adding a literal equal to either would not compile. The order of the
        // cases has no effect on the result.
        switch (code) {
            // Network-level failure, shown as a timeout message that asks the user to check the
            // connection.
            case Constant.HTTP_ERROR:
                message = "网络超时，请检查网络状态";
                break;
            // Each numbered code below selects one fixed message and has no other effect, except
            // the four that also post an event.
            case 1000:
                message = "参数错误";
                break;
            case 1001:
                message = "信息获取失败";
                break;
            case 1002:
                message = "手机号不正确";
                break;
            case 1003:
                message = "考试已停止";
                break;
            case 1004:
                message = "考试未开始";
                break;
            case 1005:
                message = "短信发送失败，请稍后再试";
                break;
            case 1006:
                message = "上次短信验证码在有效期内，请勿频繁操作";
                break;
            case 1007:
                message = "验证码错误";
                break;
            case 1008:
                message = "验证码已过期";
                break;
            case 1009:
                message = "考试已结束";
                break;
            case 1010:
                message = "上传失败";
                break;
            case 1011:
                message = "保存失败";
                break;
            case 1012:
                message = "操作失败";
                break;
            case 1013:
                message = "请勿频繁提交数据";
                break;
            case 1014:
                message = "不能重复考试";
                break;
            case 1015:
                message = "考试已下线";
                break;
            // Returns the same text as 1004, so the user cannot tell these two codes apart from
            // the message.
            case 1016:
                message = "考试未开始";
                break;
            case 1017:
                message = "商品已下架";
                break;
            case 1018:
                message = "该消息已删除或已失效";
                break;
            case 1019:
                message = "该消息您还未阅读，不能删除";
                break;
            case 1020:
                message = "您已经处理过该消息了";
                break;
            // The no-data constant shares this switch with the literal codes; its value comes from
            // Constant and it yields 暂无数据.
            case Constant.EMPTY:
                message = "暂无数据";
                break;
            // From here on many codes return an empty string instead of falling to default, so for
            // them the caller gets "" rather than 未知错误; deleting one of these cases would change
            // its result to 未知错误.
            case 1022:
                message = "";
                break;
            case 1023:
                message = "";
                break;
            case 1024:
                message = "沃豆余额不足,请先充值";
                break;
            case 1025:
                message = "";
                break;
            case 1026:
                message = "";
                break;
            case 1027:
                message = "";
                break;
            case 1028:
                message = "";
                break;
            case 1029:
                message = "";
                break;
            case 1030:
                message = "";
                break;
            case 1031:
                message = "";
                break;
            case 1032:
                message = "";
                break;
            case 1033:
                message = "";
                break;
            case 1034:
                message = "用户名或密码错误";
                break;
            case 1035:
                message = "您不能使用该功能";
                break;
            case 1036:
                message = "";
                break;
            case 1037:
                message = "";
                break;
            case 1038:
                message = "请先创建用户";
                break;
            case 1039:
                message = "";
                break;
            case 1040:
                message = "当前已是最新版本";
                break;
            case 1041:
                message = "";
                break;
            case 1042:
                message = "";
                break;
            case 1043:
                message = "";
                break;
            case 1044:
                message = "";
                break;
            // Same text as 1018.
            case 1045:
                message = "该消息已删除或已失效";
                break;
            case 1046:
                message = "";
                break;
            case 1047:
                message = "请提交有效的数据";
                break;
            case 1048:
                // Besides setting the message, this posts an OFFLINE event with a null payload
                // before returning, so every call with this code, even one made only to read the
                // text, triggers whatever the event's subscribers do. 1049, 1051 and 1052 behave
                // the same way, while 1050, though also a credentials message, posts nothing.
                EventBusUtils.sendEvent(new Event<>(Constants.Event.OFFLINE, null));
                message = "手机号还未注册";
                break;
            case 1049:
                // Account-state code: posts the same OFFLINE event as 1048, then sets the
                // contact-support message.
                EventBusUtils.sendEvent(new Event<>(Constants.Event.OFFLINE, null));
                message = "您的账户状态异常，请联系客服";
                break;
            case 1050:
                message = "账号或密码错误";
                break;
            case 1051:
                // The event is sent before the message is chosen, so subscribers are notified even
                // if the returned text is never shown.
                EventBusUtils.sendEvent(new Event<>(Constants.Event.OFFLINE, null));
                message = "请重新登录";
                break;
            case 1052:
                // Sends the OFFLINE event in the same way as 1048, 1049 and 1051.
                EventBusUtils.sendEvent(new Event<>(Constants.Event.OFFLINE, null));
                message = "您的账号在其它设备登录";
                break;
            case 1053:
                message = "您的账户还未通过认证，请联系客服";
                break;
            case 1054:
                message = "两次密码不一致";
                break;
            case 1055:
                message = "用户不存在";
                break;
            case 1056:
                message = "请先学习完课程，再来考试";
                break;
            case 1057:
                message = "没有更多数据了";
                break;
            case 1058:
                message = "";
                break;
            case 1059:
                message = "手机号已注册";
                break;
            case 1060:
                message = "";
                break;
            case 1061:
                message = "";
                break;
            case 1062:
                message = "";
                break;
            case 1063:
                message = "您无需发短信验证权限";
                break;
            case 1064:
                message = "";
                break;
            case 1065:
                message = "";
                break;
            case 1066:
                message = "请完善您的个人信息";
                break;
            case 1067:
                message = "";
                break;
            case 1068:
                message = "";
                break;
            case 1069:
                message = "您获取的信息不存在";
                break;
            case 1070:
                message = "";
                break;
            case 1071:
                message = "";
                break;
            case 1072:
                message = "";
                break;
            case 1073:
                message = "";
                break;
            case 1074:
                message = "商品信息异常，请稍后再试";
                break;
            case 1075:
                message = "";
                break;
            case 1076:
                message = "";
                break;
            case 1077:
                message = "加载失败，请稍后再试";
                break;
            case 1078:
                message = "";
                break;
            case 1079:
                message = "";
                break;
            case 1080:
                message = "服务器处理失败，请稍后再试";
                break;
            case 1081:
                message = "";
                break;
            case 1082:
                message = "";
                break;
            case 1083:
                message = "";
                break;
            case 1084:
                message = "";
                break;
            case 1085:
                message = "";
                break;
            case 1086:
                message = "姓名必须1到32个汉字";
                break;
            case 1087:
                // Codes 1087 to 1093 each ask for one missing profile field: name, gender, home
                // address, height, weight, waist and birthday.
                message = "请完善姓名";
                break;
            case 1088:
                message = "请完善性别";
                break;
            case 1089:
                message = "请完善家庭地址";
                break;
            case 1090:
                message = "请完善身高";
                break;
            case 1091:
                message = "请完善体重";
                break;
            case 1092:
                message = "请完善腰围";
                break;
            case 1093:
                message = "请完善生日";
                break;
            case 1094:
                message = "请输入您的真实生日";
                break;
            case 1095:
                message = "请输入密码";
                break;
            case 1096:
                message = "提交问题字数过少";
                break;
            case 1097:
                message = "提问次数已用完，请充值";
                break;
            case 1098:
                message = "问题已关闭";
                break;
            case 1099:
                message = "";
                break;
            case 1100:
                message = "数据异常，请稍后再试";
                break;
            case 1101:
                message = "请输入正确的身份证号";
                break;
            case 1102:
                message = "认证中，不可修改";
                break;
            case 1103:
                message = "认证通过，不可修改";
                break;
            case 1104:
                message = "";
                break;
            case 1105:
                message = "";
                break;
            case 1106:
                message = "";
                break;
            case 1107:
                message = "";
                break;
            case 1108:
                message = "";
                break;
            case 1109:
                message = "余额不足";
                break;
            case 1110:
                message = "";
                break;
            case 1111:
                message = "图片质量过低,请重新上传";
                break;
            case 1112:
                message = "";
                break;
            case 1113:
                message = "信息异常，请联系客服咨询";
                break;
            case 1114:
                message = "";
                break;
            case 1115:
                message = "";
                break;
            // Any code that matches no case above returns 未知错误 and posts no event.
            default:
                message = "未知错误";
                break;
        }
        // The result is never null: every branch assigns a string literal, possibly an empty one.
        return message;
    }
}
