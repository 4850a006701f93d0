/*
 * Protobuf enum naming an image variant, each constant carrying the integer written on the wire.
 * fromValue maps 0 to 3 back to constants and returns null for any other number, and the nested
 * EnumAdapter uses that lookup when decoding.
 */
package com.tencent.melonteam.framework.chat.pb.im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ImageType implements WireEnum {
  INVALID(0),

  ORIGINAL(1),

  THUMB(2),

  LARGE(3);

  public static final ProtoAdapter<ImageType> ADAPTER = new ProtoAdapter_ImageType();

  /**
   * The wire number comes from this field, not from the constant's position, so reordering
   * constants does not change encoding.
   */
  private final int value;

  private ImageType(int value) {
    this.value = value;
  }

  public static ImageType fromValue(int value) {
    switch (value) {
      case 0: return INVALID;
      case 1: return ORIGINAL;
      case 2: return THUMB;
      case 3: return LARGE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ImageType extends EnumAdapter<ImageType> {
    ProtoAdapter_ImageType() {
      super(ImageType.class);
    }

    @Override
    protected ImageType fromValue(int value) {
      return ImageType.fromValue(value);
    }
  }
}
