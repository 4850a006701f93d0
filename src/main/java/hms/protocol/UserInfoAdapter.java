package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.TagHandler;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\09\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0007\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\tH\u0016J\u0018\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u0002H\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u000e\u001a\u00020\u0002H\u0016R \u0010\u0003\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u00040\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"com/tencent/hms/internal/protocol/GetHmsUserInfoRsp$Companion$ADAPTER$1", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetHmsUserInfoRsp;", "userInfoMapAdapter", "", "", "Lcom/tencent/hms/internal/protocol/User;", "decode", "reader", "Lcom/squareup/wire/ProtoReader;", "encode", "", "writer", "Lcom/squareup/wire/ProtoWriter;", "value", "encodedSize", "", "core"})
public final class UserInfoAdapter extends ProtoAdapter<UserInfoResponse> {
    private final ProtoAdapter<Map<String, User>> userInfoMapAdapter;

    @Override
    @NotNull
    public UserInfoResponse decode(@NotNull ProtoReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        Map map = new LinkedHashMap();
        ByteString unknownFields = reader.forEachTag(new UserInfoFieldDecoder(this, map, reader));
        Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
        return new UserInfoResponse(map, unknownFields);
    }

    UserInfoAdapter(FieldEncoding fieldEncoding, Class type) {
        super(fieldEncoding, type);
        ProtoAdapter newMapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, User.ADAPTER);
        Intrinsics.checkExpressionValueIsNotNull(newMapAdapter, "ProtoAdapter.newMapAdapt\u2026ter.STRING, User.ADAPTER)");
        this.userInfoMapAdapter = newMapAdapter;
    }

    @Override 
    public int encodedSize(UserInfoResponse value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return this.userInfoMapAdapter.encodedSizeWithTag(1, value.getUserInfoMap()) + value.getUnknownFields().size();
    }

    @Override 
    public void encode(ProtoWriter writer, UserInfoResponse value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.userInfoMapAdapter.encodeWithTag(writer, 1, value.getUserInfoMap());
        writer.writeBytes(value.getUnknownFields());
    }

    // Collects field 1 into the map; any other tag is reported back to the reader as unknown.
    @Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
    static final class UserInfoFieldDecoder implements TagHandler {
        UserInfoFieldDecoder(UserInfoAdapter adapter, Map userInfoMap, ProtoReader reader) {
            this.adapter = adapter;
            this.userInfoMap = userInfoMap;
            this.reader = reader;
        }

        @Override
        public final Object decodeMessage(int tag) {
            try {
            Object result;
            if (tag == 1) {
                Map map = this.userInfoMap;
                Object decode = UserInfoAdapter.getUserInfoMapAdapter(this.adapter).decode(this.reader);
                Intrinsics.checkExpressionValueIsNotNull(decode, "userInfoMapAdapter.decode(reader)");
                map.putAll((Map) decode);
                result = Unit.INSTANCE;
            } else {
                result = TagHandler.UNKNOWN_TAG;
            }
            return result;
        } catch (IOException e) {
            throw Rethrow.unchecked(e);
        }
        }

        final Map userInfoMap;

        final UserInfoAdapter adapter;

        final ProtoReader reader;
    }

    public static final ProtoAdapter getUserInfoMapAdapter(UserInfoAdapter userInfoAdapter) {
        return userInfoAdapter.userInfoMapAdapter;
    }
}
