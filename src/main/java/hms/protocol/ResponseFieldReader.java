package hms.protocol;

import java.io.IOException;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Metadata;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import kotlin.Unit;
import com.squareup.wire.TagHandler;

@Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"},
   d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"}
)
final class ResponseFieldReader implements TagHandler {
   final ObjectRef uidRef;
   final ProtoReader reader;
   final ObjectRef resultCodeRef;

   @Override
   public final Object decodeMessage(int tag) {
       try {
      switch(tag) {
      case 1:
         this.uidRef.element = ProtoAdapter.STRING.decode(this.reader);
         return Unit.INSTANCE;
      case 2:
         this.resultCodeRef.element = (DeleteSessionMemberRsp.DeleteSessionMemberResultCode)DeleteSessionMemberRsp.DeleteSessionMemberResultCode.ADAPTER.decode(this.reader);
         return Unit.INSTANCE;
      default:
         return TagHandler.UNKNOWN_TAG;
      }
   } catch (IOException e) {
       throw Rethrow.unchecked(e);
   }
   }

   ResponseFieldReader(ObjectRef uidRef, ProtoReader reader, ObjectRef resultCodeRef) {
      this.uidRef = uidRef;
      this.reader = reader;
      this.resultCodeRef = resultCodeRef;
   }
}
