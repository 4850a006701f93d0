package hms.protocol;

/**
 * Rethrows a checked exception without declaring it, as the Kotlin-compiled decode lambdas of the
 * messaging core do: they read fields inside TagHandler.decodeMessage, which declares no
 * IOException, and the IOException reaches the caller of ProtoAdapter.decode unchanged.
 */
public final class Rethrow {
    private Rethrow() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException unchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
