/*
 * Checks that generated message types survive an encode then a decode. It covers Wire protobuf
 * messages of several families, with repeated fields, enums, maps and floats, and keeps unknown
 * fields and unknown enum values byte for byte. It also covers Jce structs with nested lists and
 * required fields, the string form of HMSMessageIndex, and scheme link parsing. withExtraField
 * appends a field the target does not declare, and the unknown-field tests re-encode the decoded
 * value to compare bytes. Broken input must fail: a truncated protobuf with IOException, and an
 * empty Jce struct with IllegalStateException.
 */
package hms.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;
import com.tencent.melonteam.framework.chat.pb.qq_hot_pic.ReqBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

/** Each message family encodes and decodes back to the same value. */
public class ProtocolRoundTripTest {

    /** Appends one field that the receiving message does not declare. */
    private static byte[] withExtraField(byte[] message, int tag, String value) throws IOException {
        // Protobuf fields may be appended to an encoded message, so writing one more tagged string
        // after the existing bytes yields a valid message that carries an undeclared field.
        Buffer buffer = new Buffer().write(message);
        ProtoAdapter.STRING.encodeWithTag(new ProtoWriter(buffer), tag, value);
        // Drains the buffer, giving the original bytes followed by the new field.
        return buffer.readByteArray();
    }

    @Test
    public void appMessagesRoundTrip() throws IOException {
        // repeated field and enum (the obfuscated family)
        AddRoomReq room = new AddRoomReq("u1", Arrays.asList("u2", "u3"), RoomType.FakeFaceParty);
        // The repeated field must come back with its order kept, as the next assertion checks.
        AddRoomReq roomBack = AddRoomReq.ADAPTER.decode(AddRoomReq.ADAPTER.encode(room));
        assertEquals(room, roomBack);
        assertEquals(Arrays.asList("u2", "u3"), roomBack.acceptUserIds);

        // the message_svr enum under its own name
        DelMsgReq del = new DelMsgReq(MessageType2.RenlevexStrangerMsg, Arrays.asList("m1"), 1);
        assertEquals(del, DelMsgReq.ADAPTER.decode(DelMsgReq.ADAPTER.encode(del)));

        // map of nested messages holding maps
        Map<String, RedPointShow> shows = new HashMap<>();
        // The null fields stay unset; only the count, 3, is carried inside the nested map.
        shows.put("gift", new RedPointShow(null, 3, null));
        Map<String, RedPointInfo> groups = new HashMap<>();
        groups.put("main", new RedPointInfo(shows));
        GetRedPointRsp points = new GetRedPointRsp(groups, 3L, 1700000000L);
        GetRedPointRsp pointsBack = GetRedPointRsp.ADAPTER.decode(GetRedPointRsp.ADAPTER.encode(points));
        assertEquals(points, pointsBack);
        // Reads through both map levels to check that the inner count survived.
        assertEquals(Integer.valueOf(3), pointsBack.groups.get("main").infos.get("gift").count);

        // floats (the WireMessage family)
        BeautyReportLocationReq location = new BeautyReportLocationReq(113.25f, 23.5f);
        // 113.25 and 23.5 are exact in binary float, so equality after the round trip is exact.
        assertEquals(location, BeautyReportLocationReq.ADAPTER.decode(BeautyReportLocationReq.ADAPTER.encode(location)));
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBack() throws IOException {
        // Tag 9 lies outside AddRedPointReq's declared fields, so it lands in unknownFields.
        byte[] bytes = withExtraField(AddRedPointReq.ADAPTER.encode(new AddRedPointReq("b", "id", "r", -1, "g")), 9, "later");
        AddRedPointReq decoded = AddRedPointReq.ADAPTER.decode(bytes);
        assertEquals("g", decoded.groupId);
        assertTrue(decoded.unknownFields().size() > 0);
        // Re-encoding writes the declared fields and then the kept unknown ones, which matches the
        // input because the extra field was appended last.
        assertArrayEquals(bytes, AddRedPointReq.ADAPTER.encode(decoded));

        // the Kotlin-compiled core messages keep them too
        byte[] core = withExtraField(AddToBlackListReq.ADAPTER.encode(new AddToBlackListReq(null, "u9", ByteString.EMPTY)), 7, "x");
        AddToBlackListReq coreBack = AddToBlackListReq.ADAPTER.decode(core);
        assertEquals("u9", coreBack.getUid());
        assertArrayEquals(core, AddToBlackListReq.ADAPTER.encode(coreBack));
    }

    @Test
    public void unknownEnumValueIsKeptAsUnknownField() throws IOException {
        // Builds the bytes by hand: field 1 as the string u1, then field 3 as varint 42, a value
        // for which the test expects no RoomType.
        Buffer buffer = new Buffer();
        ProtoWriter writer = new ProtoWriter(buffer);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, "u1");
        writer.writeTag(3, FieldEncoding.VARINT);
        writer.writeVarint32(42);
        byte[] bytes = buffer.readByteArray();

        AddRoomReq decoded = AddRoomReq.ADAPTER.decode(bytes);
        assertEquals("u1", decoded.userId);
        // The unknown value leaves roomType null instead of failing the decode, and is kept so
        // re-encoding gives identical bytes.
        assertNull(decoded.roomType);
        assertArrayEquals(bytes, AddRoomReq.ADAPTER.encode(decoded));
    }

