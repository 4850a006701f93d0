/*
 * Lifecycle contract with one create and one destroy method, extending IRABase.
 */
package com.tencent.melonteam.idl;

// 所有Module的基类: 构建与销毁
public interface IRAModule extends IRABase {
    void create();
    void destroy();
}
