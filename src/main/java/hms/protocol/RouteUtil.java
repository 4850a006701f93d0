/*
 * Turns a route path into an Intent and starts it. resolveIntent asks RouteResolver for the
 * route's type and builds the matching Intent. The four navigate methods share one pattern: they
 * start the Intent and return true, log and return false if no activity handles it, or show a
 * short toast and return false when the path does not resolve. They differ only in how the
 * activity is started and which extra carries the request code.
 */
package hms.protocol;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.flutter.stackmanager.hybridstackmanager.XFlutterActivity;

public class RouteUtil {
  static final String TAG = "RouteUtil";

  public static boolean navigate(Context context, String path, Bundle params) {

    Intent intent = resolveIntent(context, path, params);
    if (intent != null) {
      try {
        context.startActivity(intent);
        return true;
      } catch (ActivityNotFoundException e) {
        MLog.printErrStackTrace(TAG, "start failed", e);
      }
    } else {
      Toast.makeText(context.getApplicationContext(), "Route [" + path + "] not found", Toast.LENGTH_SHORT).show();
    }
    return false;
  }

  /**
   * The request code is stored under "isPresented", but the activity is started with plain
   * startActivity, so no result comes back to the caller.
   */
  public static boolean navigatePresented(Context context, String path, Bundle params, int requestCode) {

    Intent intent = resolveIntent(context, path, params);
    if (intent != null) {
      try {
        intent.putExtra("isPresented", requestCode);
        context.startActivity(intent);
        return true;
      } catch (ActivityNotFoundException e) {
        MLog.printErrStackTrace(TAG, "start failed", e);
      }
    } else {
      Toast.makeText(context.getApplicationContext(), "Route [" + path + "] not found", Toast.LENGTH_SHORT).show();
    }
    return false;
  }


  /**
   * The request code goes both to startActivityForResult and into the "ExtraRequestCode" extra, so
   * the started screen can read it as well.
   */
  public static boolean navigateForResult(Activity context, String path, Bundle params, int requestCode) {

    Intent intent = resolveIntent(context, path, params);
    if (intent != null) {

      intent.putExtra("ExtraRequestCode", requestCode);
      try {
        context.startActivityForResult(intent, requestCode);
        return true;
      } catch (ActivityNotFoundException e) {
        MLog.printErrStackTrace(TAG, "start failed", e);
      }
    } else {
      Toast.makeText(context.getApplicationContext(), "Route [" + path + "] not found", Toast.LENGTH_SHORT).show();
    }
    return false;
  }

  /**
   * Works like navigateForResult but starts through the fragment, so the result is delivered to
   * the fragment's onActivityResult.
   */
  public static boolean navigateFromFragment(Fragment fragment, String path, Bundle params, int requestCode) {
    Intent intent = resolveIntent(fragment.getContext(), path, params);
    if (intent != null) {

      intent.putExtra("ExtraRequestCode", requestCode);
      try {
        fragment.startActivityForResult(intent, requestCode);
        return true;
      } catch (ActivityNotFoundException e) {
        MLog.printErrStackTrace(TAG, "start failed", e);
      }
    } else {
      Toast.makeText(fragment.getContext(), "Route [" + path + "] not found", Toast.LENGTH_SHORT).show();
    }
    return false;
  }


  private static Intent buildMainIntent(Context context, String path, Bundle params) {
    return new Intent(Intent.ACTION_MAIN, Uri.parse(path));
  }

  /**
   * Returns null when the resolved type is outside 1 to 5. Native routes copy params into the
   * extras one by one, while Flutter routes of types 2 and 3 are built the same way and carry the
   * route name plus the whole Bundle under "param". Web URLs open with ACTION_VIEW, and external
   * actions may add a MIME type.
   */
  @Nullable public static Intent resolveIntent(Context context, String path, @Nullable Bundle params) {
    Intent intent = null;
    RouteInfo result = RouteResolver.getInstance().resolve(path);
    MLog.d(TAG, "resolve path=" + path + " result=" + result);
    // 1: native activity, 2 and 3: flutter page, 4: web url, 5: external action
    switch (result.type) {
      case 1: {
        intent = new Intent(context, result.nativeClass);
        if (params != null) {
          intent.putExtras(params);
        }
        break;
      }
      case 2: {
        intent = new Intent(context, XFlutterActivity.class);
        intent.putExtra("route", result.flutterRoute);
        intent.putExtra("param", params);
        break;
      }
      case 3: {
        intent = new Intent(context, XFlutterActivity.class);
        intent.putExtra("route", result.flutterRoute);
        intent.putExtra("param", params);
        break;
      }
      case 4: {
        intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(result.webUrl));
        break;
      }
      case 5: {
        intent = new Intent(result.externalAction);
        if (result.externalType != null) {
          intent.setType(result.externalType);
        }
        break;
      }
      default: {
        return null;
      }
    }

    // Starting an activity from a non-Activity context, such as the application context, requires
    // FLAG_ACTIVITY_NEW_TASK, or Android throws.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    return intent;
  }
}