    @Test
    public void coreMessagesRoundTrip() throws IOException {
        // One header shared by all three core messages below.
        HmsHeader header = new HmsHeader("app", 3L, ByteString.EMPTY);

        GetNotifyMessageReq notify = new GetNotifyMessageReq(header, "s1", 42L, ByteString.EMPTY);
        GetNotifyMessageReq notifyBack = GetNotifyMessageReq.ADAPTER.decode(GetNotifyMessageReq.ADAPTER.encode(notify));
        assertEquals(notify, notifyBack);
        // The sequence reads back through the getter as a boxed Long.
        assertEquals(Long.valueOf(42), notifyBack.getClientMaxSequence());

        BatchGetBlackListRequest black = new BatchGetBlackListRequest(header, Arrays.asList("a", "b"), ByteString.EMPTY);
        assertEquals(black, BatchGetBlackListRequest.ADAPTER.decode(BatchGetBlackListRequest.ADAPTER.encode(black)));

        UpdateFriendRelationTypeReq.FriendRelation relation =
                new UpdateFriendRelationTypeReq.FriendRelation("me", "you", 2, ByteString.EMPTY);
        UpdateFriendRelationTypeReq update =
                new UpdateFriendRelationTypeReq(header, Collections.singletonList(relation), ByteString.EMPTY);
        UpdateFriendRelationTypeReq updateBack = UpdateFriendRelationTypeReq.ADAPTER.decode(UpdateFriendRelationTypeReq.ADAPTER.encode(update));
        assertEquals(update, updateBack);
        // Checks the nested relation list itself, not only equality of the outer message.
        assertEquals(Integer.valueOf(2), updateBack.getFriendRelations().get(0).getFriendType());
    }

    @Test
    public void messageIndexReadsBackFromItsString() throws Throwable {
        // The second index has a null last component, which the string form must carry through as
        // null.
        for (HMSMessageIndex index : Arrays.asList(new HMSMessageIndex("k1", "P1", 3L, 2L, 7L),
                new HMSMessageIndex("k2", "P1", 4L, 0L, null))) {
            HMSMessageIndex back = HMSMessageIndex.deserializeFromString(index.serializeToString());
            assertEquals(index, back);
            assertEquals(index.getSequence(), back.getSequence());
        }
    }

    @Test
    public void schemeLinkWithoutQueryNamesNoSession() {
        // A link with a path but no query part yields null rather than a session.
        assertNull(SchemePlaceholders.parseSchemeUri("app", "app:/chat"));
    }

