/*
 * Declares three group kinds carried on the wire, numbered 0 to 2, with an adapter that turns each
 * number back into its constant.
 */
package com.tencent.melonteam.framework.chat.pb.group_info;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupType implements WireEnum {
  NoUse(0),

  Party(1),

  TimedParty(2);

  public static final ProtoAdapter<GroupType> ADAPTER = new ProtoAdapter_GroupType();

  private final int value;

  GroupType(int value) {
    this.value = value;
  }

  /**
   * Any other number yields null, which the adapter reports as an unknown enum value instead of
   * returning a constant.
   */
  public static GroupType fromValue(int value) {
    switch (value) {
      case 0: return NoUse;
      case 1: return Party;
      case 2: return TimedParty;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_GroupType extends EnumAdapter<GroupType> {
    ProtoAdapter_GroupType() {
      super(GroupType.class);
    }

    @Override
    protected GroupType fromValue(int value) {
      return GroupType.fromValue(value);
    }
  }
}
