package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Where saves live: the public folder once all-files access is granted, else a private one. The
 * core gets the same folders (StoragePaths.dataDir is this folder, with memcards/ and states/
 * under it); backups are zips of those two folders in backups/.
 */
public final class SaveLocations {

    public static File saveDir(Context context) {
        boolean access = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
                : context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return access ? new File("/storage/emulated/0/Naruto5/Save") : new File(context.getFilesDir(), "Save");
    }

    /** Zips memcards/ and states/ into backups/<timestamp>.zip and returns the zip. */
    public static File backup(Context context) throws IOException {
        File backups = new File(StoragePaths.dataDir(context), "backups");
        backups.mkdirs();
        File zip = new File(backups, new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date()) + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            add(out, StoragePaths.memoryCardDir(context), "memcards");
            add(out, StoragePaths.saveStateDir(context), "states");
        }
        return zip;
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                add(out, child, name + "/" + child.getName());
            }
        } else if (file.isFile()) {
            out.putNextEntry(new ZipEntry(name));
            Files.copy(file.toPath(), out);
            out.closeEntry();
        }
    }

    /** Unpacks a backup over memcards/ and states/; entries outside those two are skipped. */
    public static void restore(Context context, File zip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                String name = entry.getName();
                File dir;
                if (name.startsWith("memcards/")) {
                    dir = StoragePaths.memoryCardDir(context);
                } else if (name.startsWith("states/")) {
                    dir = StoragePaths.saveStateDir(context);
                } else {
                    continue;
                }
                if (entry.isDirectory()) {
                    continue;
                }
                File target = new File(dir, name.substring(name.indexOf('/') + 1));
                target.getParentFile().mkdirs();
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
