/*
 * Sets up the native emulator core, pushes user settings into it, and scans folders or document
 * trees for game images. It also serves as a family of small strategy objects whose integer kind
 * picks how window bounds are measured and which equality rule applies. The static initialized
 * flag links the halves: initializeCore copies bundled resources, writes folder paths and
 * initializes the native side before setting the flag, and applySettings does nothing until it is
 * set. A scan runs each candidate file through a disc probe, falls back to a native serial read
 * when the format needs one, builds a GameEntry per file and returns the entries sorted in a
 * ScanResult next to any BIOS-sized files it skipped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kr.co.tordevex.pcsx2.NativeApp;

import org.libsdl.app.SDLControllerManager;

/**
 * Behaviour is picked by the kind value in the instance, so the shared instances below differ only
 * in the number passed to the constructor.
 */
public final class CoreSupport implements WindowBoundsCalculator, KindProvider, DensityHelper, DrawCacheParams, MutationPolicy, InstanceProvider, ForegroundStyle {

   /**
    * Read only by getWindowBounds (1 takes the reflective display path, any other value takes the
    * configuration path), equivalent (21 and 24) and toString (21, 24 and 26). The other overrides
    * return the same result for every kind.
    */
   public final int kind;

   /**
    * Set to true only as the last step of a successful initializeCore. It is static, so one
    * successful start covers every instance. Being volatile, a later call to applySettings on
    * another thread sees the change.
    */
   public static volatile boolean initialized;
   /**
    * Each pair is a horizontal then a vertical bias, where -1 is the start or top edge, 0 the
    * centre and 1 the end or bottom edge.
    */
   public static final AlignmentBias TOP_START = new AlignmentBias(-1.0F, -1.0F);
   public static final AlignmentBias TOP_CENTER = new AlignmentBias(0.0F, -1.0F);
   public static final AlignmentBias TOP_END = new AlignmentBias(1.0F, -1.0F);
   public static final AlignmentBias CENTER_START = new AlignmentBias(-1.0F, 0.0F);
   public static final AlignmentBias CENTER = new AlignmentBias(0.0F, 0.0F);
   public static final AlignmentBias CENTER_END = new AlignmentBias(1.0F, 0.0F);
   public static final AlignmentBias BOTTOM_START = new AlignmentBias(-1.0F, 1.0F);
   public static final AlignmentBias BOTTOM_CENTER = new AlignmentBias(0.0F, 1.0F);
   public static final AlignmentBias BOTTOM_END = new AlignmentBias(1.0F, 1.0F);
   public static final HorizontalBias HORIZONTAL_START = new HorizontalBias(-1.0F);
   public static final HorizontalBias HORIZONTAL_CENTER = new HorizontalBias(0.0F);
   public static final VerticalBias VERTICAL_START = new VerticalBias(-1.0F);
   public static final VerticalBias VERTICAL_CENTER = new VerticalBias(0.0F);
   public static final VerticalBias VERTICAL_END = new VerticalBias(1.0F);
   /**
    * Kind 1 runs the reflective display path in getWindowBounds. The other kinds fall back to it
    * when the configuration path fails through reflection.
    */
   public static final CoreSupport LEGACY_BOUNDS = new CoreSupport(1);
   /**
    * Kind 2 takes the default branch of getWindowBounds. computeWindowMetrics uses it below SDK
    * 30.
    */
   public static final CoreSupport CONFIGURATION_BOUNDS = new CoreSupport(2);
   public static final ErrorReporter REPORTER = new ErrorReporter(1);
   public static final RoleVariant ROLE_VARIANT_1 = new RoleVariant(1);
   public static final RoleVariant ROLE_VARIANT_2 = new RoleVariant(2);
   public static final CoreSupport KIND_5 = new CoreSupport(5);
   public static final CoreSupport KIND_6 = new CoreSupport(6);
   public static final CoreSupport KIND_7 = new CoreSupport(7);
   public static final CoreSupport KIND_8 = new CoreSupport(8);
   public static final CoreSupport KIND_9 = new CoreSupport(9);
   public static final CoreSupport KIND_10 = new CoreSupport(10);
   public static final LayoutDir LAYOUT_DIRECTION = LayoutDir.Ltr;
   public static final Density UNIT_DENSITY = new Density(1.0F, 1.0F);
   public static final CoreSupport KIND_11 = new CoreSupport(11);
   public static final CoreSupport KIND_12 = new CoreSupport(12);
   /**
    * All four edges are NaN, so any comparison with a real coordinate is false.
    */
   public static final FloatRect UNSPECIFIED_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final CoreSupport KIND_14 = new CoreSupport(14);
   public static final CoreSupport KIND_16 = new CoreSupport(16);
   public static final CoreSupport KIND_17 = new CoreSupport(17);
   public static final CoreSupport KIND_18 = new CoreSupport(18);
   public static final CoreSupport KIND_19 = new CoreSupport(19);
   public static final CoreSupport KIND_20 = new CoreSupport(20);
   /**
    * These three kinds are also matched by equivalent and toString: 21 never matches, 24 matches
    * by reference, and 26 matches through SharedUtils.areEqual, like every kind not listed there.
    */
   public static final CoreSupport NEVER_EQUAL_POLICY = new CoreSupport(21);
   public static final CoreSupport KIND_22 = new CoreSupport(22);
   public static final CoreSupport KIND_23 = new CoreSupport(23);
   public static final CoreSupport REFERENTIAL_EQUALITY_POLICY = new CoreSupport(24);
   public static final CoreSupport KIND_25 = new CoreSupport(25);
   public static final CoreSupport STRUCTURAL_EQUALITY_POLICY = new CoreSupport(26);
   public static final CoreSupport KIND_27 = new CoreSupport(27);
   public static final CoreSupport KIND_28 = new CoreSupport(28);
   public static final CoreSupport KIND_29 = new CoreSupport(29);

