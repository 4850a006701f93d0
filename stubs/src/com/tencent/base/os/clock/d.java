/* Stand-in for the maker's base library clock listener: true keeps the clock going, false stops it. */
package com.tencent.base.os.clock;

public interface d {
    boolean onClockArrived(c_2 clock);
}
