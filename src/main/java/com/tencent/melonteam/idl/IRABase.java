/*
 * Empty marker interface at the root of the module and entity types.
 */
package com.tencent.melonteam.idl;

public interface IRABase {
}
