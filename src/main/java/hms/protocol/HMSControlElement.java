package hms.protocol;

import hms.protocol.ControlElement.Body;
import hms.protocol.ControlElement.Element;

public abstract class HMSControlElement {
  private HMSControlElement() {
  }

  public HMSControlElement(fcx marker) {
    this();
  }

  @gds
  public abstract Element toElementProtocol(@gds HmsCore hmsCore);

  @gds
  public final ControlElement toProtocol(@gds HmsCore hmsCore) {
    fdk.f(hmsCore, "");
    return new ControlElement(toElementProtocol(hmsCore), null, 2, null);
  }

  public static final Companion companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(fcx marker) {
      this();
    }

    @gdt
    public final HMSControlElement fromProtocol(@gds ControlElement protocol, @gds HmsCore hmsCore) throws Throwable {
      fdk.f(protocol, "protocol");
      fdk.f(hmsCore, "");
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
          fdk.a();
        }
        controlElement = ControlConverter.fromControl(control, hmsCore.getSettings());
      } else {
        throw new eqi();
      }
      return controlElement;
    }

    public final boolean isInternalControlMessage(@gds Message message) {
      fdk.f(message, "message");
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
