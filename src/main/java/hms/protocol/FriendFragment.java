/*
 * Empty BaseFragment subclass with no fields, methods or behavior of its own.
 */
package hms.protocol;

import com.tencent.videocall.base.uibase.BaseFragment;

public class FriendFragment extends BaseFragment {
}
