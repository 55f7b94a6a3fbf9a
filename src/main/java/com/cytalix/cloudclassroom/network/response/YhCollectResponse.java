package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 删除收藏（collectcoursedel）
 */
public class YhCollectResponse extends BaseResponse<Object> {
}
