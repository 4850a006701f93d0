/*
 * Lists the action kinds as protobuf enum numbers 0 to 2, mapped both ways by getValue and
 * fromValue.
 */
package com.tencent.melonteam.framework.chat.pb.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ActionType implements WireEnum {
  Action_Unknow(0),
  
  Action_H5(1),
  
  Aciton_Native(2);

  public static final ProtoAdapter<ActionType> ADAPTER = new ProtoAdapter_ActionType();

  private final int value;

  ActionType(int value) {
    this.value = value;
  }

  /**
   * Any other number returns null, which the EnumAdapter reports as an unknown constant. Action's
   * decoder then keeps that number as an unknown field.
   */
  public static ActionType fromValue(int value) {
    switch (value) {
      case 0: return Action_Unknow;
      case 1: return Action_H5;
      case 2: return Aciton_Native;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ActionType extends EnumAdapter<ActionType> {
    ProtoAdapter_ActionType() {
      super(ActionType.class);
    }

    @Override
    protected ActionType fromValue(int value) {
      return ActionType.fromValue(value);
    }
  }
}
