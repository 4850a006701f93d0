/*
 * Builds a table indexed by FileWalkDirection ordinal: TOP_DOWN maps to 1, BOTTOM_UP to 2, and any
 * other constant stays 0.
 */
package hms.protocol;

import kotlin.Metadata;
import kotlin.io.FileWalkDirection;

@Metadata(
	mv = {1, 1, 15},
	bv = {1, 0, 3},
	k = 3
)
public final class DirectionSwitchMap {
	public static final int[] $SwitchMap$renlevex$FileWalkDirection = new int[FileWalkDirection.values().length];

	static {
		$SwitchMap$renlevex$FileWalkDirection[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
		$SwitchMap$renlevex$FileWalkDirection[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
	}
}
