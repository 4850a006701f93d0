// Stand-in for the IM SDK native core's vector of friend groups (com.tencent.imcore).
package com.tencent.imcore;

public class aj extends Vec<FriendGroupInfo> {
}
