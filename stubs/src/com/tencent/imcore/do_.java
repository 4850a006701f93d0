// Stand-in for the IM SDK native core's vector of member details (com.tencent.imcore).
package com.tencent.imcore;

public class do_ extends Vec<dn> {
}
