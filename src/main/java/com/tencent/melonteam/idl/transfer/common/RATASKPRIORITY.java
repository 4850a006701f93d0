package com.tencent.melonteam.idl.transfer.common;

/**
 * Declared from lowest to highest, so ordinal() and compareTo rank priorities in ascending order.
 * Do not reorder.
 */
public enum  RATASKPRIORITY{
    VERYLOW, //最低优先级
    LOW,
    NORMAL, //默认
    HIGH,
    VERYHIGH //最高优先级
};
