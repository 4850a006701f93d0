package com.tencent.videocall.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.TempDirectory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.view.FlutterView;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start: keeps the app's activities as Android would (starts what the app
 * starts, finishes, delivers results, goes back) and plays the script's steps on the top one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a common phone's screen
@LazyApplication(LazyApplication.LazyLoad.ON) // created once its data directory is chosen
public class Host {

    static final String SCRIPT_PROPERTY = "videocall.start.script";

    /** The folder that keeps the app's data between starts, where one is kept. */
    static final String DATA_PROPERTY = "videocall.start.data";

    /** After the last step: a line that no one types. */
    private static final String END = "\0";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** For each activity of the stack: its request code and the place of the one that asked. */
    private final List<int[]> results = new ArrayList<>();

    private int screens;

    /** The notifications and the toast that a screen has shown. */
    private final Set<Notification> notified = new HashSet<>();
    private Toast toast;

    private ShadowActivity.PermissionsRequest answered;

    /** Lifts the finger of a press; it stays down through the waits and screens that follow. */
    private Runnable lift;

    /** Whether the next permission request is denied. */
    private boolean deny;

    /** The permissions that the user allowed, kept with the app's data between starts, where it is kept. */
    private Path allowed;

    /** Whether the app's task is in the background (moveTaskToBack), behind the home screen. */
    private boolean background;