   public CoreSupport(final int v) {
      this.kind = v;
   }

   /**
    * Entries whose SerialMatch ordinal is lower get a higher key, and the tens digit outweighs the
    * playable bit. For example, ordinal 0 with a playable entry gives 4 * 10 + 1 = 41, while
    * ordinal 1 with a playable entry gives 31.
    */
   public static final int sortKey(final GameEntry entry) {
      int weight;
      switch (entry.match.ordinal()) {
         case 0:
            weight = 4;
            break;
         case 1:
            weight = 3;
            break;
         case 2:
            weight = 2;
            break;
         case 3:
            weight = 1;
            break;
         default:
            // An ordinal outside 0..3 is reported as unreachable, and 0 is returned only if that
            // call returns.
            ErrorReporter.unreachable();
            return 0;
      }

      return weight * 10 + (entry.isPlayable() ? 1 : 0);
   }

   /**
    * Writes the given settings into the native core and commits them in a single commitSettings
    * call at the end. Nothing is sent if initializeCore has not yet succeeded. When
    * customAspectRatio is false, the chosen aspect ratio is ignored and AUTO is used for the
    * aspect setting, the patches and the log line.
    */
   public static void applySettings(Context context, EmulatorSettings settings, String memCardDir, boolean customAspectRatio) {
      AspectRatio aspectRatio = AspectRatio.AUTO;
      if (!initialized) {
         return;
      }

      // Only the file name of the chosen BIOS is sent, not its path. If no BIOS is found, the BIOS
      // setting already in the core stays as it is.
      InstalledBios selectedBios = BiosManager.selectBios(context, new MultiRoleHolder(context, 1));
      if (selectedBios != null) {
         String name = selectedBios.file.getName();
         NativeApp.setSetting("Filenames", "BIOS", "string", name);
      }

      // Entries are collected first and then sent in the order they were added. A later entry for
      // the same key would overwrite an earlier one in the core.
      MutableListBuilder settingsList = SharedUtils.newListBuilder();
      settingsList.add(new SettingEntry("EmuCore/GS", "upscale_multiplier", "float", String.valueOf(settings.upscale.multiplier)));
      TextureFiltering gs = settings.textureFiltering;
      settingsList.add(new SettingEntry("EmuCore/GS", "filter", "int", String.valueOf(gs.value)));
      settingsList.add(new SettingEntry("EmuCore/GS", "hw_mipmap", "bool", String.valueOf(gs.mipmap)));
      settingsList.add(new SettingEntry("EmuCore/GS", "fxaa", "bool", String.valueOf(settings.antiAliasing == AntiAliasing.FXAA)));
      settingsList.add(new SettingEntry("EmuCore/GS", "MaxAnisotropy", "int", String.valueOf(settings.anisotropy.level)));
      settingsList.add(new SettingEntry("EmuCore/GS", "VsyncEnable", "bool", String.valueOf(settings.vsync)));
      // The flag is inverted here: a true shaderCache becomes DisableShaderCache=false.
      settingsList.add(new SettingEntry("EmuCore/GS", "DisableShaderCache", "bool", String.valueOf(!settings.shaderCache)));

      AspectRatio effectiveAspectRatio = customAspectRatio ? settings.aspectRatio : aspectRatio;
      switch (effectiveAspectRatio.ordinal()) {
         // Ordinals 0, 1 and 2 map to the three aspect strings. Only Custom also needs the
         // CustomAspectRatio value of 1.6.
         case 0:
            settingsList.add(new SettingEntry("EmuCore/GS", "AspectRatio", "string", "Auto 4:3/3:2"));
            break;
         case 1:
            settingsList.add(new SettingEntry("EmuCore/GS", "AspectRatio", "string", "16:9"));
            break;
         case 2:
            settingsList.add(new SettingEntry("EmuCore/GS", "AspectRatio", "string", "Custom"));
            settingsList.add(new SettingEntry("EmuCore/GS", "CustomAspectRatio", "float", "1.6"));
            break;
         default:
            // An unknown ordinal stops the method before any setting is written or committed.
            ErrorReporter.unreachable();
            return;
      }

      settingsList.add(new SettingEntry("EmuCore/GS", "FMVAspectRatioSwitch", "string", "Auto 4:3/3:2"));
      settingsList.add(new SettingEntry("EmuCore/Speedhacks", "vuThread", "bool", "true"));
      settingsList.add(new SettingEntry("EmuCore", "EnableFastBoot", "bool", "true"));
      settingsList.add(new SettingEntry("InputSources", "SDL", "bool", "false"));

      for (Object item : SharedUtils.build(settingsList)) {
         SettingEntry setting = (SettingEntry) item;
         NativeApp.setSetting(setting.section, setting.key, setting.type, setting.value);
      }

      InstalledDriver customDriver = null;
      // For the TURNIP driver type the installed driver whose id equals settings.driverId is
      // chosen. If there is no match, the first installed driver is used. If none is installed,
      // customDriver stays null and the system driver is selected below.
      if (settings.driverType == DriverType.TURNIP) {
         Iterable drivers = DriverHelpers.listInstalledDrivers(context);
         Object found = null;
         for (InstalledDriver driver : (Iterable<InstalledDriver>) drivers) {
            if (driver.id.equals(settings.driverId)) {
               found = driver;
               break;
            }
         }

         customDriver = (InstalledDriver) found;
         if (customDriver == null) {
            customDriver = (InstalledDriver) CollectionUtils.firstOrNull(DriverHelpers.listInstalledDrivers(context));
         }
      }

      if (customDriver == null) {
         // Passing empty strings for every argument clears any custom driver left from an earlier
         // call.
         NativeApp.setCustomVulkanDriver("", "", "", "");
      } else {
         String driverVersion = customDriver.libraryName;
         File driverDir = customDriver.directory;
         File driverCacheDir = new File(driverDir, "cache");
         // The cache folder is created before its path is passed in, so the native side gets a
         // folder that exists unless mkdirs failed.
         driverCacheDir.mkdirs();
         // The trailing slash is appended because the paths are passed as folder prefixes. For
         // example, /data/drv becomes /data/drv/.
         String driverDirPath = driverDir.getAbsolutePath() + "/";
         String cacheDirPath = driverCacheDir.getAbsolutePath() + "/";
         NativeApp.setCustomVulkanDriver(
                 driverDirPath,
                 driverVersion,
                 cacheDirPath,
                 context.getApplicationInfo().nativeLibraryDir);
         AppLog.INSTANCE.info("Driver Vulkan kustom: " + customDriver.name + " (" + driverVersion + ")");
      }

      // The renderer choice is sent through its own native call, separate from the key and value
      // settings, and still before the single commit.
      switch (settings.renderer.ordinal()) {
         case 0:
            NativeApp.renderAuto();
            break;
         case 1:
            NativeApp.renderVulkan();
            break;
         case 2:
            NativeApp.renderOpenGL();
            break;
         case 3:
            NativeApp.renderSoftware();
            break;
         default:
            ErrorReporter.unreachable();
            return;
      }

      NativeApp.renderUpscalemultiplier(settings.upscale.multiplier);

      AspectRatio aspectForPatches = customAspectRatio ? settings.aspectRatio : aspectRatio;
      // use169 is true whenever the effective aspect ratio is anything other than AUTO.
      boolean use169 = aspectForPatches != aspectRatio;
      String[] enabledPatches = new String[]{"Widescreen 16:9"};
      // The patch list always names the widescreen patch. The second array holds that same list
      // when use169 is true and is empty otherwise. A null memCardDir is sent as an empty string.
      String[] disabledPatches = use169 ? enabledPatches : new String[0];
      String effectiveMemCardDir = memCardDir != null ? memCardDir : "";
      NativeApp.setEnabledPatches(false, enabledPatches, disabledPatches, effectiveMemCardDir);

      // Only the PERFORMANCE profile gets affinity mode 7, and every other profile gets 0.
      // Likewise only BATTERY turns ADPF off.
      int affinityMode = settings.performanceProfile == PerformanceProfile.PERFORMANCE ? 7 : 0;
      NativeApp.setAffinityMode(affinityMode);

      boolean adpfEnabled = settings.performanceProfile != PerformanceProfile.BATTERY;
      NativeApp.setAdpfEnabled(adpfEnabled);

      NativeApp.osdShowFPS(settings.showFps);
      // A single commit applies everything set above, including the renderer, driver and patch
      // calls.
      NativeApp.commitSettings();

      AspectRatio loggedAspect = customAspectRatio ? settings.aspectRatio : aspectRatio;
      String customDriverName = customDriver == null ? "system" : customDriver.name;
      AppLog.INSTANCE.info("Pengaturan diterapkan: " + settings.preset.label + ", " + settings.renderer.label + ", " + settings.upscale.label + ", " + settings.quality.label + ", AA=" + settings.antiAliasing.label + ", AF=" + settings.anisotropy.label + ", aspek=" + loggedAspect.label + ", driver=" + customDriverName + ", profil=" + settings.performanceProfile.label);
   }

