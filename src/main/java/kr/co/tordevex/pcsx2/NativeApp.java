/*
 * Bridges Java and the native emulator core. A static initializer loads one of two native
 * libraries, chosen by the runtime page size, and records either success or the error. The rest is
 * native entry points plus static helpers the core can call back into. The application context is
 * held weakly once setContext runs; until then getContext returns null and openContentUri returns
 * -1. Rumble and pause callbacks are forwarded to the volatile listener when one is registered.
 */
package kr.co.tordevex.pcsx2;

import android.content.Context;
import android.system.Os;
import android.system.OsConstants;
import android.view.Surface;

import com.armsx2.BiosInfo;

import java.lang.ref.WeakReference;

public final class NativeApp {

	/**
	 * Each forwarding method reads this once into a local, so a concurrent clear between the check
	 * and the call cannot cause a null call.
	 */
	public static volatile Listener listener;

	/**
	 * Held weakly so it does not keep the context alive; getContext returns null if it was never
	 * set or has been collected.
	 */
	private static WeakReference<Context> mContext;

	public static String loadedLibrary;

	/**
	 * True when the selected library failed to load; loadError then holds the library name and the
	 * error message.
	 */
	public static boolean hasNoNativeBinary;

	public static String loadError;

	// Pilih pustaka native sesuai ukuran halaman memori perangkat (16 KB atau 4 KB).
	static {
		loadError = "";
		loadedLibrary = "";
		String libraryName;
		// Example: a 16384-byte page picks emucore_16k, while 4096, or the 4096 fallback when
		// sysconf fails, picks emucore_4k.
		if (getRuntimePageSize() >= 16384L) {
			libraryName = "emucore_16k";
		} else {
			libraryName = "emucore_4k";
		}
		try {
			System.loadLibrary(libraryName);
			loadedLibrary = libraryName;
			hasNoNativeBinary = false;
		} catch (UnsatisfiedLinkError e) {
			hasNoNativeBinary = true;
			loadError = libraryName + ": " + e.getMessage();
		}
	}

	private NativeApp() {}

	public static Context getContext() {
		return mContext != null ? mContext.get() : null;
	}

	public static void setContext(Context ctx) {
		// Stores the application context rather than the one passed, so an activity passed here is
		// not retained; ctx must not be null.
		mContext = new WeakReference<Context>(ctx.getApplicationContext());
	}

	/**
	 * Any exception or a non-positive result falls back to 4096.
	 */
	public static long getRuntimePageSize() {
		try {
			long pageSize = Os.sysconf(OsConstants._SC_PAGESIZE);
			if (pageSize > 0L) {
				return pageSize;
			}
		} catch (Throwable t) {}
		return 4096L;
	}

	public interface Listener {

		void onPadRumble(int port, int largeMotor, int smallMotor);

		void onVmPaused(boolean paused);
	}

	public static native void emulog(String msg);

	public static native void initialize(String bios, String config, int ramSizeMB);

	public static native String getBuildVersion();

	public static native int getCompatibilityForSerial(String serialOrCrc);

	public static native boolean isHardwareRenderer();

	public static native void flushShaderCache();

	public static native void resetKeyStatus();

	public static native boolean createMemoryCard(String path, int sizeInMB, int formatHint);

	public static native boolean isMemoryCard(String pathOrUri);

	public static native boolean isMemcardBusy();

	public static native float getFPS();

	public static native float getVPS();

	public static native float getEmuSpeedPercent();

	public static native float getCpuThreadUsage();

	public static native float getGsThreadUsage();

	public static native String getGameCRC();

	public static native String getGameTitle(String serialOrCrc);

	public static native String getRegionForSerial(String serial);

	public static native boolean hasActiveVM();

	public static native String getLastBootError();

	public static native String getGameSerialFromFd(int fd);

	public static native BiosInfo getBiosInfoFromFd(int fd);

	public static native String getGameSerial();

