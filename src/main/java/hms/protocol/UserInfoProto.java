/*
 * Groups four protobuf-style request and query messages, each with one public string field. Every
 * nested class registers its field in a static fieldInfo by number, name, default value and class,
 * and declares a matching ProtoStringField; the name in fieldInfo matches the Java field name in
 * each class. UserIdRequest and UserIdQuery have identical layouts but are distinct types.
 */
package hms.protocol;

import com.tencent.mobileqq.pb.Message;
import com.tencent.mobileqq.pb.ProtoFields;
import com.tencent.mobileqq.pb.ProtoStringField;

public final class UserInfoProto {
    /**
     * A private constructor, because the class only groups the nested message types.
     */
    private UserInfoProto() {
    }

    public static final class PrivateMapKeyRequest extends Message<PrivateMapKeyRequest> {
        static final Message.FieldInfo fieldInfo = Message.newFieldInfo(new int[]{10}, new String[]{"privateMapKey"}, new Object[]{""}, PrivateMapKeyRequest.class);
        public final ProtoStringField privateMapKey = ProtoFields.stringField("");
    }

    public static final class UserIdRequest extends Message<UserIdRequest> {
        static final Message.FieldInfo fieldInfo = Message.newFieldInfo(new int[]{10}, new String[]{"userId"}, new Object[]{""}, UserIdRequest.class);
        public final ProtoStringField userId = ProtoFields.stringField("");
    }

    public static final class UserSigRequest extends Message<UserSigRequest> {
        static final Message.FieldInfo fieldInfo = Message.newFieldInfo(new int[]{10}, new String[]{"userSig"}, new Object[]{""}, UserSigRequest.class);
        public final ProtoStringField userSig = ProtoFields.stringField("");
    }

    public static final class UserIdQuery extends Message<UserIdQuery> {
        static final Message.FieldInfo fieldInfo = Message.newFieldInfo(new int[]{10}, new String[]{"userId"}, new Object[]{""}, UserIdQuery.class);
        public final ProtoStringField userId = ProtoFields.stringField("");
    }
}