   /**
    * Builds the entry for one scanned file and logs a one-line summary of it. The file argument is
    * an absolute path for plain folders and a URI string for document trees. sizeBytes is stored
    * as given.
    */
   public static GameEntry buildGameEntry(String displayName, String file, long sizeBytes, DiscInfo info, String serial) {
      int compat;
      // Compatibility stays 0 when there is no serial, when no native binary is loaded, or when
      // the native lookup throws.
      if (serial != null && !NativeApp.hasNoNativeBinary) {
         Object compatResult;
         try {
            compatResult = NativeApp.getCompatibilityForSerial(serial);
         } catch (Throwable e) {
            compatResult = new ResultFailure(e);
         }
         // A failed lookup is caught into a ResultFailure, which counts as 0. Any other result
         // must be a Number.
         compat = ((Number) (compatResult instanceof ResultFailure ? 0 : compatResult)).intValue();
      } else {
         compat = 0;
      }

      // The title comes first from the game database, then from a non-blank disc title, and last
      // from the display name with its extension removed.
      GameDbEntry dbEntry = GameDatabase.find(serial);
      String titleKey;
      if (dbEntry != null) {
         titleKey = dbEntry.title;
      } else {
         titleKey = info.title != null && !StringsKt.isBlank(info.title) ? info.title : null;
         if (titleKey == null) {
            // Fall back to the file name without its extension
            int dot = displayName.lastIndexOf('.');
            // For example, Game.Disc1.iso becomes Game.Disc1 because only the last dot is cut. A
            // name with no dot is kept whole.
            titleKey = dot == -1 ? displayName : displayName.substring(0, dot);
         }
      }

      SerialMatch match = matchKind(serial);
      GameEntry game = new GameEntry(displayName, file, sizeBytes, info, serial, match, compat, titleKey);
      AppLog log = AppLog.INSTANCE;
      String serialText = serial == null ? "?" : serial;
      String formatName = info.format.name();
      boolean playable = game.isPlayable();
      Iterable notes = info.notes;
      // Only notes whose severity is not OK are copied into problems, and they are appended to the
      // log line joined by SmallFunctions(12).
      ArrayList problems = new ArrayList();

      for (Object note : notes) {
         if (((DiscNote) note).severity != NoteSeverity.OK) {
            problems.add(note);
         }
      }

      String problemText = CollectionUtils.joinToString(problems, "", null, null, new SmallFunctions(12), 30);
      String message = "Game: " + displayName + " serial=" + serialText + " format=" + formatName + " match=" + match + " compat=" + compat + " playable=" + playable + problemText;

      log.info(message);
      return game;
   }

