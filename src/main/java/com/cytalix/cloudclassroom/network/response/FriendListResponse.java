package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 好友列表（contactlist）
 */
public class FriendListResponse extends BaseResponse<Object> {
}