    @Test
    public void run() throws Exception {
        String data = System.getProperty(DATA_PROPERTY);
        if (data != null) {
            allowed = Paths.get(data, "permissions");
            // The app's data, preferences, databases and external storage stay there, as on a
            // device, where Robolectric's folders are new for each run.
            RuntimeEnvironment.setTempDirectory(new TempDirectory() {
                @Override
                public Path createIfNotExists(String name) {
                    try {
                        return Files.createDirectories(Paths.get(data, name));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            });
        }
        if (System.getProperty("device.maker") != null) {
            ShadowBuild.setManufacturer(System.getProperty("device.maker")); // read as the app starts
        }
        Application app = RuntimeEnvironment.getApplication();
        if (allowed != null && Files.exists(allowed)) {
            shadowOf(app).grantPermissions(Files.readAllLines(allowed).toArray(new String[0])); // as on a device
        }
        // The manifest's content providers start with the app, as on Android (Robolectric starts
        // each on its first use): ProcessLifecycleOwner's tells the app when it is in front.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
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
        // The gallery: a picture of one colour and a short video in the media store (Robolectric
        // decodes no video: the video's bytes are the picture's, which the picker shows as its frame)
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Bitmap frame = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(0x42, 0x85, 0xF4));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.PNG, 100, png);
        for (boolean video : new boolean[] {false, true}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, video ? "video.mp4" : "picture.png");
            values.put(MediaStore.MediaColumns.SIZE, png.size());
            values.put(MediaStore.MediaColumns.WIDTH, frame.getWidth());
            values.put(MediaStore.MediaColumns.HEIGHT, frame.getHeight());
            values.put(MediaStore.MediaColumns.DURATION, video ? 3000 : 0);
            Uri media = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            try (OutputStream out = app.getContentResolver().openOutputStream(app.getContentResolver().insert(media, values))) {
                png.writeTo(out);
            }
        }
        // The device's retriever reads its video: a frame (at the time that Robolectric's
        // getFrameAtTime() asks) and its size
        try (Cursor video = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            video.moveToFirst();
            ShadowMediaMetadataRetriever.addFrame(video.getString(0), 1, frame);
            ShadowMediaMetadataRetriever.addMetadata(video.getString(0), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(frame.getWidth()));
            ShadowMediaMetadataRetriever.addMetadata(video.getString(0), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(frame.getHeight()));
        }
        // Its player plays each media (the gallery's video, a recording) as its video's 3 s, as
        // Robolectric decodes none.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Animation frames follow the clock, as on a device, not each run of the looper.
        ShadowChoreographer.setPaused(true);
        // The microphone gives silence (16-bit samples) at its real rate.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 0);
                try {
                    Thread.sleep(size * 1000L / (2 * record.getSampleRate() * record.getChannelCount()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        push(launch, null, -1);
        settle(100);
        String script = System.getProperty(SCRIPT_PROPERTY, "screen");
        Queue<String> lines = new ConcurrentLinkedQueue<>();
        if (script.equals("-")) {
            // The steps as they are typed; the app runs on while the user types.
            Thread typing = new Thread(() -> {
                new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add);
                lines.add(END);
            });
            typing.setDaemon(true);
            typing.start();
            System.out.println("(type the steps)");
        } else {
            lines.addAll(Arrays.asList(script.split("\n")));
            lines.add(END);
        }
        while (true) {
            while (lines.isEmpty()) {
                settle(100);
            }
            String line = lines.remove();
            if (line.equals(END)) {
                break;
            }
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split("\\s+", 2);
            if (lift != null && !words[0].equals("wait") && !words[0].equals("screen")) {
                lift.run();
                lift = null;
                settle(100);
            }
            try {
                step(words);
            } catch (IllegalArgumentException e) {
                if (!script.equals("-")) {
                    throw e;
                }
                System.out.println("(" + e.getMessage() + ")"); // typed: the user tries again
            }
            settle(100);
        }
    }

    /** Plays a step: its name, then the rest of its line. */
    private void step(String[] words) throws Exception {
        if ((stack.isEmpty() || background) && !Arrays.asList("click", "open", "wait", "deny", "screen").contains(words[0])) {
            System.out.println("(no activity in front: the home screen)"); // an empty task or one in the background
            return;
        }
        switch (words[0]) {
            case "click":
                if (background || stack.isEmpty()) {
                    notification(words[1]).contentIntent.send();
                } else {
                    click(find(words[1]));
                }
                break;
            case "press":
                press(find(words[1]));
                break;
            case "scroll":
                String[] list = words[1].split("\\s+");
                scroll(find(list[0]), list.length > 1 && list[1].equals("up"));
                break;
            case "type":
                String[] typed = words[1].split("\\s+", 2);
                ((TextView) find(typed[0])).setText(typed.length > 1 ? typed[1] : "");
                break;
            case "action":
                // The keyboard's action key on the field, as the soft keyboard sends it
                TextView field = (TextView) find(words[1]);
                EditorInfo editor = new EditorInfo();
                field.onCreateInputConnection(editor);
                field.onEditorAction(editor.imeOptions & EditorInfo.IME_MASK_ACTION);
                break;
            case "back":
                if (popup() != null) {
                    popup().dismiss();
                } else if (dialog() != null) {
                    dialog().onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "deny":
                deny = true;
                break;
            case "dart":
                dart(words[1].split("\\s+", 3));
                break;
            case "wait":
                settle(Long.parseLong(words[1]));
                break;
            case "open":
                open(words[1].split("\\s+"));
                break;
            case "screen":
                screen();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + words[0]);
        }
    }

    private void open(String[] words) {
        // A link (scheme://...) comes from outside the app: the manifest's filters pick its activity.
        Intent intent = words[0].contains("://") ? new Intent(Intent.ACTION_VIEW, Uri.parse(words[0]))
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), words[0]);
        for (int i = 1; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            String value = pair.length > 1 ? pair[1] : "";
            if (pair[0].equals("data")) {
                intent.setData(Uri.parse(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(pair[0], Boolean.parseBoolean(value));
            } else {
                intent.putExtra(pair[0], value);
            }
        }
        push(intent, null, -1);
    }

    private View find(String idName) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View root = window();
        View view = id == 0 ? null : root.findViewById(id);
        // Of the views with that id (a list's rows), the first shown one, as a finger finds it
        for (View shown : views(root, View.class, new ArrayList<>())) {
            if (shown.getId() == id && id != 0 && !view.isShown()) {
                view = shown;
            }
        }
        if (view == null) {
            // The shown text view with that text (a view with no id name, e.g. a tab); where a
            // title and a button carry it, the button.
            for (TextView text : views(root, TextView.class, new ArrayList<>())) {
                if (idName.contentEquals(text.getText()) && (view == null || !view.isClickable() && text.isClickable())) {
                    view = text;
                }
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getName());
        }
        return view;
    }