	public static native boolean runVMThread(String cdvdPathOrUri);

	public static native void pause();

	public static native void resume();

	public static native void shutdown();

	public static native int reloadPatches();

	public static native void setEnabledPatches(boolean enableNegev, String[] patches, String[] cheats, String nameInputOverRide);

	public static native void commitSettings();

	public static native void setSetting(String section, String key, String value, String description);

	public static native boolean applyGSSettingsLive();

	public static native void setPadButton(int button, int i1, boolean pressed);

	public static native void osdShowMessages(boolean enabled);

	public static native void osdShowFPS(boolean enabled);

	public static void onAutoTuneCommitted(String adapter, String driver, String vendor, String arch) {}

	public static native void onNativeSurfaceCreated();

	public static native void onNativeSurfaceChanged(Surface surface, int width, int height);

	public static native void onNativeSurfaceDestroyed();

	public static native void setAspectRatio(int aspectRatio);

	public static native void setDisplayRefreshRate(float refreshRateHz);

	public static native boolean loadStateFromSlot(int slot);

	public static native boolean saveStateToSlot(int slot);

	public static native void setCustomVulkanDriver(String nativeLibDirPath, String value, String jsonName, String mapPath);

	public static native void setAudioMuted(boolean muted);

	public static native void setAudioVolume(int percent);

	public static native void setFpsCap(int targetFps);

	public static native void setAffinityMode(int mode);

	public static native void setAdpfEnabled(boolean enabled);

	public static native void renderAuto();

	public static native void renderSoftware();

	public static native void renderOpenGL();

	public static native void renderVulkan();

	public static native void renderUpscalemultiplier(float multiplier);

	public static native void setAppBackgrounded(boolean background);

	public static native void setAutoRendererGpuStrings(String vendor, String renderer, String version);

	/**
	 * Forwards rumble to the current listener; with none registered the event is dropped.
	 */
	public static void onPadRumble(int port, int large, int small) {
		Listener l = listener;
		if (l != null)
			l.onPadRumble(port, large, small);
	}

	public static void vmSetPaused(boolean paused) {
		Listener l = listener;
		if (l != null)
			l.onVmPaused(paused);
	}

	public static void playSound(String soundName) {
	}

	/** Membuka URI konten dalam mode baca dan melepas file descriptor-nya; -1 bila gagal. */
	public static int openContentUri(String uriString) {
		android.content.Context ctx = getContext();
		if (ctx == null)
			return -1;
		android.content.ContentResolver resolver = ctx.getContentResolver();
		try {
			// detachFd hands ownership of the descriptor to the caller, who must close it.
			android.os.ParcelFileDescriptor pfd = resolver.openFileDescriptor(android.net.Uri.parse(uriString), "r");
			if (pfd == null)
				return -1;
			return pfd.detachFd();
		} catch (Exception ignored) {
			return -1;
		}
	}

	public static boolean createDirectoryPath(String path) {
		if (path == null || path.isEmpty())
			return false;
		try {
			java.io.File dir = new java.io.File(path);
			if (dir.isDirectory())
				return true;
			// The result of mkdirs is ignored and the path is checked again, so a directory
			// created concurrently still counts as success.
			dir.mkdirs();
			return dir.isDirectory();
		} catch (Throwable t) {
			return false;
		}
	}

	public static boolean createFilePath(String path) {
		if (path == null || path.isEmpty())
			return false;
		try {
			java.io.File file = new java.io.File(path);
			if (file.isFile())
				return true;
			java.io.File parent = file.getParentFile();
			if (parent != null && !parent.isDirectory())
				parent.mkdirs();
			// createNewFile returns false when the file already exists, so isFile also covers a
			// file that appeared in between; a path naming an existing directory returns false.
			return file.createNewFile() || file.isFile();
		} catch (Throwable t) {
			return false;
		}
	}

	public static String[] findSiblingChds(String chdPath) {
		return new String[0];
	}
}
