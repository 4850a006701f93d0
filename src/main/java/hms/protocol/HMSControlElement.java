package hms.protocol;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hms.protocol.ControlElement.Body;
import hms.protocol.ControlElement.Element;

public abstract class HMSControlElement {
  private HMSControlElement() {
  }

  public HMSControlElement(Object marker) {
    this();
  }

  @NotNull
  public abstract Element toElementProtocol(@NotNull HmsCore hmsCore);

  @NotNull
  public final ControlElement toProtocol(@NotNull HmsCore hmsCore) {
    Intrinsics.checkParameterIsNotNull(hmsCore, "");
    return new ControlElement(toElementProtocol(hmsCore), null, 2, null);
  }

  public static final Companion companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(Object marker) {
      this();
    }

    @Nullable
    public final HMSControlElement fromProtocol(@NotNull ControlElement protocol, @NotNull HmsCore hmsCore) throws Throwable {
      Intrinsics.checkParameterIsNotNull(protocol, "protocol");
      Intrinsics.checkParameterIsNotNull(hmsCore, "");
      HMSControlElement controlElement = null;
      Element element = protocol.getElement();
      if (element == null) {
        return controlElement;
      }
      if (element instanceof Element.Revoke) {
        controlElement = new InternalControl("ControlRevoke " + ((Element.Revoke) element).getPayload().getType());
      } else if (element instanceof Element.Update) {
        controlElement = new InternalControl("ControlUpdate " + ((Element.Update) element).getPayload().getType());
      } else if (element instanceof Element.Control) {
        Body.Payload control = ((Element.Control) element).getPayload().getType();
        if (control == null) {
          Intrinsics.throwNpe();
        }
        controlElement = ControlConverter.fromControl(control, hmsCore.getSettings());
      } else {
        throw new NoWhenBranchMatchedException();
      }
      return controlElement;
    }

    public final boolean isInternalControlMessage(@NotNull Message message) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      MessageElement element = message.getElement();
      if (element != null) {
        MessageElement.Element element2 = element.getElement();
        if (element2 != null) {
          return (element2 instanceof MessageElement.Element.Control) && !(((MessageElement.Element.Control) element2).getControl().getType() instanceof Element.Control);
        }
      }
      return false;
    }

  }

}
