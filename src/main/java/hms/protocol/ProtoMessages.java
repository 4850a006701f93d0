/*
 * Declares protobuf message classes used as request and response bodies. CosConfig has five string
 * fields, CookieInfo holds one cookie string, CommInfoRequest and CommInfoResponse each nest a
 * CookieInfo, and UserSigRequest carries one userSig string. Each class pairs public field objects
 * with a static FIELD_INFO whose parallel arrays give each field's key, name and default, in
 * declaration order.
 */
package hms.protocol;

import com.tencent.mobileqq.pb.Message;
import com.tencent.mobileqq.pb.ProtoFields;
import com.tencent.mobileqq.pb.ProtoStringField;

public final class ProtoMessages {
    /**
     * The private constructor means the class only groups the nested message types.
     */
    private ProtoMessages() {
    }

    public static final class CosConfig extends Message<CosConfig> {
        /**
         * Read as protobuf keys, 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2
         * (length-delimited); for example, 18 = (2 << 3) | 2. The names and defaults must stay in
         * the same order as the keys.
         */
        static final FieldInfo FIELD_INFO = Message.createFieldInfo(
                new int[] { 10, 18, 26, 34, 42 },
                new String[] { "appID", "region", "bucket", "secretID", "secretKey" },
                new Object[] { "", "", "", "", "" },
                CosConfig.class);

        public final ProtoStringField appID = ProtoFields.stringField("");
        public final ProtoStringField region = ProtoFields.stringField("");
        public final ProtoStringField bucket = ProtoFields.stringField("");
        public final ProtoStringField secretID = ProtoFields.stringField("");
        public final ProtoStringField secretKey = ProtoFields.stringField("");
    }

    public static final class CommInfoRequest extends Message<CommInfoRequest> {
        /**
         * The nested-message field has a null default in FIELD_INFO, while the Java field starts
         * as an empty CookieInfo; key 10 is field 1.
         */
        static final FieldInfo FIELD_INFO = Message.createFieldInfo(
                new int[] { 10 },
                new String[] { "commInfo" },
                new Object[] { null },
                CommInfoRequest.class);

        public CookieInfo commInfo = new CookieInfo();
    }

    public static final class UserSigRequest extends Message<UserSigRequest> {
        static final FieldInfo FIELD_INFO = Message.createFieldInfo(
                new int[] { 10 },
                new String[] { "userSig" },
                new Object[] { "" },
                UserSigRequest.class);

        public final ProtoStringField userSig = ProtoFields.stringField("");
    }

    public static final class CommInfoResponse extends Message<CommInfoResponse> {
        static final FieldInfo FIELD_INFO = Message.createFieldInfo(
                new int[] { 10 },
                new String[] { "commInfo" },
                new Object[] { null },
                CommInfoResponse.class);

        public CookieInfo commInfo = new CookieInfo();
    }

    public static final class CookieInfo extends Message<CookieInfo> {
        static final FieldInfo FIELD_INFO = Message.createFieldInfo(
                new int[] { 10 },
                new String[] { "cookie" },
                new Object[] { "" },
                CookieInfo.class);

        public final ProtoStringField cookie = ProtoFields.stringField("");
    }
}
