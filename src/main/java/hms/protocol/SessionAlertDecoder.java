package hms.protocol;

import java.io.IOException;
import hms.protocol.ControlProtocol.SystemAlertElement;
import hms.protocol.ControlProtocol.SystemAlertElement.Alert;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import com.squareup.wire.TagHandler;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u0000\u0010\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\u0010\u0000\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n¢\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
// Decodes the alert carried by a system alert element; the tag selects the alert kind.
final class SessionAlertDecoder implements TagHandler {
    final Ref.ObjectRef alertRef;
    final ProtoReader reader;

    SessionAlertDecoder(Ref.ObjectRef alertRef, ProtoReader reader) {
        this.alertRef = alertRef;
        this.reader = reader;
    }

    @Override
    public final Object decodeMessage(int tag) {
        try {
        switch (tag) {
            case 1:
                this.alertRef.element = (Alert) new Alert.Join((SystemAlertElement.JoinSessionAlert) SystemAlertElement.JoinSessionAlert.ADAPTER.decode(this.reader));
                break;
            case 2:
                this.alertRef.element = (Alert) new Alert.Exit((SystemAlertElement.ExitSessionAlert) SystemAlertElement.ExitSessionAlert.ADAPTER.decode(this.reader));
                break;
            case 3:
                this.alertRef.element = (Alert) new Alert.DeleteFromSession((SystemAlertElement.DeleteFromSessionAlert) SystemAlertElement.DeleteFromSessionAlert.ADAPTER.decode(this.reader));
                break;
            case 4:
                this.alertRef.element = (Alert) new Alert.TransferGroupOwner((SystemAlertElement.TransferGroupOwnerAlert) SystemAlertElement.TransferGroupOwnerAlert.ADAPTER.decode(this.reader));
                break;
            case 5:
                this.alertRef.element = (Alert) new Alert.PermissionChange((SystemAlertElement.PermissionChangeAlert) SystemAlertElement.PermissionChangeAlert.ADAPTER.decode(this.reader));
                break;
            case 6:
                this.alertRef.element = (Alert) new Alert.SessionInfoChange((SystemAlertElement.SessionInfoChangeAlert) SystemAlertElement.SessionInfoChangeAlert.ADAPTER.decode(this.reader));
                break;
            case 7:
                this.alertRef.element = (Alert) new Alert.BannedChange((SystemAlertElement.BannedChangeAlert) SystemAlertElement.BannedChangeAlert.ADAPTER.decode(this.reader));
                break;
            case 8:
                this.alertRef.element = (Alert) new Alert.DestroySession((SystemAlertElement.DestroySessionAlert) SystemAlertElement.DestroySessionAlert.ADAPTER.decode(this.reader));
                break;
            default:
                return TagHandler.UNKNOWN_TAG;
        }
        return Unit.INSTANCE;
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }
}