    @Test
    public void truncatedCoreMessageFailsWithIOException() throws IOException {
        // Dropping the last 3 bytes cuts the encoded message inside a field, so the reader runs
        // out of input.
        byte[] bytes = GetNotifyMessageReq.ADAPTER.encode(
                new GetNotifyMessageReq(new HmsHeader("app", 3L, ByteString.EMPTY), "session", 42L, ByteString.EMPTY));
        try {
            GetNotifyMessageReq.ADAPTER.decode(Arrays.copyOf(bytes, bytes.length - 3));
            fail("a cut message decoded");
        } catch (IOException expected) {
            // the reader's error reaches the caller as it is
        }
    }

    @Test
    public void chatPbMessagesRoundTrip() throws IOException {
        // The session is given as bytes built from its UTF-8 text; the last argument is left null.
        GetImgInfoReq img = new GetImgInfoReq(ByteString.encodeUtf8("sess"), 10001L, 3, 8000, 5, 0, 19, 1, null);
        ReqBody body = new ReqBody(img, null);
        ReqBody back = ReqBody.ADAPTER.decode(ReqBody.ADAPTER.encode(body));
        assertEquals(body, back);
        // endPicIndex was the seventh argument, 19, and must come back inside the nested request.
        assertEquals(Integer.valueOf(19), back.msg_get_imginfo_req.endPicIndex);
    }

    @Test
    public void jceStructsRoundTrip() {
        Map<Long, String> extras = new HashMap<>();
        extras.put(7L, "seven");
        extras.put(100000L, "big");
        // Values outside byte and short range (70000, 300), a negative one (-5), a byte array and
        // a map with small and large keys all go through one struct.
        ProtoPacket packet = new ProtoPacket(70000, new byte[] {1, 2, 3}, "name", 0, -5, 300, extras);
        JceOutputStream out = new JceOutputStream();
        packet.writeTo(out);
        ProtoPacket back = new ProtoPacket();
        // readFrom fills a fresh struct from the bytes written above.
        back.readFrom(new JceInputStream(out.toByteArray()));
        assertEquals(70000, back.code);
        assertArrayEquals(new byte[] {1, 2, 3}, back.data);
        assertEquals("name", back.name);
        assertEquals(-5, back.status);
        assertEquals(300, back.level);
        assertEquals(extras, back.extras);

        // a list of nested structs, followed by fields the reader must find after it
        ArrayList<IntShortMessage> items = new ArrayList<>();
        // The nested items hold an int below short range (-40000) and a negative short, and a long
        // past int range (1L << 40) follows the list.
        items.add(new IntShortMessage(1, (short) 2));
        items.add(new IntShortMessage(-40000, (short) -3));
        ItemBatch batch = new ItemBatch(items, 2, 1L << 40, 5L);
        out = new JceOutputStream();
        batch.writeTo(out);
        ItemBatch batchBack = new ItemBatch();
        batchBack.readFrom(new JceInputStream(out.toByteArray()));
        assertEquals(2, batchBack.items.size());
        assertEquals(-40000, batchBack.items.get(1).intValue);
        assertEquals((short) -3, batchBack.items.get(1).shortValue);
        // Reading the fields after the list back correctly shows the reader consumed exactly the
        // list's bytes.
        assertEquals(1L << 40, batchBack.startTime);
        assertEquals(5L, batchBack.endTime);
    }

    @Test
    public void jceStructReadsBackAndRequiresItsRequiredFields() {
        // Every field is set, so equality after reading covers each of them.
        SliceUploadRequest slice = new SliceUploadRequest("10001", "app", "s", 4096L, new byte[] {9}, "sum", 1, 77L);
        JceOutputStream out = new JceOutputStream();
        slice.writeTo(out);
        SliceUploadRequest sliceBack = new SliceUploadRequest();
        sliceBack.readFrom(new JceInputStream(out.toByteArray()));
        assertEquals(slice, sliceBack);

        try {
            // Empty input carries none of the fields, so readFrom throws IllegalStateException for
            // a required one.
            new SliceUploadRequest().readFrom(new JceInputStream(new byte[0]));
            fail("a struct without its required fields was read");
        } catch (IllegalStateException expected) {
            // required tag 0 is missing
        }
    }
}
