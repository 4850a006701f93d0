/*
 * Shows short toasts from any thread. Both show overloads end in the CharSequence one, which drops
 * null input, picks the application context, and then either shows the toast at once or posts it
 * to the main thread. Every named variant below only forwards to one of the two show overloads, so
 * all of them produce the same LENGTH_SHORT toast.
 */
package hms.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread. The kinds (error, success, tip ...) all show the text the same
 * way.
 */
public class ToastUtil {

    /**
     * Built on the main looper so that a call from a worker thread still runs Toast.makeText and
     * show on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Context context, CharSequence text) {
        // A null context or null text shows nothing and throws nothing.
        if (context == null || text == null) {
            return;
        }
        // getApplicationContext can return null, and then the given context is used instead;
        // otherwise the toast, including a posted one, keeps only the application context rather
        // than the caller's.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // On the main thread the toast shows before show returns; from any other thread it is
        // queued on MAIN and appears later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(Context context, int resId) {
        // getString is reached only with a non-null context; an id with no string resource makes
        // it throw Resources.NotFoundException.
        if (context != null) {
            show(context, context.getString(resId));
        }
    }

    /**
     * Identical to show(context, resId); every remaining method is likewise only another name for
     * one of the two show overloads.
     */
    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showTip(Context context, int resId) {
        show(context, resId);
    }

    public static void showTip(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showFailure(Context context, int resId) {
        show(context, resId);
    }

    public static void showFailure(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showError(Context context, int resId) {
        show(context, resId);
    }

    public static void showError(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showErrorToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showFailToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showGlobal(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showInfo(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showSuccess(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showSuccessToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showTips(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showWarning(Context context, CharSequence text) {
        show(context, text);
    }
}
