package hms.protocol;

import java.io.IOException;
import kotlin.Deprecated;
import okio.ByteString;
import kotlin.DeprecationLevel;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.Message;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import com.squareup.wire.WireField;
import com.squareup.wire.TagHandler;

@Metadata(
    mv = {1, 1, 13},
    bv = {1, 0, 3},
    k = 1,
    d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001d2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001c\u001dB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J+\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u0006H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001e"},
    d2 = {
      "Lcom/tencent/hms/internal/protocol/QuitSessionReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/QuitSessionReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "sessionID", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionID", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3",
      "copy",
      "equals",
      "",
      "other",
      "",
      "hashCode",
      "",
      "newBuilder",
      "toString",
      "Builder",
      "Companion",
      "core"
    }
)
public final class QuitSessionReq extends Message<QuitSessionReq, QuitSessionReq.Builder> {

  @NotNull
  private final ByteString unknownFields;

  @Nullable
  @WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
  private final HmsHeader hmsHeader;

  @Nullable
  @WireField(tag = 2, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
  private final String sessionID;

  @JvmField @NotNull public static final ProtoAdapter<QuitSessionReq> ADAPTER;
  public static final QuitSessionReq.Companion Companion = new QuitSessionReq.Companion(null);

  @Nullable
  public final HmsHeader getHmsHeader() {
    return this.hmsHeader;
  }

  @Nullable
  public final String getSessionID() {
    return this.sessionID;
  }

  @NotNull
  public final ByteString getUnknownFields() {
    return this.unknownFields;
  }

  public QuitSessionReq(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @NotNull ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unknownFields = unknownFields;
    this.hmsHeader = hmsHeader;
    this.sessionID = sessionID;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public QuitSessionReq(HmsHeader hmsHeader, String sessionID, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader,
        (mask & 2) != 0 ? (String)null : sessionID,
        (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
  }

  @Override
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  @NotNull
  public QuitSessionReq.Builder newBuilder() {
    return new QuitSessionReq.Builder(copy$default(this, null, null, null, 7, null));
  }

  public QuitSessionReq() {
    this(null, null, null, 7, null);
  }

  @NotNull
  public final ByteString component3() {
    return this.unknownFields;
  }

  @Nullable
  public final HmsHeader component1() {
    return this.hmsHeader;
  }

  @Nullable
  public final String component2() {
    return this.sessionID;
  }

  @NotNull
  public final QuitSessionReq copy(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @NotNull ByteString unknownFields) {
    Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
    return new QuitSessionReq(hmsHeader, sessionID, unknownFields);
  }

  // Each bit set in mask keeps the original's value for the matching argument.
  @NotNull
  public static QuitSessionReq copy$default(QuitSessionReq original, HmsHeader hmsHeader, String sessionID, ByteString unknownFields, int mask, Object unused) {
    if ((mask & 1) != 0) {
      hmsHeader = original.hmsHeader;
    }

    if ((mask & 2) != 0) {
      sessionID = original.sessionID;
    }

    if ((mask & 4) != 0) {
      unknownFields = original.unknownFields;
    }

    return original.copy(hmsHeader, sessionID, unknownFields);
  }

  @Override
  @NotNull
  public String toString() {
    return "QuitSessionReq(hmsHeader=" + this.hmsHeader + ", sessionID=" + this.sessionID + ", unknownFields=" + this.unknownFields + ")";
  }

  @Override
  public int hashCode() {
    int result = this.hmsHeader != null ? this.hmsHeader.hashCode() : 0;
    result = result * 31 + (this.sessionID != null ? this.sessionID.hashCode() : 0);
    return result * 31 + (this.unknownFields != null ? this.unknownFields.hashCode() : 0);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof QuitSessionReq) {
        QuitSessionReq that = (QuitSessionReq)other;
        if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.sessionID, that.sessionID) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  static {
    ProtoAdapter adapter = new ProtoAdapter<QuitSessionReq>(FieldEncoding.LENGTH_DELIMITED, QuitSessionReq.class) {
      @Override
      public int encodedSize(@NotNull QuitSessionReq value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getSessionID()) + value.getUnknownFields().size();
      }

      @Override
      public void encode(@NotNull ProtoWriter writer, @NotNull QuitSessionReq value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        Intrinsics.checkParameterIsNotNull(value, "value");
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getSessionID());
        writer.writeBytes(value.getUnknownFields());
      }

      @Override
      @NotNull
      public QuitSessionReq decode(@NotNull final ProtoReader reader) {
        try {
          Intrinsics.checkParameterIsNotNull(reader, "reader");
          final Ref.ObjectRef headerRef = new Ref.ObjectRef();

          headerRef.element = (HmsHeader)null;
          final Ref.ObjectRef sessionRef = new Ref.ObjectRef();

          sessionRef.element = (String)null;
          ByteString unknownFields = reader.forEachTag(new TagHandler() {
            @Override
            public final Object decodeMessage(int tag) {
                try {
                switch(tag) {
                  case 1:
                    headerRef.element = HmsHeader.ADAPTER.decode(reader);
                    return Unit.INSTANCE;
                  case 2:
                    sessionRef.element = ProtoAdapter.STRING.decode(reader);
                    return Unit.INSTANCE;
                  default:
                    return TagHandler.UNKNOWN_TAG;
                }
            } catch (IOException e) {
                throw Rethrow.unchecked(e);
            }
            }
          });
          return new QuitSessionReq((HmsHeader)headerRef.element, (String)sessionRef.element, unknownFields);
        } catch (Throwable thrown) {
          // Rethrows checked exceptions from the reader without declaring them.
          throw rethrow(thrown);
        }
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
      }
    };
    ADAPTER = adapter;
  }

  @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/QuitSessionReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/QuitSessionReq;", "message", "(Lcom/tencent/hms/internal/protocol/QuitSessionReq;)V", "build", "core"}
  )
  public static final class Builder extends Message.Builder<QuitSessionReq, QuitSessionReq.Builder> {

    private final QuitSessionReq message;

    @Override
    @NotNull
    public QuitSessionReq build() {
      return this.message;
    }

    public Builder(@NotNull QuitSessionReq message) {
      super();
      this.message = message;
    }
  }

  @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/QuitSessionReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/QuitSessionReq;", "core"}
  )
  public static final class Companion {

    private Companion() {}

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
