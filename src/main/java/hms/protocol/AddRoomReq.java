package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

/**
 * Message with three fields on tags 1 to 3. Tag numbers must stay the same in the annotations,
 * sizeOf, write and read, or peers decode fields into the wrong slots.
 */
public final class AddRoomReq extends zk<AddRoomReq, AddRoomReq.Builder> {
    public static final zr<AddRoomReq> ADAPTER = new AddRoomReqAdapter();
    public static final Parcelable.Creator<AddRoomReq> CREATOR = zk.newCreator(ADAPTER);
    public static final RoomType DEFAULT_ROOM_TYPE = RoomType.NoUse;
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;

    @zy(a = 2, c = "com.squareup.wire.ProtoAdapter#STRING", d = zy.a.REPEATED)
    public final List<String> acceptUserIds;
    @zy(a = 3, c = "beauty_video.RoomType#ADAPTER")
    public final RoomType roomType;
    @zy(a = 1, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userId;

    public static final class Builder extends zo.a {
        public List<String> acceptUserIds = aaa.a();
        public RoomType roomType;
        public String userId;

        @Override
        public zo build() {
            return buildRequest();
        }

        public AddRoomReq buildRequest() {
            return new AddRoomReq( this.userId,  this.acceptUserIds,  this.roomType, super.buildUnknownFields());
        }

        public AddRoomReq.Builder setAcceptUserIds(List<String> list) {
            aaa.a(list);
            this.acceptUserIds = list;
            return this;
        }

        public AddRoomReq.Builder setRoomType(RoomType roomType) {
            this.roomType = roomType;
            return this;
        }

        public AddRoomReq.Builder setUserId(String str) {
            this.userId = str;
            return this;
        }
    }

    private static final class AddRoomReqAdapter extends zr {
        @Override
        public Object decode(zs reader) throws IOException {
            return read(reader);
        }

        @Override
        public void encode(zt writer, Object value) throws IOException {
            write(writer, (AddRoomReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((AddRoomReq) value);
        }

        @Override
        public Object redact(Object value) {
            return strip((AddRoomReq) value);
        }

        public AddRoomReqAdapter() {
            super(zn.LENGTH_DELIMITED, AddRoomReq.class);
        }

        public int sizeOf(AddRoomReq message) {
            // Must sum exactly the fields write emits, including unknown fields, or the length
            // written ahead of this message will not match its bytes.
            return zr.STRING.encodedSizeWithTag(1, message.userId) + zr.STRING.asRepeated().encodedSizeWithTag(2, message.acceptUserIds)
                    + RoomType.ADAPTER.encodedSizeWithTag(3, message.roomType) + message.unknownFields().n();
        }

        public void write(zt writer, AddRoomReq message) throws IOException {
            zr.STRING.encodeWithTag(writer, 1, message.userId);
            zr.STRING.asRepeated().encodeWithTag(writer, 2, message.acceptUserIds);
            RoomType.ADAPTER.encodeWithTag(writer, 3, message.roomType);
            // Unknown fields go out last, so data this version did not recognise survives a decode
            // and re-encode.
            writer.a(message.unknownFields());
        }

        public AddRoomReq read(zs reader) throws IOException {
            AddRoomReq.Builder builder = new AddRoomReq.Builder();
            // token returned when the message starts, handed back when it ends
            long token = reader.a();
            // Fields may arrive in any order. A repeated tag 1 or 3 overwrites, so the last one
            // wins, and a tag of -1 ends the message.
            while (true) {
                int tag = reader.b();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        {
                            builder.setUserId(zr.STRING.decode(reader));
                            continue;
                        }
                    case 2:
                        {
                            // Each tag-2 occurrence appends one entry, so duplicates are kept.
                            builder.acceptUserIds.add(zr.STRING.decode(reader));
                            continue;
                        }
                    case 3:
                        // Catching here lets one unrecognised room type be kept without failing
                        // the rest of the message.
                        try {
                            builder.setRoomType(RoomType.ADAPTER.decode(reader));
                            continue;
                        } catch (zr.a e) {
                            // an unrecognised room type is kept as an unknown varint field
                            builder.addUnknownField(tag, zn.VARINT, (long) e.a);
                            continue;
                        }
                    default:
                        {
                            // Any other tag is kept with its own encoding so it can be written
                            // back unchanged.
                            zn encoding = reader.c();
                            builder.addUnknownField(tag, encoding, encoding.a().decode(reader));
                            continue;
                        }
                }
            }
            reader.a(token);
            return builder.buildRequest();
        }

        /**
         * Drops only unknown fields and leaves userId, acceptUserIds and roomType as they are.
         */
        public AddRoomReq strip(AddRoomReq message) {
            AddRoomReq.Builder builder = message.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    public AddRoomReq(String str, List<String> list, RoomType roomType) {
        this(str,  list,  roomType, gag.a);
    }

    public AddRoomReq(String str, List<String> list, RoomType roomType, gag byteString) {
        super(ADAPTER, byteString);
        this.userId = str;
        this.acceptUserIds = aaa.b("acceptUserIds", list);
        this.roomType = roomType;
    }

    public zo.a newBuilder() {
        return toBuilder();
    }

    public AddRoomReq.Builder toBuilder() {
        AddRoomReq.Builder builder = new AddRoomReq.Builder();
        builder.userId =  this.userId;
        builder.acceptUserIds = aaa.a("acceptUserIds",  this.acceptUserIds);
        builder.roomType =  this.roomType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AddRoomReq)) {
            return false;
        }
        AddRoomReq addRoomReq = (AddRoomReq) obj;
        // Unknown fields count too, so equal known fields with different extra data are unequal.
        if (unknownFields().equals(addRoomReq.unknownFields()) && aaa.a(this.userId, addRoomReq.userId) && this.acceptUserIds.equals(addRoomReq.acceptUserIds) && aaa.a(this.roomType, addRoomReq.roomType)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A value of 0 means not yet computed, so a hash that really is 0 is recomputed on every
        // call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2 = 0;
        // With u, h1, h2, h3 the parts, hash = ((u*37 + h1)*37 + h2)*37 + h3, wrapping on int
        // overflow. A null userId or roomType adds 0.
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.userId != null ? this.userId.hashCode() : 0)) * 37) + this.acceptUserIds.hashCode()) * 37);
        if (this.roomType != null) {
            i2 = this.roomType.hashCode();
        }
        this.hashCode = hashCode + i2;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.userId != null) {
            sb.append(", userId=");
            sb.append(this.userId);
        }
        if (!this.acceptUserIds.isEmpty()) {
            sb.append(", acceptUserIds=");
            sb.append(this.acceptUserIds);
        }
        if (this.roomType != null) {
            sb.append(", roomType=");
            sb.append(this.roomType);
        }
        // The first ", " becomes "AddRoomReq{". With no fields set, the empty buffer gives
        // "AddRoomReq{}".
        return sb.replace(0, 2, "AddRoomReq{").append('}').toString();
    }
}
