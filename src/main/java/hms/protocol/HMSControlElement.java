/*
 * Converts control elements between their protocol form and app objects. Subclasses build a
 * system-alert element, which toProtocol wraps in a ControlElement. Companion.fromProtocol reads
 * the revoke, update and systemAlert fields in that order: the first two become an InternalControl
 * holding a text label, an alert goes to ControlConverter with the core's settings, and a message
 * with none of them set yields null.
 */
package hms.protocol;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public abstract class HMSControlElement {
  private HMSControlElement() {
  }

  /**
   * The marker argument is ignored; it only selects this public constructor over the private one.
   */
  public HMSControlElement(Object marker) {
    this();
  }

  @NotNull
  public abstract ControlProtocol.SystemAlertElement toElementProtocol(@NotNull HmsCore hmsCore);

  @NotNull
  public final ControlProtocol.ControlElement toProtocol(@NotNull HmsCore hmsCore) {
    Intrinsics.checkParameterIsNotNull(hmsCore, "");
    return new ControlProtocol.ControlElement.Builder().systemAlert(toElementProtocol(hmsCore)).build();
  }

  public static final Companion companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(Object marker) {
      this();
    }

    @Nullable
    public final HMSControlElement fromProtocol(@NotNull ControlProtocol.ControlElement protocol, @NotNull HmsCore hmsCore) {
      Intrinsics.checkParameterIsNotNull(protocol, "protocol");
      Intrinsics.checkParameterIsNotNull(hmsCore, "");
      HMSControlElement controlElement = null;
      // If a message sets more than one field, revoke wins over update, and update wins over
      // systemAlert.
      if (protocol.revoke != null) {
        controlElement = new InternalControl("ControlRevoke " + protocol.revoke.type);
      } else if (protocol.update != null) {
        controlElement = new InternalControl("ControlUpdate " + protocol.update.sequence);
      } else if (protocol.systemAlert != null) {
        controlElement = ControlConverter.fromControl(protocol.systemAlert, hmsCore.getSettings());
      }
      return controlElement;
    }

    /** True for a control message whose control the app is not shown: a revoke or an update. */
    public final boolean isInternalControlMessage(@NotNull ControlProtocol.ControlElement element) {
      Intrinsics.checkParameterIsNotNull(element, "message");
      // Only systemAlert is checked, so a message with none of the three fields set also counts as
      // internal.
      return element.systemAlert == null;
    }

  }

}
