/*
 * Hosts the one shared Flutter view inside a fragment and moves it between fragment instances, so
 * several native screens share one Flutter engine. The first fragment to build its view does
 * one-time setup (generated plugins, the stack controller channel, app channels) and clears the
 * manager's ready flag; later fragments open their own route through the stack controller instead.
 * Lifecycle calls go to a static delegate. The fragment marks itself current at start and resume
 * so first-frame callbacks reach it. While the Flutter view is elsewhere or not yet drawn, a
 * backup layout with a snapshot bitmap covers the container. A static counter pops Flutter to its
 * root when the last fragment is destroyed.
 */
package com.tencent.videocall.flutter.stackmanager.hybridstackmanager;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.flutter.FlutterChannelRegistrar;
import com.tencent.videocall.flutter.ModuleFactory;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.HashMap;

public class FlutterWrapperFragment extends Fragment {
  
  public static final String ROUTE_KEY = "route";
  public static final String PARAM_KEY = "param";

  /**
   * Counts fragments that inflated a content view; it goes up in onCreateView and down in
   * onDestroy only when contentView is non-null.
   */
  public static int instanceCount = 0;

  /**
   * Empty marker posted on the default event bus each time this fragment receives a first frame.
   */
  public static final class FirstFrameEvent {

  }

  private static final String TAG = "FlutterWrapperFragment";
  /**
   * These three are static, so every fragment instance shares the same manager, module factory and
   * delegate.
   */
  private static FlutterViewManager viewManager;
  private static ModuleFactory methodHandler;
  private static FlutterDelegate delegate;

  private View contentView;
  private FrameLayout flutterContainer;

  private Bitmap snapshot;
  private ImageView snapshotView;
  private RelativeLayout backupLayout;
  private ProgressBar loadingBar;
  private PluginRegistry registry;
  private String routeName;
  /**
   * Set by onFirstFrame and reset whenever the Flutter view is re-added; attachFlutterView only
   * hides the overlay when it is true.
   */
  private boolean firstFrameRendered = false;

  /**
   * Read from the "isShowLoading" argument; when false the loading bar keeps its layout default.
   */
  private boolean showLoading = false;

