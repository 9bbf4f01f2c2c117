package com.brivevel.mtq.rx;

/**
 * 刷新用户信息，订阅方只看类型
 */
public class RefreshUserInfoMsg {
}
