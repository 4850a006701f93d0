package hms.protocol;

/**
 * Posted on the event bus to start the pending stranger call from its pre-call screen.
 */
public class MasqueradeModule {
}