   /**
    * Returns UNKNOWN for a null or blank serial. Otherwise it returns TARGET when the serial
    * equals that of the first database entry, ignoring case; REGIONAL_VARIANT when
    * GameDatabase.find still finds it; and OTHER_GAME in every other case.
    */
   private static SerialMatch matchKind(final String serial) {
      if (serial != null && !StringsKt.isBlank(serial)) {
         return serial.equalsIgnoreCase(((GameDbEntry) GameDatabase.ENTRIES.get(0)).serial) ? SerialMatch.TARGET : (GameDatabase.find(serial) != null ? SerialMatch.REGIONAL_VARIANT : SerialMatch.OTHER_GAME);
      } else {
         return SerialMatch.UNKNOWN;
      }
   }

   /**
    * Asks the native core for the serial through a file descriptor from source. Returns null when
    * no native binary is loaded, when opening or reading throws, or when the result is blank.
    */
   public static String readSerial(FdSource source) {
      if (NativeApp.hasNoNativeBinary) {
         return null;
      }

      Object serialResult;
      try {
         Closeable closeable = (Closeable) source.open();
         try {
            // detachFd gives ownership of the raw descriptor to the native call. The
            // ParcelFileDescriptor closed after this no longer owns it, so closing it does not
            // close the descriptor the native side got.
            serialResult = NativeApp.getGameSerialFromFd(((ParcelFileDescriptor) closeable).detachFd());
         } catch (Throwable e) {
            Brush.closeFinally(closeable, e);
            throw e;
         }
         Brush.closeFinally(closeable, null);
      } catch (Throwable e) {
         serialResult = new ResultFailure(e);
      }

      // Failures caught above become null here, as do blank serials, so callers only need to check
      // for null.
      String serial = (String) (serialResult instanceof ResultFailure ? null : serialResult);
      return serial != null && !StringsKt.isBlank(serial) ? serial : null;
   }

   /**
    * Scans a local folder for game images. A missing folder is created first. An error ScanResult
    * is returned when the path is still not a folder, or when nothing was found and the folder
    * cannot be listed, which here means reading is not allowed.
    */
   public static ScanResult scanFolder(final File folder) {
      if (!folder.exists()) {
         folder.mkdirs();
      }

      if (!folder.isDirectory()) {
         String path = folder.getPath();
         String message = MiscUtils.concat("Folder ", folder.getPath(), " tidak ada");
         return new ScanResult(path, EmptyList.INSTANCE, EmptyList.INSTANCE, message);
      } else {
         FileWalk walk = FileUtils.walk(folder, WalkDirection.TOP_DOWN);
         // The walk is rebuilt from the same start and direction with a limit of 2. Files are then
         // kept by SmallFunctions(11).
         FileWalk limitedWalk = new FileWalk(walk.start, walk.direction, 2);
         SmallFunctions filter = new SmallFunctions(11);
         List files = SequenceUtils.toList(new FilteredSequence(limitedWalk, filter, 1));
         // An empty result alone is not an error: an empty readable folder still returns a normal
         // ScanResult with no games. Only a null listFiles turns it into the permission message.
         if (files.isEmpty() && folder.listFiles() == null) {
            String path = folder.getPath();
            String message = MiscUtils.concat("Tidak ada izin membaca ", folder.getPath(), ". Beri akses \"Semua file\" atau pilih folder lewat SAF.");
            return new ScanResult(path, EmptyList.INSTANCE, EmptyList.INSTANCE, message);
         } else {
            ArrayList biosNotes = new ArrayList();
            ArrayList games = new ArrayList();

            for (File file : (Iterable<File>) files) {
               // A .bin file of 2..16 MiB is a BIOS image, not a game
               if (FileUtils.extension(file).equalsIgnoreCase("bin")) {
                  long size = file.length();
                  // The upper bound is exclusive at 16777217, so a file of exactly 16777216 bytes
                  // still counts as BIOS-sized. Such files are only noted and never probed.
                  if (2097152L <= size && size < 16777217L) {
                     biosNotes.add(file.getName() + " (ukuran BIOS, bukan game)");
                     continue;
                  }
               }

               Object discResult;
               try {
                  // The RandomAccessFile is handed to the DiscSource, so closing the source is
                  // what releases the file. It is closed on both the success path and the failure
                  // path.
                  RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                  FileChannel channel = randomAccessFile.getChannel();
                  DiscSource source = new DiscSource(Objects.requireNonNull(channel), randomAccessFile);
                  try {
                     String fileName = file.getName();
                     discResult = SharedUtils.probeDisc(source, fileName);
                  } catch (Throwable e) {
                     Brush.closeFinally(source, e);
                     throw e;
                  }
                  source.close();
               } catch (Throwable e) {
                  discResult = new ResultFailure(e);
               }

               // Any failure while opening or probing becomes a DiscInfo of format UNKNOWN with
               // one ERROR note that carries the message. The file still gets an entry instead of
               // being dropped.
               Throwable failure = ResultHelpers.exceptionOrNull(discResult);
               if (failure != null) {
                  String message = "Gagal dibaca: " + failure.getMessage();
                  List notes = SharedUtils.singletonList(new DiscNote(NoteSeverity.ERROR, message));
                  discResult = new DiscInfo(DiscFormat.UNKNOWN, 0, null, 0L, 0L, 0L, null, null, false, 0L, notes, 4094);
               }

               DiscInfo info = (DiscInfo) discResult;
               String serial = info.serial;
               // The native serial read runs only when the probe found no serial and the detected
               // format asks for one. This also covers the placeholder built above.
               if (serial == null) {
                  if (info.format.needsSerialProbe) {
                     serial = readSerial(new FileFdOpener(2, file));
                  }
               }

               String name = file.getName();
               String absolutePath = file.getAbsolutePath();
               GameEntry game = buildGameEntry(name, absolutePath, file.length(), info, serial);
               if (game != null) {
                  games.add(game);
               }
            }

            String path = folder.getPath();
            // Games are sorted with EntryComparators(8) before being returned. BIOS notes keep the
            // order of the walk.
            List sortedGames = CollectionUtils.sortedWith(games, new EntryComparators(8));
            return new ScanResult(path, sortedGames, biosNotes, null);
         }
      }
   }

