package hms.protocol;

/**
 * Marker type of the Kotlin-compiled messages' default-argument constructors (always passed as
 * null). It stands for kotlin.jvm.internal.DefaultConstructorMarker, which the Kotlin library
 * keeps package-private, so Java code cannot name it.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
