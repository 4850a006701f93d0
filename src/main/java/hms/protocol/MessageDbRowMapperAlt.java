package hms.protocol;

@eqh(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0012\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", e = {"<anonymous>", "T", "", "cursor", "Lcom/squareup/sqldelight/db/SqlCursor;", "invoke", "(Lcom/squareup/sqldelight/db/SqlCursor;)Ljava/lang/Object;"})
final class MessageDbRowMapperAlt extends fdl implements fbf {
    final fbt factory;

    MessageDbRowMapperAlt(fbt factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapRow((zb) cursor);
    }

    @gds
    public final Object mapRow(@gds zb cursor) {
        fdk.f(cursor, "cursor");
        fbt rowFactory = this.factory;
        String sid = cursor.a(0);
        if (sid == null) {
            fdk.a();
        }
        // flag columns are stored as integers, 1 meaning true
        long trueValue = 1;
        Long timestamp = cursor.b(1);
        if (timestamp == null) {
            fdk.a();
        }
        String sender = cursor.a(2);
        if (sender == null) {
            fdk.a();
        }
        Long type = cursor.b(3);
        Long status = cursor.b(4);
        if (status == null) {
            fdk.a();
        }
        Long control = cursor.b(5);
        if (control == null) {
            fdk.a();
        }
        Boolean isControl = Boolean.valueOf(control.longValue() == trueValue);
        Long read = cursor.b(6);
        if (read == null) {
            fdk.a();
        }
        Boolean isRead = Boolean.valueOf(read.longValue() == trueValue);
        Long deleted = cursor.b(7);
        if (deleted == null) {
            fdk.a();
        }
        Boolean isDeleted = Boolean.valueOf(deleted.longValue() == trueValue);
        Long revoked = cursor.b(8);
        if (revoked == null) {
            fdk.a();
        }
        Boolean isRevoked = Boolean.valueOf(revoked.longValue() == trueValue);
        Long hole = cursor.b(9);
        if (hole == null) {
            fdk.a();
        }
        Boolean hasHole = Boolean.valueOf(hole.longValue() == trueValue);
        String text = cursor.a(10);
        if (text == null) {
            fdk.a();
        }
        String pushText = cursor.a(11);
        byte[] data = cursor.c(12);
        byte[] reminds = cursor.c(13);
        Long sequence = cursor.b(14);
        Long countSequence = cursor.b(15);
        if (countSequence == null) {
            fdk.a();
        }
        String clientKey = cursor.a(16);
        if (clientKey == null) {
            fdk.a();
        }
        Long localSequence = cursor.b(17);
        if (localSequence == null) {
            fdk.a();
        }
        Long helpSequence = cursor.b(18);
        if (helpSequence == null) {
            fdk.a();
        }
        Long revokeNumber = cursor.b(19);
        if (revokeNumber == null) {
            fdk.a();
        }
        return rowFactory.a(sid, timestamp, sender, type, status, isControl, isRead, isDeleted, isRevoked, hasHole, text, pushText, data, reminds, sequence, countSequence, clientKey, localSequence, helpSequence, revokeNumber, cursor.c(20), cursor.b(21));
    }
}
