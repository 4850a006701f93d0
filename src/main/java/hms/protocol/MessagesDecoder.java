package hms.protocol;

import com.squareup.wire.ProtoReader;
import java.io.IOException;
import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.Message;
import com.squareup.wire.TagHandler;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class MessagesDecoder implements TagHandler {
    final List messages;
    final ProtoReader reader;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        Object result;
        if (tag != 1) {
            result = TagHandler.UNKNOWN_TAG;
        } else {
            List list = this.messages;
            Object decode = HmsMessage.ADAPTER.decode(this.reader);
            Intrinsics.checkExpressionValueIsNotNull(decode, "Message.ADAPTER.decode(reader)");
            result = Boolean.valueOf(list.add(decode));
        }
        return result;
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }

    MessagesDecoder(List messages, ProtoReader reader) {
        this.messages = messages;
        this.reader = reader;
    }
}
