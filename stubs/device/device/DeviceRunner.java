// Stand-in for the device (Robolectric is the Android host): the phone that starts the app and plays a user's script.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kr.co.tordevex.pcsx2.NativeApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import unnamed.CoreSupport;

/**
 * The device's part (a stand-in for the phone; Robolectric is the Android host). Starts the app as
 * Android does (the Application, then the manifest's launcher activity), reads one user action a
 * line from the script named by -Dscript, and prints the screen after each. Not a test: it asserts
 * nothing, and surefire's normal run leaves it out. The phone is held sideways, as a game is played.
 * Robolectric runs the app's processes in one: when the app ends its own process (only the
 * emulator's ":emu" process does), what ran in that process ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w915dp-h412dp-land")
public class DeviceRunner {
    /** The console, written directly, as the core writes its lines, so both show in the order they happen. */
    private static final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Object[]> pickers = new ArrayList<>(); // {activity, IntentForResult}
    private long touchDown, clock = System.currentTimeMillis();
    private int toasts;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(HostDocumentsProvider.class, HostDocumentsProvider.AUTHORITY);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(300);
        String script = System.getProperty("script");
        List<String> lines = script == null || script.isEmpty() ? Collections.<String>emptyList()
                : Files.readAllLines(new File(script).toPath());
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            if (top() == null) break;
            try {
                act(line);
            } catch (Throwable t) {
                out.println("! " + t);
            }
            settle(600); // a step's delayed work (e.g. the process end 400 ms after Keluar) shows under it
            if (!line.startsWith("screen")) screen();
        }
        screen();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        if (below != null) below.stop();
        for (View v : visible()) if (v instanceof SurfaceView) showSurface((SurfaceView) v);
    }

    /** The screen gives a SurfaceView its surface, as a phone's compositor does once it is laid out. */
    private static void showSurface(SurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
        }
    }

    /** Lets the main looper and background work run until nothing is posted for quietMs. */
    private void settle(long quietMs) throws Exception {
        long end = System.currentTimeMillis() + 15000, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMs) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock)); // the phone's clock runs
            clock = now;
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            if (handleIntents()) quietSince = System.currentTimeMillis();
            if (ShadowProcess.wasKilled(Process.myPid())) {
                ShadowProcess.clearKilledProcesses();
                endProcess(false);
                quietSince = System.currentTimeMillis();
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(10);
        }
    }

    /** Starts what the app started: its own activities come up; pickers wait; the rest is printed. */
    private boolean handleIntents() throws Exception {
        boolean any = false;
        Activity top = top();
        if (top != null) {
            ShadowActivity.IntentForResult forResult;
            while ((forResult = shadowOf(top).getNextStartedActivityForResult()) != null) {
                if (forResult.requestCode < 0) continue;
                // The picker is not started here; on a phone, opening it would pause and stop the
                // activity before the result arrived, but this activity stays resumed while the
                // picker waits.
                pickers.add(new Object[] { top, forResult });
                out.println("[intent for result] " + describe(forResult.intent));
                any = true;
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            any = true;
            if (isPending(next)) continue;
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(next);
            } else {
                out.println("[intent] " + describe(next));
            }
        }
        while (top != null && top.isFinishing()) {
            ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
            gone.pause().stop().destroy();
            any = true;
            if (stack.isEmpty()) break;
            stack.get(stack.size() - 1).restart().resume();
            top = top();
        }
        return any;
    }

    /**
     * A process ends: the emulator's (":emu") one, or with all the app's processes every one. Their
     * activities go with no callback, as on a phone, and the core's VM, which runs in ":emu", stops.
     */
    private void endProcess(boolean all) throws Exception {
        String mainProcess = RuntimeEnvironment.getApplication().getApplicationInfo().processName;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (all || !mainProcess.equals(a.getPackageManager().getActivityInfo(a.getComponentName(), 0).processName))
                stack.remove(i);
        }
        if (all) pickers.clear();
        out.println(all ? "[process] the system ended the app" : "[process] :emu ended");
        if (!NativeApp.hasNoNativeBinary) NativeApp.shutdown();
        CoreSupport.initialized = false; // the next ":emu" process sets the core up anew
    }

    private boolean isPending(Intent intent) {
        for (Object[] p : pickers)
            if (((ShadowActivity.IntentForResult) p[1]).intent.filterEquals(intent)) return true;
        return false;
    }

    private static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) sb.append(" data=").append(intent.getData());
        if (intent.getComponent() != null) sb.append(" component=").append(intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        if (extras != null) for (String key : extras.keySet()) sb.append(' ').append(key).append('=').append(extras.get(key));
        return sb.toString();
    }

    private void act(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        Activity a = top();
        switch (w[0]) {
            case "tap": tap(arg); break;
            case "type": type(arg); break;
            case "key": key(arg, KeyEvent.ACTION_DOWN); key(arg, KeyEvent.ACTION_UP); break;
            case "keydown": key(arg, KeyEvent.ACTION_DOWN); break;
            case "keyup": key(arg, KeyEvent.ACTION_UP); break;
            case "stick": stick(arg.split("\\s+")); break;
            case "touch": touch(arg.split("\\s+")); break;
            case "back": a.onBackPressed(); break;
            case "grant":
                ShadowAllFilesAccess.granted = true;
                stack.get(stack.size() - 1).pause().resume();
                break;
            case "pick": pick(arg); break;
            case "kill":
                endProcess(true);
                start(a.getPackageManager().getLaunchIntentForPackage(a.getPackageName()));
                break;
            case "wait": settle(Long.parseLong(arg)); break;
            case "screen": screen(); break;
            case "shot": shot(arg); break;
            default: out.println("! unknown action: " + w[0]);
        }
    }

    /** The root views the user sees: the activity's window, then any showing dialog above it. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private List<View> visible() {
        List<View> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    private static String textOf(View v) {
        if (v instanceof EditText) {
            CharSequence t = ((EditText) v).getText();
            return t.length() > 0 ? t.toString() : String.valueOf(((EditText) v).getHint());
        }
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
    }

    private void tap(String text) {
        View found = null;
        List<View> roots = roots(), views = new ArrayList<>();
        Collections.reverse(roots); // dialogs above the activity come first
        for (View root : roots) collect(root, views);
        for (View v : views) if (text.equals(textOf(v) == null ? null : textOf(v).trim())) { found = v; break; }
        if (found == null)
            for (View v : views) if (textOf(v) != null && textOf(v).contains(text)) { found = v; break; }
        if (found == null) { out.println("! nothing shows \"" + text + "\""); return; }
        View target = found;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.isClickable() ? target : found).performClick();
    }

    private void type(String text) {
        View focus = top().getWindow().getCurrentFocus();
        EditText field = focus instanceof EditText ? (EditText) focus : null;
        if (field == null) for (View v : visible()) if (v instanceof EditText) { field = (EditText) v; break; }
        if (field == null) { out.println("! no text field"); return; }
        field.requestFocus();
        // The text is appended straight to the field's Editable, so text watchers run but no key
        // events or input method commits happen, as they would with a phone keyboard.
        field.getText().append(text);
    }

    private void key(String name, int action) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        long now = SystemClock.uptimeMillis();
        top().dispatchKeyEvent(new KeyEvent(now, now, action, code, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD));
    }

    private void stick(String[] xy) {
        MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
        p.id = 0;
        p.toolType = MotionEvent.TOOL_TYPE_UNKNOWN;
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.setAxisValue(MotionEvent.AXIS_X, Float.parseFloat(xy[0]));
        c.setAxisValue(MotionEvent.AXIS_Y, Float.parseFloat(xy[1]));
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[] { p },
                new MotionEvent.PointerCoords[] { c }, 0, 0, 1f, 1f, 1, 0, InputDevice.SOURCE_JOYSTICK, 0);
        top().dispatchGenericMotionEvent(e);
    }

    private void touch(String[] args) {
        View root = top().getWindow().getDecorView();
        float x = Float.parseFloat(args[0]) * root.getWidth(), y = Float.parseFloat(args[1]) * root.getHeight();
        int action = "down".equals(args[2]) ? MotionEvent.ACTION_DOWN : "up".equals(args[2]) ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) touchDown = now;
        MotionEvent e = MotionEvent.obtain(touchDown, now, action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(e);
    }

    private void pick(String path) {
        if (pickers.isEmpty()) { out.println("! no picker is open"); return; }
        Object[] p = pickers.remove(pickers.size() - 1);
        ShadowActivity.IntentForResult request = (ShadowActivity.IntentForResult) p[1];
        String id = new File(path).getAbsolutePath();
        Uri uri = Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction())
                ? DocumentsContract.buildTreeDocumentUri(HostDocumentsProvider.AUTHORITY, id)
                : DocumentsContract.buildDocumentUri(HostDocumentsProvider.AUTHORITY, id);
        Intent data = new Intent().setData(uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        shadowOf((Activity) p[0]).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private void screen() {
        if (top() == null) { out.println("== (no activity: the app has closed) =="); return; }
        out.println("== " + top().getClass().getSimpleName() + " ==");
        for (View v : visible()) {
            String t = textOf(v);
            if (t != null && !t.trim().isEmpty()) out.println(t);
        }
        out.println("==");
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // View.draw renders the view hierarchy only, so a SurfaceView's own content is missing
        // from the shot, although a phone's screen shows it.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        out.println("shot: " + file);
    }
}
