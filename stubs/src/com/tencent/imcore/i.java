// Stand-in for the IM SDK native core's on/off switch (com.tencent.imcore).
package com.tencent.imcore;

public enum i {
    kOpen,
    kClose
}
