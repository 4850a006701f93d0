package com.tencent.videocall.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start: keeps the app's activities as Android would (starts what the app
 * starts, finishes, delivers results, goes back) and plays the script's steps on the top one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {

    static final String SCRIPT_PROPERTY = "videocall.start.script";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** For each activity of the stack: its request code and the place of the one that asked. */
    private final List<int[]> results = new ArrayList<>();

    private int screens;

    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // QQ and WeChat, whose login stand-ins answer for the apps
        for (String name : new String[] {"com.tencent.mobileqq", "com.tencent.mm"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The device's position, as its GPS last reported it
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        push(launch, null, -1);
        settle(100);
        for (String line : System.getProperty(SCRIPT_PROPERTY, "screen").split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line.split("\\s+", 3));
            settle(100);
        }
    }

    private void step(String[] words) throws Exception {
        switch (words[0]) {
            case "click":
                click(find(words[1]));
                break;
            case "type":
                ((TextView) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                top().onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(words[1]));
                break;
            case "open":
                open(words);
                break;
            case "screen":
                screen();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + words[0]);
        }
    }

    private void open(String[] words) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), words[1]);
        if (words.length > 2) {
            for (String extra : words[2].split("\\s+")) {
                String[] pair = extra.split("=", 2);
                intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
            }
        }
        push(intent, null, -1);
    }

    private View find(String idName) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View root = window();
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null) {
            view = withText(root, idName);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getName());
        }
        return view;
    }

    /** Clicks the view, or, with no listener of its own, the list item that holds it. */
    private static void click(View view) {
        if (view.performClick()) {
            return;
        }
        for (View item = view; item.getParent() instanceof View; item = (View) item.getParent()) {
            if (item.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) item.getParent();
                int position = list.getPositionForView(item);
                list.performItemClick(item, position, list.getItemIdAtPosition(position));
                return;
            }
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The window on top: a shown dialog's, else the top activity's. */
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** Runs the main looper and the app's threads for the given time, then follows navigation. */
    private void settle(long millis) throws InterruptedException {
        // The app's clock moves by exactly the time asked, however slow the machine; each step
        // also gives the app's threads and the servers real time.
        for (long done = 0; done < millis; done += 50) {
            ShadowLooper.idleMainLooper(Math.min(50, millis - done), java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.min(50, millis - done));
            follow();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        follow();
    }

    /** Starts the activities the app started and removes the finished ones. */
    private void follow() {
        boolean changed = true;
        while (changed && !stack.isEmpty()) {
            changed = false;
            ActivityController<? extends Activity> current = stack.get(stack.size() - 1);
            ShadowActivity shadow = shadowOf(current.get());
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            if (asked != null && asked != answered) {
                // The user allows what the app asks for.
                answered = asked;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                current.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[asked.requestedPermissions.length]);
                ShadowActivity.IntentForResult system = shadow.peekNextStartedActivityForResult();
                if (system != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(system.intent.getAction())) {
                    shadow.getNextStartedActivityForResult();
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                changed = true;
                continue;
            }
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            if (started != null) {
                // Robolectric lists each start twice, for results and in the application's list
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                push(started.intent, current, started.requestCode);
                changed = true;
            } else if (current.get().isFinishing()) {
                pop();
                changed = true;
            }
        }
        Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (fromApp != null) {
            if (!stack.isEmpty()) {
                shadowOf(top()).getNextStartedActivityForResult();
            }
            push(fromApp, null, -1);
        }
    }

    private void push(Intent intent, ActivityController<? extends Activity> caller, int requestCode) {
        ComponentName component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        if (component == null) {
            System.out.println("(not started, no activity for " + intent + ")");
            return;
        }
        intent.setComponent(component);
        Class<? extends Activity> cls;
        ActivityInfo info;
        try {
            info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (PackageManager.NameNotFoundException e) {
            System.out.println("(not started, the manifest declares no " + component.getClassName() + ")");
            return;
        } catch (ClassNotFoundException e) {
            System.out.println("(not started, no class " + component.getClassName() + ")");
            return;
        }
        int at = stack.size() - 1;
        while (at >= 0 && stack.get(at).get().getClass() != cls) {
            at--;
        }
        boolean clearTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if (at >= 0 && (clearTop || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && at == stack.size() - 1)) {
            // The one in the stack gets the intent; those above it finish.
            for (int i = at + 1; i < stack.size(); i++) {
                stack.get(i).get().finish();
            }
            while (stack.size() > at + 1) {
                pop();
            }
            stack.get(at).pause().newIntent(intent).resume();
            return;
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        results.add(new int[]{requestCode, caller == null ? -1 : stack.indexOf(caller)});
    }

    private void pop() {
        int index = stack.size() - 1;
        ActivityController<? extends Activity> finished = stack.remove(index);
        int[] result = results.remove(index);
        ShadowActivity shadow = shadowOf(finished.get());
        if (finished.get().isResumed()) {
            finished.pause().stop();
        }
        finished.destroy();
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (result[0] >= 0 && result[1] == stack.size() - 1) {
                shadowOf(below.get()).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            if (!below.get().isFinishing()) {
                below.restart().resume();
            }
        }
    }

    /** Prints the resumed activity and the texts it shows, and writes its picture. */
    private void screen() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("[no activity]");
            return;
        }
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("[" + activity.getClass().getName() + "]");
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        if (window() != root) {
            texts.add("(dialog)");
            collectTexts(window(), texts);
        }
        for (String text : texts) {
            System.out.println("  " + text);
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens", System.getProperty("qq.account", "")); // one folder a QQ user
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + file.getPath() + ")");
    }

    /** The first shown text view whose text is the given one (a view with no id name, e.g. a tab). */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
