package hms.protocol;

import java.io.IOException;

@eqh(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", e = {"<anonymous>",
        "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class FieldDecoder implements aqq {
   final fei.h headerRef;
   final aqm reader;
   final fei.h sessionRef;
   final fei.h clientMaxRef;

   @Override
   public final Object a(int tag) throws IOException {
      Object result;
      switch(tag) {
      case 1:
         this.headerRef.a = (HmsHeader)HmsHeader.ADAPTER.b(this.reader);
         result = esf.a;
         break;
      case 2:
         this.sessionRef.a = (String)aql.q.b(this.reader);
         result = esf.a;
         break;
      case 3:
         this.clientMaxRef.a = (Long)aql.j_2.b(this.reader);
         result = esf.a;
         break;
      default:
         result = aqq.r;
      }

      return result;
   }

   FieldDecoder(fei.h headerRef, aqm reader, fei.h sessionRef, fei.h clientMaxRef) {
      this.headerRef = headerRef;
      this.reader = reader;
      this.sessionRef = sessionRef;
      this.clientMaxRef = clientMaxRef;
   }
}
