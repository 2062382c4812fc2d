/*
 * Finds, copies, validates and selects BIOS images for the emulator core. scanBiosFiles gathers
 * candidate files from fixed folders on shared storage, copies each into the app BIOS directory
 * and passes the copy to install. install validates it through readBiosInfo and records its file
 * name under the "biosFile" preference. selectBios later lists that directory, keeps the files
 * readBiosInfo accepts, and returns the one matching the stored name or else the first one found.
 * readBiosInfo is the validation step for all of them: it asks the native core for header data
 * through a file descriptor.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.armsx2.BiosInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kr.co.tordevex.pcsx2.NativeApp;

/** Memindai, menyalin, dan memasang BIOS ke penyimpanan internal aplikasi. */
public abstract class BiosManager {
    /**
     * Maps region codes reported by the core to display names; readBiosInfo shows a code missing
     * here, such as 3, as "Region 3".
     */
    public static final Map regionNames = MapsKt.mapOf(new Pair[]
    {
        new Pair(0, "Jepang"), new Pair(1, "USA"), new Pair(2, "Eropa"), new Pair(4, "Asia"), new Pair(6, "China"), new Pair(10, "Bebas region")
    });
    /**
     * On success only the bare file name is stored as the chosen BIOS. An invalid file is deleted
     * before ErrorReporter.fail is called with a message. scanBiosFiles passes the copy that sits
     * inside the BIOS directory.
     */
    public static InstalledBios install(MultiRoleHolder prefs, File src)  {
        InstalledBios b = readBiosInfo(src);
        if (b != null) {
            prefs.writeFileText("biosFile", src.getName());
            AppLog.INSTANCE.info("BIOS dipasang: " + b.description + " " + b.version + " (" + b.region + ")");
            return b;
        }
        src.delete();
        ErrorReporter.fail("File bukan BIOS PS2 yang valid menurut core");
        return null;
    }
    public static InstalledBios selectBios(Context context, MultiRoleHolder prefs)  {
        // listFiles returns null when the directory is missing or unreadable; that gives an empty
        // list and so a null result.
        File[] files = BiosStorage.biosDirectory(context).listFiles();
        List list;
        if (files != null) {
            ArrayList<File> candidates = new ArrayList<>();
            for (File file : files) {
                if (file.isFile()) {
                    candidates.add(file);
                }
            }
            ArrayList<InstalledBios> found = new ArrayList<>();
            list = found;
            for (File file : candidates) {
                InstalledBios bios = readBiosInfo(file);
                if (bios != null) {
                    found.add(bios);
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        Iterator iterator = list.iterator();
        InstalledBios selected = null;
        while (iterator.hasNext()) {
            InstalledBios item = (InstalledBios) iterator.next();
            // The stored preference is compared against bare file names, as install and the
            // fallback below write them.
            if (Intrinsics.areEqual(item.file.getName(), prefs.readFileText("biosFile"))) {
                selected = item;
                break;
            }
        }
        // With no stored match, fall back to the first valid BIOS and persist its name so later
        // calls pick it directly; return null when none is valid.
        if (selected == null) {
            InstalledBios first = (InstalledBios) CollectionUtils.firstOrNull(list);
            if (first != null) {
                prefs.writeFileText("biosFile", first.file.getName());
                return first;
            }
            return null;
        }
        return selected;
    }
    public static InstalledBios readBiosInfo(File file) {
        // Files under 1 MiB (0x100000 bytes) are rejected without touching the native core, as is
        // every file when the native library is unavailable.
        if (!file.isFile() || file.length() < 0x100000L || NativeApp.hasNoNativeBinary) {
            return null;
        }
        Object result;
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            InstalledBios bios;
            try {
                // detachFd hands ownership of the raw descriptor to the native call, so the
                // close() below no longer closes that fd.
                BiosInfo biosInfoFromFd = NativeApp.getBiosInfoFromFd(descriptor.detachFd());
                if (biosInfoFromFd == null) {
                    bios = null;
                } else {
                    String regionName = (String) regionNames.get(Integer.valueOf(biosInfoFromFd.region));
                    // The version is split into major and minor bytes, with the minor padded to
                    // two digits: 0x0201 becomes "v2.01".
                    bios = new InstalledBios(file, biosInfoFromFd.description,
                            regionName == null ? "Region " + biosInfoFromFd.region : regionName,
                            String.format("v%d.%02d", (biosInfoFromFd.version >> 8) & 0xff, biosInfoFromFd.version & 0xff));
                }
            } catch (Throwable t) {
                // On failure the descriptor is closed with the error attached, and the error is
                // then rethrown to the outer catch.
                Brush.closeFinally(descriptor, t);
                throw t;
            }
            descriptor.close();
            result = bios;
        } catch (Throwable t) {
            result = new ResultFailure(t);
        }
        // Any Throwable, whether from opening the file or from the native call, becomes a null
        // result instead of propagating.
        return result instanceof ResultFailure ? null : (InstalledBios) result;
    }
    public static void scanBiosFiles(Context context, MultiRoleHolder prefs) {
        Set knownFiles = BiosStorage.knownFiles;
        // Candidates come from a fixed base folder on shared storage and its BIOS and bios
        // subfolders; a folder that does not exist lists as null and contributes nothing.
        Iterable dirs = CollectionsKt.listOf(new File[]{new File("/storage/emulated/0/Naruto5"), new File(new File("/storage/emulated/0/Naruto5"), "BIOS"), new File(new File("/storage/emulated/0/Naruto5"), "bios")});

        ArrayList<File> candidates = new ArrayList<>();
        for (File dir : (Iterable<File>) dirs) {
            File[] listed = dir.listFiles();
            CollectionUtils.addAll(candidates, listed != null ? CollectionsKt.listOf(listed) : EmptyList.INSTANCE);
        }
        // Hanya file berukuran 2 MiB sampai 16 MiB dengan ekstensi BIOS yang dikenal
        ArrayList<File> sized = new ArrayList<>();
        for (File file : candidates) {
            if (file.isFile()) {
                long length = file.length();
                // The upper bound 16777217 is exclusive, so a file of exactly 16 MiB (16777216
                // bytes) passes, as does a 4 MiB image.
                if (2097152L <= length && length < 16777217L) {
                    Set extensions = SetUtils.setOf(new String[]{"bin", "rom", "rom0", ""});
                    String extension = FileUtils.extension(file).toLowerCase(Locale.ROOT);
                    if (extensions.contains(extension)) {
                        sized.add(file);
                    }
                }
            }
        }
        ArrayList<InstalledBios> arrayList = new ArrayList<>();
        for (File file : sized) {
            File biosDir = BiosStorage.biosDirectory(context);
            String name = file.getName();
            // The copy's name replaces every character other than letters, digits, dot,
            // underscore, space and hyphen with '_', then keeps the first 80 characters; "my
            // bios!.bin" becomes "my bios_.bin".
            File target = new File(biosDir, StringsKt.take(Pattern.compile("[^A-Za-z0-9._ -]").matcher(name).replaceAll("_"), 80));
            Object result;
            try {
                // Copying is skipped when a file of the same size already exists at the target, so
                // rescans do not rewrite existing images.
                if (!target.isFile() || target.length() != file.length()) {
                    FileUtils.copyTo(file, target);
                }
                // install may delete the copy and report failure; any Throwable from copying or
                // installing is caught here instead of ending the scan.
                result = install(prefs, target);
            } catch (Throwable t) {
                result = new ResultFailure(t);
            }

            Throwable error = ResultHelpers.exceptionOrNull(result);

            // A rejected file is logged to both the Android log and AppLog with its source path
            // and the error message, and the loop moves on to the next file.
            if (error != null) {
                AppLog log = AppLog.INSTANCE;
                String text = "BIOS ditolak: " + file.getPath() + " \u2014 " + error.getMessage();
                Log.w("Naruto5", text);
                log.write("W", text);
            }

            if (result instanceof ResultFailure) {
                result = null;
            }
            InstalledBios bios = (InstalledBios) result;
            if (bios != null) {
                arrayList.add(bios);
            }
        }
    }
}
