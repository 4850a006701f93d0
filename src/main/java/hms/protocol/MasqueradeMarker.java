package hms.protocol;

/**
 * Posted on the event bus when the matched peer's video arrives: the masked chat starts.
 */
public class MasqueradeMarker {
}
