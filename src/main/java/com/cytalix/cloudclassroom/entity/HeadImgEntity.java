package com.cytalix.cloudclassroom.entity;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 上传头像（updateheadimg），result 是图片地址
 */
public class HeadImgEntity extends BaseResponse<String> {
}
