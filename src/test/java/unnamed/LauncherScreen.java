package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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

/** Test helpers: the launcher's visible texts, taps on them, waiting for background work, made-up images. */
final class LauncherScreen {
    private LauncherScreen() {
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out, null);
        return out;
    }

    static boolean shows(Activity activity, String part) {
        return texts(activity).stream().anyMatch(t -> t.contains(part));
    }

    /** Clicks the nearest clickable view around the first text equal to part, else containing it. */
    static void tap(Activity activity, String part) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), null, views);
        View found = null;
        for (View v : views) if (found == null && ((TextView) v).getText().toString().trim().equals(part)) found = v;
        for (View v : views) if (found == null && ((TextView) v).getText().toString().contains(part)) found = v;
        if (found == null) throw new AssertionError("nothing shows " + part + " in " + texts(activity));
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        found.performClick();
        idle();
    }

    static EditText field(Activity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), null, views);
        for (View v : views) if (v instanceof EditText) return (EditText) v;
        throw new AssertionError("no text field");
    }

    private static void collect(View view, List<String> texts, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            if (texts != null) texts.add(((TextView) view).getText().toString());
            if (views != null) views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, views);
        }
    }

    static void idle() {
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