  public static FlutterDelegate getDelegate() {
    return delegate;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewManager = FlutterViewManager.getInstance();

    // The delegate outlives fragments, so later fragments only repoint it at their own activity.
    if(getDelegate() == null){
      delegate = new FlutterDelegate(getActivity(), viewManager);
    } else {
      getDelegate().setActivity(getActivity());
    }

    if (methodHandler == null) {
      methodHandler = new ModuleFactory();
    }
    
    // The delegate also serves as the plugin registry used for registration in onCreateView.
    registry = getDelegate();
    getDelegate().onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    if (bundle != null) {
      showLoading = bundle.getBoolean("isShowLoading");
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // A retained contentView, for example when the fragment returns from the back stack, skips
    // setup, counting and inflation.
    if (contentView == null) {
      // Only the first fragment takes this branch. It does not open a route from its arguments;
      // later fragments push their route instead.
      if (viewManager.isReady()){
        FlutterStackController.setCurrentFragment(this);
        getDelegate().init();
        GeneratedPluginRegistrant.registerWith(registry);
        io.flutter.plugin.common.PluginRegistry.Registrar registrar
            = registry.registrarFor("com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.HybridStackManager");
        FlutterStackController.registerWith(registrar);
        FlutterChannelRegistrar.registerAll(methodHandler, viewManager.getFlutterView(getContext()));
        // Cleared so no later fragment repeats plugin and channel registration.
        viewManager.setReady(false);
      } else {
        openFlutterByBundle(getArguments());
      }

      contentView = inflater.inflate(R.layout.flutter_layout, container, false);
      flutterContainer = contentView.findViewById(R.id.flutter_rootview);
      snapshotView = contentView.findViewById(R.id.flutter_snap_imageview);
      backupLayout = contentView.findViewById(R.id.backup_layout);
      loadingBar = contentView.findViewById(R.id.loading_bar);

      if (showLoading) {
        loadingBar.setVisibility(View.VISIBLE);
      }

      // Attaching here may only detach the view from another fragment, because this fragment is
      // not yet STARTED; onResume attaches it again.
      attachFlutterView();
      instanceCount ++;
    }
    return contentView;
  }

  @Override
  public void onStart() {
    super.onStart();
    getDelegate().onStart();
    // Another fragment may have become current while this one was stopped.
    FlutterStackController.setCurrentFragment(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    attachFlutterView();
    getDelegate().onResume();
    FlutterStackController.setCurrentFragment(this);

    // routeName is set from outside; on resume Flutter is popped back to this fragment's route.
    if (!TextUtils.isEmpty(routeName)) {
      FlutterStackController.getInstance().methodChannel.invokeMethod("popToRouteNamed", routeName);
    }

    // The Flutter view is attached before the delegate's resume calls.
    getDelegate().onPostResume();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    getDelegate().onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Three cases: the view is already here (only hide the overlay if a frame was drawn), it is in
   * another container (take it, but re-add only if STARTED), or it has no parent (add it). Each
   * add shows the backup layout until the next first frame.
   */
  public void attachFlutterView() {
    FlutterWrapperView flutterView = viewManager.getFlutterView(getContext());
    ViewGroup flutterParent = (ViewGroup) flutterView.getParent();
    if (flutterParent == flutterContainer) {
      if (firstFrameRendered) {
        backupLayout.setVisibility(View.GONE);
        snapshotView.setVisibility(View.GONE);
      }
      return;
    }
    // FILL_PARENT is the older name for MATCH_PARENT, so the Flutter view fills the container.
    ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.FILL_PARENT
    );
    if (flutterParent != null) {
      flutterParent.removeView(flutterView);
      if (isStarted()) {
        // Reset so the backup layout stays up until the moved view draws a new frame.
        firstFrameRendered = false;
        flutterContainer.addView(flutterView, layout);
        flutterView.attachToActivity(getActivity());
        showBackupLayout();
      }
    } else {
      firstFrameRendered = false;
      flutterContainer.addView(flutterView, layout);
      flutterView.attachToActivity(getActivity());
      showBackupLayout();
    }
  }

  /**
   * Reads ROUTE_KEY and the PARAM_KEY bundle and passes both to openRoute, even when either is
   * missing from the bundle.
   */
  public void openFlutterByBundle(Bundle bundle) {
    if (bundle != null) {
      MLog.e(TAG, "openFlutterByBundle " + bundle.toString());
      String route = bundle.getString(ROUTE_KEY);
      Bundle params = bundle.getBundle(PARAM_KEY);
      FlutterStackController.getInstance().openRoute(route, params);
    } else {
      MLog.e(TAG, "openFlutterByRoute but route is null");
    }
  }

  private void showBackupLayout() {
    backupLayout.setVisibility(View.VISIBLE);
  }

  public boolean isStarted() {
    // True in the STARTED and RESUMED states.
    return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
  }

  public void setRouteName(String routeName) {
    this.routeName = routeName;
  }

  public void exit() {
    // The snapshot is taken first so the closing screen shows the last frame instead of an empty
    // container.
    captureSnapshot();

    if (getActivity() == null) {
      return;
    }
    getActivity().finish();
  }

  /**
   * 尝试回退到Native
   *
   * @param resultMap 结果
   */
  public void backToNative(HashMap resultMap) {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      MLog.e(TAG, "tryBackToNative error! that activity is null!");
      return;
    }

    // An activity implementing ResultListener gets the map and stays open. Any other activity gets
    // it as a RESULT_OK intent extra under "result" and is finished.
    if(activity instanceof ResultListener){
      ((ResultListener) activity).onResult(resultMap);
    } else {
      Intent data = new Intent();
      data.putExtra("result", resultMap);
      activity.setResult(Activity.RESULT_OK, data);
      activity.finish();
    }
  }

  public void onFirstFrame() {
    // The flag is set before the null check, so a frame that arrives before inflation is still
    // recorded.
    firstFrameRendered = true;
    if (backupLayout == null) {
      return;
    }
    loadingBar.setVisibility(View.GONE);
    backupLayout.setVisibility(View.GONE);
    snapshotView.setVisibility(View.GONE);
    org.greenrobot.eventbus.EventBus.getDefault().post(new FirstFrameEvent());
  }

  /**
   * Copies the Flutter view's current frame into the image view and shows it over the container,
   * so the area is not blank once the shared view leaves.
   */
  private void captureSnapshot() {
    FlutterWrapperView flutterView = viewManager.getFlutterView(getContext());
    snapshot = flutterView.getBitmap();
    snapshotView.setImageBitmap(snapshot);
    backupLayout.setVisibility(View.VISIBLE);
    loadingBar.setVisibility(View.GONE);
    snapshotView.setVisibility(View.VISIBLE);
  }

  private boolean isFlutterViewAttached() {
    FlutterWrapperView flutterView = viewManager.getFlutterView(getContext());
    ViewGroup flutterParent = (ViewGroup) flutterView.getParent();
    // True only when this fragment's container currently holds the shared view.
    return flutterContainer == flutterParent;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Only the fragment holding the view pauses the delegate, so a fragment without it does not
    // pause Flutter for the fragment that has it.
    if (isFlutterViewAttached()) {
      getDelegate().onPause();
      // A finishing activity skips the snapshot.
      if (getActivity() == null || getActivity().isFinishing()) {
        return;
      }
      captureSnapshot();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    FlutterWrapperView flutterView = viewManager.getFlutterView(getContext());
    if (isFlutterViewAttached()) {
      getDelegate().onStop();
    }
    // The rest runs only while the activity is finishing: Flutter pops this route and the view is
    // released for the next fragment.
    if (getActivity() == null || !getActivity().isFinishing()) {
      return;
    }

    FlutterStackController.getInstance().methodChannel.invokeMethod("popRouteNamed", routeName);

    if (isFlutterViewAttached()) {
      flutterContainer.removeView(flutterView);
    }
  }

  @Override
  public void onDestroy() {
    // Only fragments counted in onCreateView decrement. When the count reaches zero, Flutter is
    // returned to its root route.
    if (contentView != null) {
      instanceCount --;
      if (instanceCount == 0) {
        FlutterStackController.getInstance().methodChannel.invokeMethod("popToRoot", null);
      }
    }
    // Recycling frees the snapshot bitmap. A failure is logged so super.onDestroy still runs.
    try {
      if (snapshot != null && !snapshot.isRecycled()) {
        snapshot.recycle();
        snapshot = null;
      }
      snapshotView.setImageBitmap(null);
    } catch (Exception e) {
      MLog.printErrStackTrace("FlutterWrapperActivity", "onDestroy destorybitmap error", e);
    }
    super.onDestroy();
  }

  public boolean handleBackPressed() {
    // Returns true when Flutter received the back press; false lets the host handle it.
    if (isFlutterViewAttached()) {
      getDelegate().onBackPressed();
      return true;
    }
    return false;
  }
}
