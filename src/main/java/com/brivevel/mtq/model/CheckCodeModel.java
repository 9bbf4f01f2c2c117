package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON（暂无调用方填写字段）
 */
public class CheckCodeModel {
}
