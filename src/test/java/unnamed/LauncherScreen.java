package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: a screen's visible views and texts, taps on them, waiting for background work, made-up images. */
public final class LauncherScreen {
    private LauncherScreen() {
    }

    /** The visible views of type under root, in order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        return views(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (TextView v : views(activity, TextView.class)) out.add(v.getText().toString());
        return out;
    }

    public static boolean shows(Activity activity, String part) {
        return texts(activity).stream().anyMatch(t -> t.contains(part));
    }

    /** The first visible text equal to part, else containing it; null if none. */
    public static TextView find(Activity activity, String part) {
        List<TextView> views = views(activity, TextView.class);
        for (TextView v : views) if (v.getText().toString().trim().equals(part)) return v;
        for (TextView v : views) if (v.getText().toString().contains(part)) return v;
        return null;
    }

    /** Clicks the nearest clickable view around the first text equal to part, else containing it. */
    public static void tap(Activity activity, String part) {
        View found = find(activity, part);
        if (found == null) throw new AssertionError("nothing shows " + part + " in " + texts(activity));
        click(found);
    }

    /** Clicks the button labelled label in the row (nearest enclosing group) that shows rowText. */
    static void tapInRow(Activity activity, String rowText, String label) {
        for (TextView v : views(activity, TextView.class)) {
            if (!v.getText().toString().contains(rowText)) continue;
            for (View group = v; group.getParent() instanceof ViewGroup; ) {
                group = (View) group.getParent();
                for (TextView button : views(group, TextView.class)) {
                    if (button.getText().toString().equals(label)) {
                        click(button);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no " + label + " beside " + rowText + " in " + texts(activity));
    }

    private static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    static EditText field(Activity activity) {
        List<EditText> fields = views(activity, EditText.class);
        if (fields.isEmpty()) throw new AssertionError("no text field");
        return fields.get(0);
    }

    /** A finger at x, y (pixels) on view. */
    public static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A finger dx pixels right of the centre of the pad's button id. */
    public static void touch(PadEditorView pad, int action, ButtonId id, float dx) {
        ButtonPosition p = pad.getLayout().getPlacement(id);
        touch(pad, action, p.x * pad.getWidth() + dx, p.y * pad.getHeight());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds (background work posts to it), at most 10 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * A plain ISO9660 image (2048-byte sectors): volume descriptor at 16, root directory at 18
     * holding SYSTEM.CNF (sector 19) with the given text.
     */
    static void iso(File file, String systemCnf) throws IOException {
        byte[] img = new byte[20 * 2048];
        int pvd = 16 * 2048;
        img[pvd] = 1;
        System.arraycopy("CD001".getBytes(StandardCharsets.US_ASCII), 0, img, pvd + 1, 5);
        img[pvd + 6] = 1;
        le(img, pvd + 80, 20);
        record(img, pvd + 156, 18, 2048, "\0");
        int dir = 18 * 2048;
        int at = record(img, dir, 18, 2048, "\0");
        at += record(img, dir + at, 18, 2048, "\1");
        byte[] cnf = systemCnf.getBytes(StandardCharsets.US_ASCII);
        record(img, dir + at, 19, cnf.length, "SYSTEM.CNF;1");
        System.arraycopy(cnf, 0, img, 19 * 2048, cnf.length);
        write(file, img);
    }

    private static int record(byte[] img, int at, int sector, int size, String name) {
        int length = 33 + name.length() + (name.length() % 2 == 0 ? 1 : 0);
        img[at] = (byte) length;
        le(img, at + 2, sector);
        le(img, at + 10, size);
        img[at + 32] = (byte) name.length();
        System.arraycopy(name.getBytes(StandardCharsets.US_ASCII), 0, img, at + 33, name.length());
        return length;
    }

    private static void le(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i));
    }

    static void write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
