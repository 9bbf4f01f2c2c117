package com.brivevel.mtq.network.upload;

/**
 * ApiService.uploadImage 的返回（暂无调用方读取字段）
 */
public class ResponseEntity {
}
