package hms.protocol;

import java.io.IOException;
import kotlin.Metadata;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class FieldDecoder2 implements TagHandler {
   final Ref.ObjectRef headerRef;
   final ProtoReader reader;
   final Ref.ObjectRef sessionRef;
   final Ref.ObjectRef clientMaxRef;

   @Override
   public final Object decodeMessage(int tag) {
       try {
      Object result;
      switch(tag) {
      case 1:
         this.headerRef.element = HmsHeader.ADAPTER.decode(this.reader);
         result = Unit.INSTANCE;
         break;
      case 2:
         this.sessionRef.element = ProtoAdapter.STRING.decode(this.reader);
         result = Unit.INSTANCE;
         break;
      case 3:
         this.clientMaxRef.element = (Long)ProtoAdapter.INT64.decode(this.reader);
         result = Unit.INSTANCE;
         break;
      default:
         result = TagHandler.UNKNOWN_TAG;
      }

      return result;
   } catch (IOException e) {
       throw Rethrow.unchecked(e);
   }
   }

   FieldDecoder2(Ref.ObjectRef headerRef, ProtoReader reader, Ref.ObjectRef sessionRef, Ref.ObjectRef clientMaxRef) {
      this.headerRef = headerRef;
      this.reader = reader;
      this.sessionRef = sessionRef;
      this.clientMaxRef = clientMaxRef;
   }
}
