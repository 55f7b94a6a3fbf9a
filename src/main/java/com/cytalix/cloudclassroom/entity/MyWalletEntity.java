package com.cytalix.cloudclassroom.entity;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 我的钱包（mywallet），result 是沃豆余额
 */
public class MyWalletEntity extends BaseResponse<String> {
}
