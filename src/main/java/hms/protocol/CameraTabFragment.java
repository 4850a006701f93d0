/*
 * Shows the camera main screen as this tab's child and creates it on the first selection. On later
 * selections it posts a CameraPreviewViewModel.CameraEvent on the default EventBus with false and
 * the activity, and on unselection it posts one with true and null, in both cases only once a
 * child exists. Each selection sends an exposure report for the capture page, and so does each
 * resume while the tab is selected and has a child.
 */
package hms.protocol;

import com.tencent.videocall.maintab.view.MainFragment;
import com.tencent.videocall.widget.camera.CameraPreviewViewModel;

import org.greenrobot.eventbus.EventBus;

public class CameraTabFragment extends BaseTabFragment {

    @Override
    public void onTabSelected() {
        if (null == getWrapperFragment()) {
            setWrapperFragment(MainFragment.newInstance());
        } else {
            MainFragment cameraFragment = (MainFragment) getWrapperFragment();
            CameraPreviewViewModel.CameraEvent cameraEvent = new CameraPreviewViewModel.CameraEvent(false, getActivity());
            EventBus.getDefault().post(cameraEvent);
        }

        // Runs after the child is set, so an Intent that is still queued can reach it.
        super.onTabSelected();
        ReportManager.newBeaconReport().setAction("exposure").setPage("uni_capture").setModule("all_models").report();
    }

    @Override
    public void onTabUnselected() {
        super.onTabUnselected();
        if (null != getWrapperFragment()) {
            MainFragment cameraFragment = (MainFragment) getWrapperFragment();
            CameraPreviewViewModel.CameraEvent cameraEvent = new CameraPreviewViewModel.CameraEvent(true, null);
            EventBus.getDefault().post(cameraEvent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isSelected() && null != getWrapperFragment()) {
            ReportManager.newBeaconReport().setAction("exposure").setPage("uni_capture").setModule("all_models").report();
        }
    }
}
