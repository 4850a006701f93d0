/*
 * Static holder for inherited character helpers; the private constructor blocks instantiation.
 */
package hms.protocol;

import kotlin.Metadata;

@Metadata(k = 4, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, xi = 1)
public final class CharsKt extends CharsKt__CharKt {
    private CharsKt() {
    }
}
