/*
 * Empty marker interface extending IRABase, with no methods of its own.
 */
package com.tencent.melonteam.idl;

public interface IRAEntity extends IRABase {
}
