package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 注册（register 上传证件）
 */
public class ZhuceResponse extends BaseResponse<Object> {
}
