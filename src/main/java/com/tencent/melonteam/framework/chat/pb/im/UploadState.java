/*
 * Protobuf enum for an upload status, each constant carrying its wire integer from 0 to 3.
 * fromValue reverses that mapping, and the nested EnumAdapter delegates to it when reading values.
 */
package com.tencent.melonteam.framework.chat.pb.im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UploadState implements WireEnum {
  IDL(0),

  UPLOADING(1),

  UPLOAD_SUCCESS(2),

  UPLOAD_FAILED(3);

  public static final ProtoAdapter<UploadState> ADAPTER = new ProtoAdapter_UploadState();

  private final int value;

  private UploadState(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 3 yields null, so callers must handle that case.
   */
  public static UploadState fromValue(int value) {
    switch (value) {
      case 0: return IDL;
      case 1: return UPLOADING;
      case 2: return UPLOAD_SUCCESS;
      case 3: return UPLOAD_FAILED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_UploadState extends EnumAdapter<UploadState> {
    ProtoAdapter_UploadState() {
      super(UploadState.class);
    }

    @Override
    protected UploadState fromValue(int value) {
      return UploadState.fromValue(value);
    }
  }
}
