package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 忘记密码（forgetpass）
 */
public class PasswordResponse extends BaseResponse<Object> {
}
