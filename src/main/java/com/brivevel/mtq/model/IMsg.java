package com.brivevel.mtq.model;

/**
 * 消息标记接口
 */
public interface IMsg {
}
