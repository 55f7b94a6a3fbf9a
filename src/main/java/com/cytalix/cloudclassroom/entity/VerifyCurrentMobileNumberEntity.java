package com.cytalix.cloudclassroom.entity;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 验证原手机号（oldtelmsgcheck_post），result 是换绑新手机号时带上的 ciphertext
 */
public class VerifyCurrentMobileNumberEntity extends BaseResponse<String> {
}