    /**
     * Clicks the view, or else the nearest view holding it that takes clicks, as Android hands a
     * touch on; a list's item is clicked through its list.
     */
    private static void click(View view) {
        for (View item = view; item != null; item = item.getParent() instanceof View ? (View) item.getParent() : null) {
            if (item.isClickable()) {
                if (item.isEnabled()) {
                    item.performClick();
                } else {
                    System.out.println("(not enabled)");
                }
                return;
            }
            if (item.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) item.getParent();
                int position = list.getPositionForView(item);
                list.performItemClick(item, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        System.out.println("(nothing there takes the click)");
    }

    /**
     * Plays the Dart side of the Flutter page shown: calls a method on a channel and prints the
     * answer as it comes, or ("listen") prints the events of an event channel. The app's channel
     * decodes with its own codec: the call goes as JSON, else in the standard codec.
     */
    private void dart(String[] words) throws JSONException {
        List<FlutterView> pages = views(window(), FlutterView.class, new ArrayList<>());
        if (pages.isEmpty()) {
            throw new IllegalArgumentException("no Flutter page on " + top().getClass().getName());
        }
        BinaryMessenger dart = pages.get(0).getDartExecutor().dart();
        boolean listen = words[0].equals("listen");
        String channel = listen ? words[1] : words[0];
        Object json = words.length > 2 ? new JSONTokener(words[2]).nextValue() : null;
        for (MethodCodec codec : new MethodCodec[] {JSONMethodCodec.INSTANCE, StandardMethodCodec.INSTANCE}) {
            if (listen) {
                dart.setMessageHandler(channel, (event, reply) -> {
                    try {
                        System.out.println("(dart event " + channel + ") " + (event == null ? "end" : codec.decodeEnvelope(event)));
                    } catch (FlutterException e) {
                        System.out.println("(dart event " + channel + ") error " + e.code + ": " + e.getMessage());
                    }
                });
            }
            try {
                new MethodChannel(dart, channel, codec).invokeMethod(listen ? "listen" : words[1],
                        codec == JSONMethodCodec.INSTANCE ? json : plain(json), new MethodChannel.Result() {
                            @Override
                            public void success(Object result) {
                                System.out.println("(dart " + channel + ") " + printed(result));
                            }

                            @Override
                            public void error(String code, String message, Object details) {
                                System.out.println("(dart " + channel + ") error " + code + ": " + message);
                            }

                            @Override
                            public void notImplemented() {
                                System.out.println("(dart " + channel + ") not implemented");
                            }
                        });
                return;
            } catch (IllegalArgumentException e) {
                // The channel's codec is the other one.
            }
        }
        System.out.println("(dart " + channel + ") takes neither a JSON nor a standard call");
    }

    /** JSON as the standard codec carries it: maps, lists and plain values, "base64:..." as bytes. */
    private static Object plain(Object json) throws JSONException {
        if (json instanceof String && ((String) json).startsWith("base64:")) {
            return Base64.getDecoder().decode(((String) json).substring("base64:".length()));
        }
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    /** An answer as printed, its bytes as "base64:...", as an argument carries them. */
    private static Object printed(Object answer) {
        if (answer instanceof byte[]) {
            return "base64:" + Base64.getEncoder().encodeToString((byte[]) answer);
        }
        if (answer instanceof Map) {
            Map<Object, Object> map = new HashMap<>();
            ((Map<?, ?>) answer).forEach((key, value) -> map.put(key, printed(value)));
            return map;
        }
        return answer;
    }

    /**
     * Puts a finger down on the view's middle and holds it there for a long press, and through
     * the waits and screens that follow; it lifts before the next other step.
     */
    private void press(View view) throws InterruptedException {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        if (!window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))) {
            System.out.println("(nothing there takes the touch)");
            return;
        }
        lift = () -> window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle(ViewConfiguration.getLongPressTimeout());
    }

    /**
     * Drags the list as a finger does, over the middle half of its height, until it goes no
     * further that way (its next items loading meanwhile); up brings its top into view. A list
     * already at that end is pulled once (a pull to refresh).
     */
    private void scroll(View list, boolean up) throws InterruptedException {
        View window = list.getRootView();
        int[] at = new int[2];
        do {
            list.getLocationInWindow(at);
            float x = at[0] + list.getWidth() / 2f;
            float y = at[1] + list.getHeight() * (up ? 1 : 3) / 4f;
            long down = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                settle(20);
                y += (up ? 1 : -1) * list.getHeight() / 20f;
                window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            settle(500);
        } while (list.canScrollVertically(up ? -1 : 1));
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The dialog shown on top (the last shown of those still showing, as one shown under another stays), or null. */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The popup shown (a message's menu), or null. */
    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The window on top: a shown popup's, else a shown dialog's, else the top activity's. */
    private View window() {
        if (popup() != null) {
            return popup().getContentView().getRootView();
        }
        return dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** Runs the main looper and the app's threads for the given time, then follows navigation. */
    private void settle(long millis) throws InterruptedException {
        // The app's clock moves by exactly the time asked, however slow the machine; each step
        // first gives the app's threads and the servers that time for real, so that the app's
        // clock never runs ahead of the wall clock (a pause that the app times on both).
        for (long done = 0; done < millis; done += 50) {
            Thread.sleep(Math.min(50, millis - done));
            ShadowLooper.idleMainLooper(Math.min(50, millis - done), java.util.concurrent.TimeUnit.MILLISECONDS);
            follow();
            surfaces();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        follow();
        surfaces();
    }

    /**
     * Gives each shown TextureView that is laid out its surface and tells its listener, as a
     * device does when it first draws the view (Robolectric draws none on a GPU).
     */
    private void surfaces() {
        if (stack.isEmpty() || background) {
            return;
        }
        for (View window : new View[] {top().getWindow().getDecorView(), window()}) {
            for (TextureView view : views(window, TextureView.class, new ArrayList<>())) {
                if (view.getSurfaceTexture() == null && view.isAttachedToWindow() && view.getWidth() > 0 && view.getHeight() > 0) {
                    SurfaceTexture surface = new SurfaceTexture(false);
                    ReflectionHelpers.setField(TextureView.class, view, "mSurface", surface);
                    if (view.getSurfaceTextureListener() != null) {
                        view.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
                    }
                }
            }
        }
    }

    /** Starts the activities the app started and removes the finished ones. */
    private void follow() {
        if (!stack.isEmpty() && shadowOf(top()).isTaskMovedToBack()) {
            // As on Android, the task goes behind the home screen: its activity stops, and the
            // app is in the background until an open or a notification brings it back.
            ReflectionHelpers.setField(shadowOf(top()), "isTaskMovedToBack", false);
            stack.get(stack.size() - 1).pause().stop();
            background = true;
        }
        boolean changed = true;
        while (changed && !stack.isEmpty()) {
            changed = false;
            ActivityController<? extends Activity> current = stack.get(stack.size() - 1);
            ShadowActivity shadow = shadowOf(current.get());
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            if (asked != null && asked != answered) {
                // The user allows what the app asks for, unless told to deny it.
                answered = asked;
                int[] granted = new int[asked.requestedPermissions.length];
                if (deny) {
                    Arrays.fill(granted, PackageManager.PERMISSION_DENIED);
                } else {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    try {
                        if (allowed != null) {
                            Files.write(allowed, Arrays.asList(asked.requestedPermissions), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                        }
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
                deny = false;
                // As the system's answer comes: the activity then takes the next request (one
                // asked while it waits is answered empty).
                ReflectionHelpers.callInstanceMethod(Activity.class, current.get(), "dispatchRequestPermissionsResult",
                        ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode),
                        ReflectionHelpers.ClassParameter.from(Intent.class, new Intent()
                                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted)));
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
        if (background) {
            // The task comes to the front.
            background = false;
            stack.get(stack.size() - 1).restart().resume();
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

    /**
     * Prints the resumed activity and the texts it shows (a shown popup's or dialog's after it),
     * or the home screen, then the new notifications and toast, and writes the screen's picture.
     */
    private void screen() throws Exception {
        if (stack.isEmpty() || background) {
            System.out.println(stack.isEmpty() ? "[no activity]" : "[home screen: the app in the background]");
            notices();
            return;
        }
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("[" + activity.getClass().getName() + "]");
        for (View window : window() != root ? new View[] {root, window()} : new View[] {root}) {
            if (window != root) {
                System.out.println(popup() != null ? "  (popup)" : "  (dialog)");
            }
            for (TextView text : views(window, TextView.class, new ArrayList<>())) {
                if (text.length() > 0) {
                    System.out.println("  " + text.getText());
                }
            }
        }
        notices();
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (window() != root) {
            // The popup or dialog over the activity, where its window is
            int[] at = new int[2];
            window().getLocationOnScreen(at);
            canvas.translate(at[0], at[1]);
            window().draw(canvas);
        }
        File dir = new File("target/screens", System.getProperty("qq.account", "")); // one folder a QQ user
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + file.getPath() + ")");
    }

    /** The posted notification with that title or text, as the notification shade shows it. */
    private static Notification notification(String text) {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            if (text.equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || text.equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                return posted;
            }
        }
        throw new IllegalArgumentException("no notification " + text);
    }

    /** Prints the notifications posted and the toast shown since the last screen. */
    private void notices() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            if (notified.add(posted)) {
                System.out.println("  (notification) " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + ": " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The shown views of a type, in order. */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (type.isInstance(view)) {
                found.add(type.cast(view));
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }
}
