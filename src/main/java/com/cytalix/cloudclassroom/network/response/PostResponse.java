package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 只看 code 的提交结果
 */
public class PostResponse extends BaseResponse<Object> {
}
