/*
 * Single-method callback that receives a GroupTipsEvent, so a lambda can implement it.
 */
package hms.protocol;

public interface GroupTipsListener {
    void onGroupTipsEvent(GroupTipsEvent groupTipsEvent);
}