   /**
    * Document-tree version of scanFolder. It collects candidate documents through collectDocuments
    * starting at depth 0, then handles each one like a local file, except that sizes come from
    * document.length() and the stored location is the document URI string.
    */
   public static ScanResult scanTree(final Context context, final Uri treeUri) {
      String documentId = DocumentsContract.getTreeDocumentId(treeUri);
      // A URI that already points to a document inside the tree starts the scan from that document
      // instead of the tree root.
      if (DocumentsContract.isDocumentUri(context, treeUri)) {
         documentId = DocumentsContract.getDocumentId(treeUri);
      }

      if (documentId != null) {
         Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
         if (documentUri != null) {
            TreeDocument root = new TreeDocument(context, documentUri);
            ArrayList documents = new ArrayList();
            collectDocuments(documents, root, 0);
            ArrayList biosNotes = new ArrayList();
            ArrayList games = new ArrayList();

            for (TreeDocument document : (List<TreeDocument>) documents) {
               Context documentContext = document.context;
               Uri fileUri = document.uri;
               // A document with no display name is skipped without an entry or note.
               String name = DocumentQueries.queryString(documentContext, fileUri, "_display_name");
               GameEntry game = null;
               if (name != null) {
                  // A .bin file of 2..16 MiB is a BIOS image, not a game
                  if (StringsKt.endsWith(name, ".bin", true)) {
                     long size = document.length();
                     if (2097152L <= size && size < 16777217L) {
                        biosNotes.add(name.concat(" (ukuran BIOS, bukan game)"));
                        continue;
                     }
                  }

                  Object discResult;
                  try {
                     // requireNonNull turns a null descriptor into an exception, which the outer
                     // catch records as a failed read.
                     ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fileUri, "r");
                     Objects.requireNonNull(descriptor);
                     try {
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        FileChannel channel = new FileInputStream(fileDescriptor).getChannel();
                        try {
                           // The channel and the descriptor are closed separately here, so the
                           // DiscSource gets no file of its own to close.
                           discResult = SharedUtils.probeDisc(new DiscSource(Objects.requireNonNull(channel), null), name);
                        } catch (Throwable e) {
                           Brush.closeFinally(channel, e);
                           throw e;
                        }
                        channel.close();
                     } catch (Throwable e) {
                        Brush.closeFinally(descriptor, e);
                        throw e;
                     }
                     descriptor.close();
                  } catch (Throwable e) {
                     discResult = new ResultFailure(e);
                  }

                  Throwable failure = ResultHelpers.exceptionOrNull(discResult);
                  if (failure != null) {
                     String message = "Gagal dibaca: " + failure.getMessage();
                     List notes = SharedUtils.singletonList(new DiscNote(NoteSeverity.ERROR, message));
                     discResult = new DiscInfo(DiscFormat.UNKNOWN, 0, null, 0L, 0L, 0L, null, null, false, 0L, notes, 4094);
                  }

                  DiscInfo info = (DiscInfo) discResult;
                  String serial = info.serial;
                  if (serial == null) {
                     if (info.format.needsSerialProbe) {
                        // The serial is read through a fresh descriptor opened for this document,
                        // since the one used for probing is already closed.
                        serial = readSerial(new DocumentFdOpener(7, context, document));
                     } else {
                        serial = null;
                     }
                  }

                  String location = fileUri.toString();
                  game = buildGameEntry(name, location, document.length(), info, serial);
               }

               if (game != null) {
                  games.add(game);
               }
            }

            String treePath = treeUri.toString();
            List sortedGames = CollectionUtils.sortedWith(games, new EntryComparators(9));
            return new ScanResult(treePath, sortedGames, biosNotes, null);
         } else {
            // Reached when the document URI cannot be built; the exception is not caught here.
            throw new NullPointerException(
                  "Failed to build documentUri from a tree: " + treeUri
            );
         }
      } else {
         // A missing document ID is reported through ErrorReporter. null is returned only if that
         // call returns.
         ErrorReporter.failWithValue(treeUri, "Could not get document ID from Uri: ");
         return null;
      }
   }

   /**
    * Adds to files every document under current whose MIME type is set and not a folder and whose
    * lowercase extension is in AppPaths.GAME_EXTENSIONS. Called with depth 0, it recurses into
    * subfolders while depth is below 2, so folders at depths 0, 1 and 2 are listed but none
    * deeper.
    */
   public static final void collectDocuments(ArrayList files, TreeDocument current, int depth) {
      Context ctx = current.context;
      ContentResolver resolver = ctx.getContentResolver();
      Uri currentUri = current.uri;
      Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
            currentUri,
            DocumentsContract.getDocumentId(currentUri)
      );
      ArrayList childUris = new ArrayList();
      Cursor cursor = null;

      try {
         // Only document IDs are queried, and each child URI is rebuilt against the current tree
         // URI.
         cursor = resolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
         while (cursor.moveToNext()) {
            childUris.add(DocumentsContract.buildDocumentUriUsingTree(currentUri, cursor.getString(0)));
         }
      } catch (Exception e) {
         // A failed query is only logged. The folder then counts as having no children, and the
         // scan goes on with the rest of the tree.
         Log.w("DocumentFile", "Failed query: " + e);
      } finally {
         if (cursor != null) {
            try {
               MiscUtils.close(cursor);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception ignored) {
            }
         }
      }

      Uri[] uris = (Uri[]) childUris.toArray(new Uri[0]);
      int length = uris.length;
      TreeDocument[] children = new TreeDocument[length];
      for (int i = 0; i < uris.length; i++) {
         children[i] = new TreeDocument(ctx, uris[i]);
      }

      for (TreeDocument doc : children) {
         Context docContext = doc.context;
         Uri docUri = doc.uri;
         // Descend at most two levels and skip "Save" folders
         if ("vnd.android.document/directory".equals(DocumentQueries.queryString(docContext, docUri, "mime_type"))
               && depth < 2
               && !SharedUtils.areEqual(DocumentQueries.queryString(docContext, docUri, "_display_name"), "Save")) {
            collectDocuments(files, doc, depth + 1);
         } else {
            String mimeType = DocumentQueries.queryString(docContext, docUri, "mime_type");
            // Documents with an empty or missing MIME type are skipped even when their name has a
            // game extension.
            if (!"vnd.android.document/directory".equals(mimeType) && !TextUtils.isEmpty(mimeType)) {
               Iterable extensions = (Iterable) AppPaths.GAME_EXTENSIONS;
               String displayName = DocumentQueries.queryString(docContext, docUri, "_display_name");
               String extension;
               if (displayName != null) {
                  int dot = displayName.lastIndexOf('.');
                  // For example, Game.ISO gives iso, and a name without a dot gives an empty
                  // extension, which only matches if the set contains an empty string.
                  String suffix = dot == -1 ? "" : displayName.substring(dot + 1, displayName.length());
                  extension = suffix.toLowerCase(Locale.ROOT);
               } else {
                  extension = null;
               }

               if (CollectionUtils.contains(extensions, extension)) {
                  files.add(doc);
               }
            }
         }
      }
   }

   /**
    * Copies the bundled resources asset folder into dataDir/resources when the stored stamp
    * differs from the current one or when GameIndex.yaml is missing. If the lookup of
    * lastUpdateTime fails, the stamp ends in 0.
    */
   public static void copyResources(final Context context, MultiRoleHolder store, final File dataDir) {
      Object updateTime;
      try {
         updateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
      } catch (Throwable e) {
         updateTime = new ResultFailure(e);
      }

      // Assets are copied again whenever the app is updated
      String stamp = "14-c66d053f-" + ((Number) (updateTime instanceof ResultFailure ? 0L : updateTime)).longValue();
      File rd = new File(dataDir, "resources");
      if (!SharedUtils.areEqual(store.readFileText("assetsStamp"), stamp) || !(new File(rd, "GameIndex.yaml")).isFile()) {
         long start = System.currentTimeMillis();
         Ref.IntRef counter = new Ref.IntRef();
         copyAssetsRecursive(context, counter, "resources", rd);
         // The stamp is written only after the copy returns, so a copy that throws runs again on
         // the next call.
         store.writeFileText("assetsStamp", stamp);
         AppLog.INSTANCE.info("Resource core disalin: " + counter.element + " file dalam " + (System.currentTimeMillis() - start) + " ms");
      }
   }

   /**
    * Walks the asset tree depth first, mirroring it under target. Each file copied adds one to
    * counter, which the caller logs.
    */
   public static final void copyAssetsRecursive(final Context context, final Ref.IntRef counter, final String assetPath, final File target) {
      try {
         String[] children = context.getAssets().list(assetPath);
         if (children == null) {
            children = new String[0];
         }

         // An asset path without children is a file
         if (children.length == 0) {
            File parent = target.getParentFile();
            if (parent != null) {
               parent.mkdirs();
            }

            InputStream input = context.getAssets().open(assetPath);
            try {
               FileOutputStream output = new FileOutputStream(target);
               try {
                  // Streams with an 8192-byte buffer. The output and input are each closed on
                  // success and on failure, output first.
                  ByteStreamsKt.copyTo(input, output, 8192);
               } catch (Throwable e) {
                  Brush.closeFinally(output, e);
                  throw e;
               }
               output.close();
            } catch (Throwable e) {
               Brush.closeFinally(input, e);
               throw e;
            }
            input.close();
            counter.element++;
            return;
         }

         // Folders are created before their children are copied, so each file copy finds its
         // parent folder already in place.
         target.mkdirs();

         for (String child : children) {
            copyAssetsRecursive(context, counter, assetPath + "/" + child, new File(target, child));
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException are rethrown unchanged without being declared.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public long getColor() {
      return ColorValues.UNSPECIFIED;
   }

   @Override
   public DensityScale getDensity() {
      return UNIT_DENSITY;
   }

   /**
    * Returns the window bounds and density of the nearest Activity, or the real display size for
    * an Application or InputMethodService context. Any other context is reported as an error, and
    * null is returned if that call returns.
    */
   @Override
   public WindowMetricsInfo computeWindowMetrics(ContextWrapper context, DensityHelper density) {
      // Unwrap to the nearest Activity or InputMethodService, else keep the given context
      Context current = context;
      // The loop stops on the first Activity or InputMethodService, or on a wrapper with no base
      // context. If unwrapping reaches a context that is not a ContextWrapper, the given context
      // is used.
      while (true) {
         if (!(current instanceof ContextWrapper)) {
            current = context;
            break;
         }
         if (current instanceof Activity || current instanceof InputMethodService) {
            break;
         }
         ContextWrapper wrapper = (ContextWrapper) current;
         if (wrapper.getBaseContext() == null) {
            break;
         }
         current = wrapper.getBaseContext();
      }

      WindowMetricsInfo metrics;
      if (current instanceof Activity) {
         Activity activity = (Activity) current;
         int sdk = Build.VERSION.SDK_INT;
         // From SDK 30 the API-30 calculator is used. Below that the CONFIGURATION_BOUNDS
         // instance, kind 2, is used, which itself falls back to kind 1 on a reflection failure.
         WindowBoundsCalculator adapter = sdk >= 30 ? Api30BoundsCalculator.INSTANCE : CONFIGURATION_BOUNDS;
         Rect bounds = adapter.getWindowBounds(activity);
         BoundsBox box = new BoundsBox(bounds);
         float densityValue = density.densityOf(activity);
         metrics = new WindowMetricsInfo(box, densityValue);
      } else if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
         ErrorReporter.fail("Must provide a UiContext or Application Context");
         metrics = null;
      } else {
         // For an Application or InputMethodService the window is taken as the whole real display
         // starting at 0,0, and the density is read from the original context.
         Object systemService = context.getSystemService("window");
         Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
         Point point = new Point();
         defaultDisplay.getRealSize(point);
         Rect rect = new Rect(0, 0, point.x, point.y);
         float densityValue = density.densityOf(context);
         metrics = new WindowMetricsInfo(rect, densityValue);
      }

      return metrics;
   }

   @Override
   public long getSize() {
      return 9205357640488583168L;
   }

   @Override
   public Rect getWindowBounds(Activity activity) {
      // Kind 1 reads the hidden windowConfiguration by reflection, then widens the app bounds over
      // the navigation bar and display cutout. Any other kind takes the plain window bounds and
      // falls back to kind 1 on failure.
      switch (kind) {
         case 1: {
            Rect bounds = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
               Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
               windowConfigField.setAccessible(true);
               Object windowConfig = windowConfigField.get(configuration);

               // In multi-window mode the full window bounds are used. Otherwise the app bounds
               // are used, which may exclude system bars and are widened below.
               if (activity.isInMultiWindowMode()) {
                  Method getBounds = windowConfig.getClass().getDeclaredMethod("getBounds");
                  Object boundsObj = getBounds.invoke(windowConfig);
                  Rect externalRect = (Rect) boundsObj;
                  bounds.set(externalRect);
               } else {
                  Method getAppBounds = windowConfig.getClass().getDeclaredMethod("getAppBounds");
                  Object appBoundsObj = getAppBounds.invoke(windowConfig);
                  Rect appRect = (Rect) appBoundsObj;
                  bounds.set(appRect);
               }
            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
               Log.w(WindowBoundsSupport.TAG, ex);

               // When reflection fails, the default display's rect size is used instead.
               activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            if (!activity.isInMultiWindowMode()) {
               // Add the navigation bar back when the app bounds exclude it
               Resources resources = activity.getResources();
               int navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
               int navBarHeight = 0;
               if (navBarId > 0) {
                  navBarHeight = resources.getDimensionPixelSize(navBarId);
               }

               // Only the first matching edge is widened. For example, app bounds ending at bottom
               // 2280 with a 120 px bar on a 2400 px tall display become 2400. A bar on the left
               // only resets left when left equals the bar height.
               if (bounds.bottom + navBarHeight == size.y) {
                  bounds.bottom += navBarHeight;
               } else if (bounds.right + navBarHeight == size.x) {
                  bounds.right += navBarHeight;
               } else if (bounds.left == navBarHeight) {
                  bounds.left = 0;
               }
            }

            // Cutout handling runs only when the bounds are still smaller than the real display in
            // some dimension and the activity is not in multi-window mode.
            if (bounds.width() < size.x || bounds.height() < size.y) {
               if (!activity.isInMultiWindowMode()) {
                  DisplayCutout cutout;
                  try {
                     // The hidden DisplayInfo class is read by reflection. Any reflection failure
                     // leaves cutout null, and the bounds are returned as they are.
                     Class displayInfoClass = Class.forName("android.view.DisplayInfo");
                     Constructor<?> ctor = displayInfoClass.getConstructor();
                     ctor.setAccessible(true);

                     Object displayInfo = ctor.newInstance();

                     Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", new Class[]{displayInfo.getClass()});
                     getDisplayInfo.setAccessible(true);
                     getDisplayInfo.invoke(display, new Object[]{displayInfo});

                     Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                     cutoutField.setAccessible(true);

                     Object cutoutObj = cutoutField.get(displayInfo);
                     cutout = (DisplayCutout) (cutoutObj instanceof DisplayCutout ? cutoutObj : null);
                  } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException | InvocationTargetException | InstantiationException ex) {
                     Log.w(WindowBoundsSupport.TAG, ex);

                     cutout = null;
                  }

                  // Extend the bounds over the display cutout insets
                  if (cutout != null) {
                     // Each edge is moved out only when its gap to the display edge equals that
                     // side's safe inset exactly.
                     if (bounds.left == cutout.getSafeInsetLeft()) {
                        bounds.left = 0;
                     }

                     if (size.x - bounds.right == cutout.getSafeInsetRight()) {
                        bounds.right += cutout.getSafeInsetRight();
                     }

                     if (bounds.top == cutout.getSafeInsetTop()) {
                        bounds.top = 0;
                     }

                     if (size.y - bounds.bottom == cutout.getSafeInsetBottom()) {
                        bounds.bottom += cutout.getSafeInsetBottom();
                     }
                  }
               }
            }

            return bounds;
         }
         default: {
            Configuration configuration = activity.getResources().getConfiguration();
            Rect result;
            try {
               // Takes a copy of the window configuration bounds, so later changes to result do
               // not touch the configuration's own Rect.
               Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
               windowConfigField.setAccessible(true);

               Object windowConfig = windowConfigField.get(configuration);

               Method getBounds = windowConfig.getClass().getDeclaredMethod("getBounds");
               Object boundsObj = getBounds.invoke(windowConfig);
               Rect externalRect = (Rect) boundsObj;
               result = new Rect(externalRect);
            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
               Log.w(WindowBoundsSupport.TAG, ex);

               // The fallback goes through the shared kind 1 instance, whichever instance this is.
               result = LEGACY_BOUNDS.getWindowBounds(activity);
            }

            return result;
         }
      }
   }

   @Override
   public float densityOf(ContextWrapper context) {
      return context.getResources().getDisplayMetrics().density;
   }

   @Override
   public Brush getBrush() {
      return null;
   }

   @Override
   public LayoutDir getLayoutDirection() {
      return LAYOUT_DIRECTION;
   }

   @Override
   public float getAlpha() {
      return Float.NaN;
   }

   /**
    * Starts the native core once and returns whether it is ready. It returns true at once when
    * already initialized, and false when no native binary is loaded. Folder failures and
    * controller setup failures are logged and do not stop startup.
    */
   synchronized public boolean initializeCore(Context context, MultiRoleHolder store) {
      if (initialized) {
         return true;
      } else if (NativeApp.hasNoNativeBinary) {
         AppLog.INSTANCE.error("Core tidak tersedia: " + NativeApp.loadError, null);
         return false;
      } else {
         File dataDir = AppPaths.dataDir(context);
         // Resources are copied before the native core is initialized, so the core starts with the
         // resource folder already filled.
         copyResources(context, store, dataDir);
         GpuInfo gpuInfo = GpuInfoStore.load(store);
         // GPU strings are sent only when the stored renderer name is not blank.
         if (!StringsKt.isBlank(gpuInfo.renderer)) {
            NativeApp.setAutoRendererGpuStrings(gpuInfo.vendor, gpuInfo.renderer, gpuInfo.version);
         }

         // LinkedHashMap keeps the order Bios, MemoryCards, Savestates for both the INI rewrite
         // and the settings loop below.
         Coordinates[] folders = new Coordinates[]{new Coordinates("Bios", AppPaths.biosDir(context).getAbsolutePath()),
                                           new Coordinates("MemoryCards", AppPaths.memoryCardsDir(context).getAbsolutePath()),
                                           new Coordinates("Savestates", AppPaths.savestatesDir(context).getAbsolutePath())};
         LinkedHashMap folderMap = new LinkedHashMap(MapsKt.mapCapacity(folders.length));
         MapHelpers.putAll(folderMap, folders);
         // hasIni is checked before the first native initialize, so it shows whether a non-empty
         // INI existed from an earlier run.
         boolean hasIni = (new File(dataDir, "PCSX2-Android.ini")).isFile()
                 && (new File(dataDir, "PCSX2-Android.ini")).length() > 0L;
         if (hasIni) {
            Object updateResult;
            try {
               // The existing INI is rewritten in place with the current folder paths. A failure
               // only logs a warning.
               FileUtils.writeText(new File(dataDir, "PCSX2-Android.ini"), IniEditor.applyFolders(
                      FileUtils.readText(new File(dataDir, "PCSX2-Android.ini")),
                      folderMap
               ));
               updateResult = UnitValue.INSTANCE;
            } catch (Throwable e) {
               updateResult = new ResultFailure(e);
            }

            Throwable failure = ResultHelpers.exceptionOrNull(updateResult);
            if (failure != null) {
               AppLog logger = AppLog.INSTANCE;
               String msg = "INI tidak bisa diperbarui: " + failure.getMessage();
               Log.w("Naruto5", msg);
               logger.log("W", msg);
            }
         }

         String biosPath = AppPaths.biosDir(context).getAbsolutePath();
         // The data and BIOS folders and the SDK level are passed in. This call runs whether or
         // not an INI existed.
         NativeApp.initialize(dataDir.getAbsolutePath(), biosPath, Build.VERSION.SDK_INT);

         Object sdlStatus;
         try {
            // Controller setup runs after the core is initialized. A failure is logged and startup
            // goes on.
            SDLControllerManager.nativeSetupJNI();
            SDLControllerManager.initialize();
            sdlStatus = UnitValue.INSTANCE;
         } catch (Throwable e) {
            sdlStatus = new ResultFailure(e);
         }

         Throwable sdlFailure = ResultHelpers.exceptionOrNull(sdlStatus);
         if (sdlFailure != null) {
            AppLog logger = AppLog.INSTANCE;
            String msg = "SDL JNI setup: " + sdlFailure.getMessage();
            Log.w("Naruto5", msg);
            logger.log("W", msg);
         }

         // Folder settings are pushed one by one under the Folders section, then committed
         // together with the memory card slot setting.
         for (Map.Entry entry : (Set<Map.Entry>) folderMap.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            NativeApp.setSetting("Folders", key, "string", value);
         }

         NativeApp.setSetting("MemoryCards", "Slot1_Enable", "bool", "true");
         NativeApp.commitSettings();
         // When no INI existed at the start, initialize runs again after the folder and memory
         // card settings have been committed.
         if (!hasIni) {
            NativeApp.initialize(dataDir.getAbsolutePath(), biosPath, Build.VERSION.SDK_INT);
         }

         // The flag is set only after every step above, so a throw anywhere earlier leaves the
         // core marked as not initialized.
         initialized = true;
         AppLog logger = AppLog.INSTANCE;
         Object memoryCards = folderMap.get("MemoryCards");
         Object savestates = folderMap.get("Savestates");
         logger.info("Folder core: memcards=" + memoryCards + " states=" + savestates);
         logger.info("Core diinisialisasi: " + NativeApp.getBuildVersion() + " data=" + dataDir.getPath());
         return true;
      }
   }

   /**
    * Kind 21 never matches, even when a and b are the same object. Kind 24 compares references.
    * Every other kind uses SharedUtils.areEqual.
    */
   public boolean equivalent(Object a, Object b) {
      switch (kind) {
         case 21:
            return false;
         case 24:
            return a == b;
         default:
            return SharedUtils.areEqual(a, b);
      }
   }

   @Override
   public String toString() {
      // Only the three policy kinds get a readable name. Every other kind uses the default Object
      // string.
      switch (kind) {
         case 21:
            return "NeverEqualPolicy";
         case 24:
            return "ReferentialEqualityPolicy";
         case 26:
            return "StructuralEqualityPolicy";
         default:
            return super.toString();
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
