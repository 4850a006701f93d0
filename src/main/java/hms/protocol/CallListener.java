/*
 * Operations grouped as panel visibility and auto-hide, camera, beauty, mask application and
 * removal, friend request and profile display, tips and reminders, gift, and the intro dialog.
 */
package hms.protocol;

/**
 * The masked chat screen as its view models drive it.
 */
public interface CallListener {
    void hidePanel();

    void scheduleAutoHide();

    void showPanel();

    void onCameraPanelClicked();

    void onFriendApplyStateChanged(boolean add);

    void onBeautyClicked();

    void onMaskClicked();

    void onRemoveMaskClicked();

    void removeMask();

    void applyDefaultMask();

    void showFriendProfile();

    void hidePickOutTips();

    void showFriendApplied();

    void showRemoveMaskReminder();

    void onGiftClicked();

    void showIntroDialog();
}
