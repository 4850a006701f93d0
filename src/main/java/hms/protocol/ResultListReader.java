package hms.protocol;

import java.io.IOException;
import java.util.List;
import kotlin.Metadata;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.TagHandler;

@Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"},
   d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"}
)
final class ResultListReader implements TagHandler {
   final List resultList;
   final ProtoReader reader;

   @Override
   public final Object decodeMessage(int tag) {
       try {
      return tag != 1 ? TagHandler.UNKNOWN_TAG : this.resultList.add(DeleteSessionMemberRsp.DeleteSessionMemberResultItem.ADAPTER.decode(this.reader));
   } catch (IOException e) {
       throw Rethrow.unchecked(e);
   }
   }

   ResultListReader(List resultList, ProtoReader reader) {
      this.resultList = resultList;
      this.reader = reader;
   }
}
