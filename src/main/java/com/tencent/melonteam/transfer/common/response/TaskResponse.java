package com.tencent.melonteam.transfer.common.response;

/**
 *  有些task需要添加一些返回值，可以定义不同的class继承该基类
 */
public class TaskResponse {
}
