package com.brivevel.mtq.model;

/**
 * ApiService.getCommentLab 的返回类型；SelectPingjiaByLvActivity 按 bean.CommentBean 读取，
 * 所以继承它，Gson 填的字段（records）两边通用
 */
public class CommentBean extends com.brivevel.mtq.bean.CommentBean {
}
