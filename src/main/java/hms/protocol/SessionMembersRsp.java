/*
 * Defines an immutable Wire protobuf response that carries a repeated list of member entries (tag
 * 1) and an optional int32 (tag 2), plus a nested MemberInfo message that pairs a User (tag 1)
 * with a SessionUser (tag 2). Each class's static ADAPTER does all encoding and decoding:
 * encodedSize and encode walk the fields in tag order and then append any unknown-field bytes, and
 * decode rebuilds an instance through the three-argument constructor. Instances are never mutated;
 * copy and the Builder only ever hand back new or existing finished instances.
 */
package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.TagHandler;
import com.squareup.wire.WireField;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionMembersRsp extends Message<SessionMembersRsp, SessionMembersRsp.Builder> {
   @JvmField
   @NotNull
   public static final ProtoAdapter<SessionMembersRsp> ADAPTER = new ProtoAdapter<SessionMembersRsp>(FieldEncoding.LENGTH_DELIMITED, SessionMembersRsp.class) {
      @Override
      public int encodedSize(@NotNull SessionMembersRsp value) {
         Intrinsics.checkParameterIsNotNull(value, "value");
         return MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.getMemberList()) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.getPlaceholder()) + value.getUnknownFields().size();
      }

      @Override
      public void encode(@NotNull ProtoWriter writer, @NotNull SessionMembersRsp value) throws IOException {
         Intrinsics.checkParameterIsNotNull(writer, "writer");
         Intrinsics.checkParameterIsNotNull(value, "value");
         MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.getMemberList());
         ProtoAdapter.INT32.encodeWithTag(writer, 2, value.getPlaceholder());
         writer.writeBytes(value.getUnknownFields());
      }

      @Override
      @NotNull
      public SessionMembersRsp decode(@NotNull final ProtoReader reader) throws IOException {
         Intrinsics.checkParameterIsNotNull(reader, "reader");
         // Starts empty, so a message with no tag-1 fields decodes to an empty list rather than
         // null.
         final List<MemberInfo> memberList = new ArrayList<>();
         // Held in an ObjectRef because the anonymous handler below cannot assign a captured
         // local; it stays null when tag 2 never appears.
         final ObjectRef<Integer> placeholder = new ObjectRef<>();
         placeholder.element = null;
         ByteString unknownFields = reader.forEachTag(new TagHandler() {
            @Override
            public Object decodeMessage(int tag) {
                try {
               switch (tag) {
                  case 1: {
                     MemberInfo member = MemberInfo.ADAPTER.decode(reader);
                     Intrinsics.checkExpressionValueIsNotNull(member, "MemberInfo.ADAPTER.decode(reader)");
                     // Each tag-1 occurrence appends one decoded entry, so members keep their wire
                     // order and duplicates are all kept.
                     return memberList.add(member);
                  }
                  case 2:
                     // If tag 2 appears more than once, the last value read overwrites earlier
                     // ones.
                     placeholder.element = ProtoAdapter.INT32.decode(reader);
                     return Unit.INSTANCE;
                  default:
                     // Tells the reader to keep this field's bytes for the unknownFields result
                     // instead of dropping them.
                     return TagHandler.UNKNOWN_TAG;
               }
            } catch (IOException e) {
                // decodeMessage declares no checked exceptions, so a read failure is handed to
                // Rethrow.unchecked and thrown from here, ending the decode.
                throw Rethrow.unchecked(e);
            }
            }
         });
         Companion companion = SessionMembersRsp.Companion;
         Integer placeholderValue = placeholder.element;
         Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
         return new SessionMembersRsp(memberList, placeholderValue, unknownFields);
      }
   };
   public static final Companion Companion = new Companion(null);
   @WireField(
      tag = 1,
      adapter = "MemberInfo.ADAPTER"
   )
   @NotNull
   private final List<MemberInfo> memberList;
   @WireField(
      tag = 2,
      adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT32"
   )
   @Nullable
   private final Integer placeholder;
   @NotNull
   private final ByteString unknownFields;

   @NotNull
   public final List<MemberInfo> getMemberList() {
      return this.memberList;
   }

   /**
    * Each set bit in mask replaces its argument with a default: bit 1 gives an empty list, bit 2
    * gives null and bit 4 gives ByteString.EMPTY. With mask 7, all three bits are set, so every
    * argument is ignored.
    */
   public SessionMembersRsp(List<MemberInfo> memberList, Integer placeholder, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? CollectionsKt.<MemberInfo>emptyList() : memberList, (mask & 2) != 0 ? null : placeholder, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
   }

   @Nullable
   public final Integer getPlaceholder() {
      return this.placeholder;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Primary constructor used by decode, copy and the mask constructor; the list and unknownFields
    * must be non-null, while the placeholder may be null to mean absent.
    */
   public SessionMembersRsp(@NotNull List<MemberInfo> memberList, @Nullable Integer placeholder, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(memberList, "memberList");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.memberList = memberList;
      this.placeholder = placeholder;
      this.unknownFields = unknownFields;
   }

   @Override
   @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
   @NotNull
   public Builder newBuilder() {
      // Mask 7 keeps all three source fields, so the Builder wraps an equal copy and build returns
      // it without changes.
      return new Builder(copy$default(this, null, null, null, 7, null));
   }

   public SessionMembersRsp() {
      // Builds the empty message: an empty list, a null placeholder and no unknown bytes.
      this(null, null, null, 7, null);
   }

   @NotNull
   public static SessionMembersRsp copy$default(SessionMembersRsp source, List<MemberInfo> memberList, Integer placeholder, ByteString unknownFields, int mask, Object marker) {
      return source.copy((mask & 1) != 0 ? source.memberList : memberList, (mask & 2) != 0 ? source.placeholder : placeholder, (mask & 4) != 0 ? source.unknownFields : unknownFields);
   }

   @NotNull
   public final SessionMembersRsp copy(@NotNull List<MemberInfo> memberList, @Nullable Integer placeholder, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(memberList, "memberList");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new SessionMembersRsp(memberList, placeholder, unknownFields);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Reference equality returns true at once; otherwise all three fields, unknownFields
      // included, must be equal.
      if (this != other) {
         if (other instanceof SessionMembersRsp) {
            SessionMembersRsp that = (SessionMembersRsp)other;
            if (Intrinsics.areEqual(this.memberList, that.memberList) && Intrinsics.areEqual(this.placeholder, that.placeholder) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @NotNull
   public final List<MemberInfo> component1() {
      return this.memberList;
   }

   @Nullable
   public final Integer component2() {
      return this.placeholder;
   }

   @NotNull
   public final ByteString component3() {
      return this.unknownFields;
   }

   @Override
   public int hashCode() {
      List<MemberInfo> memberList = this.memberList;
      // Folds the fields with multiplier 31 and maps null to 0. Example: a list hash of 1, a null
      // placeholder and an unknownFields hash of 0 give (1*31 + 0)*31 + 0 = 961.
      int result = (memberList != null ? memberList.hashCode() : 0) * 31;
      Integer placeholder = this.placeholder;
      int combined = (result + (placeholder != null ? placeholder.hashCode() : 0)) * 31;
      ByteString unknownFields = this.unknownFields;
      return combined + (unknownFields != null ? unknownFields.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return "GetSessionMemberInfoByUidsRsp(memberList=" + this.memberList + ", placeholder=" + this.placeholder + ", unknownFields=" + this.unknownFields + ")";
   }

   /**
    * Holds a finished message rather than editable fields; build returns that same instance.
    */
   public static final class Builder extends Message.Builder<SessionMembersRsp, Builder> {
      private final SessionMembersRsp message;

      public Builder(@NotNull SessionMembersRsp message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }

      @Override
      @NotNull
      public SessionMembersRsp build() {
         return this.message;
      }
   }

   /**
    * One member entry; both sub-messages are optional and stay null when their tag is missing on
    * the wire.
    */
   public static final class MemberInfo extends Message<MemberInfo, MemberInfo.Builder> {
      public static final Companion Companion = new Companion(null);
      @JvmField
      @NotNull
      public static final ProtoAdapter<MemberInfo> ADAPTER = new ProtoAdapter<MemberInfo>(FieldEncoding.LENGTH_DELIMITED, MemberInfo.class) {
         @Override
         public int encodedSize(@NotNull MemberInfo value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            // Sums the tagged sizes of user and userInSession plus the unknown bytes; a null field
            // adds nothing.
            return User.ADAPTER.encodedSizeWithTag(1, value.getUser()) + SessionUser.ADAPTER.encodedSizeWithTag(2, value.getUserInSession()) + value.getUnknownFields().size();
         }

         @Override
         public void encode(@NotNull ProtoWriter writer, @NotNull MemberInfo value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            // Same field order as encodedSize: user, then the session entry, then the unknown
            // bytes.
            User.ADAPTER.encodeWithTag(writer, 1, value.getUser());
            SessionUser.ADAPTER.encodeWithTag(writer, 2, value.getUserInSession());
            writer.writeBytes(value.getUnknownFields());
         }

         @Override
         @NotNull
         public MemberInfo decode(@NotNull final ProtoReader reader) throws IOException {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            // ObjectRef lets the handler below set these; each stays null if its tag never
            // appears.
            final ObjectRef<User> user = new ObjectRef<>();
            user.element = null;
            final ObjectRef<SessionUser> userInSession = new ObjectRef<>();
            userInSession.element = null;
            ByteString unknownFields = reader.forEachTag(new TagHandler() {
               @Override
               public Object decodeMessage(int tag) {
                   try {
                  switch (tag) {
                     case 1:
                        user.element = User.ADAPTER.decode(reader);
                        return Unit.INSTANCE;
                     case 2:
                        userInSession.element = SessionUser.ADAPTER.decode(reader);
                        return Unit.INSTANCE;
                     default:
                        return TagHandler.UNKNOWN_TAG;
                  }
               } catch (IOException e) {
                   // Read failures leave decodeMessage unchecked through Rethrow.unchecked, which
                   // stops the decode.
                   throw Rethrow.unchecked(e);
               }
               }
            });
            Companion companion = MemberInfo.Companion;
            User userValue = user.element;
            SessionUser userInSessionValue = userInSession.element;
            Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
            return new MemberInfo(userValue, userInSessionValue, unknownFields);
         }
      };
      @WireField(
         tag = 1,
         adapter = "User.ADAPTER"
      )
      @Nullable
      private final User user;
      @WireField(
         tag = 2,
         adapter = "UserInSession.ADAPTER"
      )
      @Nullable
      private final SessionUser userInSession;
      @NotNull
      private final ByteString unknownFields;

      public MemberInfo(User user, SessionUser userInSession, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
         // Bits 1 and 2 null out user and userInSession; bit 4 swaps in ByteString.EMPTY.
         this((mask & 1) != 0 ? null : user, (mask & 2) != 0 ? null : userInSession, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
      }

      @Nullable
      public final User getUser() {
         return this.user;
      }

      @Nullable
      public final SessionUser getUserInSession() {
         return this.userInSession;
      }

      @NotNull
      public final ByteString getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Only unknownFields is checked for null, since both message fields are optional.
       */
      public MemberInfo(@Nullable User user, @Nullable SessionUser userInSession, @NotNull ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
         this.user = user;
         this.userInSession = userInSession;
         this.unknownFields = unknownFields;
      }

      @Override
      @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
      @NotNull
      public Builder newBuilder() {
         // Mask 7 copies every field from this instance, so the wrapped message equals the
         // original.
         return new Builder(copy$default(this, null, null, null, 7, null));
      }

      public MemberInfo() {
         this(null, null, null, 7, null);
      }

      @NotNull
      public static MemberInfo copy$default(MemberInfo source, User user, SessionUser userInSession, ByteString unknownFields, int mask, Object marker) {
         // A set mask bit keeps the source field and a clear bit uses the argument; mask 7 gives a
         // copy equal to the source.
         return source.copy((mask & 1) != 0 ? source.user : user, (mask & 2) != 0 ? source.userInSession : userInSession, (mask & 4) != 0 ? source.unknownFields : unknownFields);
      }

      @NotNull
      public final MemberInfo copy(@Nullable User user, @Nullable SessionUser userInSession, @NotNull ByteString unknownFields) {
         Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
         return new MemberInfo(user, userInSession, unknownFields);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // Identity short-circuits to true; otherwise user, userInSession and unknownFields are
         // each compared, with nulls equal only to nulls.
         if (this != other) {
            if (other instanceof MemberInfo) {
               MemberInfo that = (MemberInfo)other;
               if (Intrinsics.areEqual(this.user, that.user) && Intrinsics.areEqual(this.userInSession, that.userInSession) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Nullable
      public final User component1() {
         return this.user;
      }

      @Nullable
      public final SessionUser component2() {
         return this.userInSession;
      }

      @NotNull
      public final ByteString component3() {
         return this.unknownFields;
      }

      @Override
      public int hashCode() {
         User user = this.user;
         // Combines the three field hashes with multiplier 31, counting nulls as 0, in the same
         // way as the outer hashCode.
         int result = (user != null ? user.hashCode() : 0) * 31;
         SessionUser userInSession = this.userInSession;
         int combined = (result + (userInSession != null ? userInSession.hashCode() : 0)) * 31;
         ByteString unknownFields = this.unknownFields;
         return combined + (unknownFields != null ? unknownFields.hashCode() : 0);
      }

      @Override
      @NotNull
      public String toString() {
         return "MemberInfo(user=" + this.user + ", userInSession=" + this.userInSession + ", unknownFields=" + this.unknownFields + ")";
      }

      /**
       * Wraps an already built MemberInfo; build returns it unchanged.
       */
      public static final class Builder extends Message.Builder<MemberInfo, Builder> {
         private final MemberInfo message;

         public Builder(@NotNull MemberInfo message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
         }

         @Override
         @NotNull
         public MemberInfo build() {
            return this.message;
         }
      }

      /**
       * Holds no members; it exists only so the static Companion field has an instance to point
       * to.
       */
      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   /**
    * Holds no members of its own; its only reference is the static Companion field of the outer
    * class.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
