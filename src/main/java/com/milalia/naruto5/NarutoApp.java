/*
 * Sets up the application process at start: it records the process id outside the emulator
 * process, trims and attaches the event log file, and logs the start. It then hands the
 * application context to the native bridge, puts a crash handler in front of any existing default
 * handler, and logs an error when the native core failed to load.
 */
package com.milalia.naruto5;

import android.app.Application;

import java.io.File;
import java.util.List;
import kotlin.text.StringsKt;

import kr.co.tordevex.pcsx2.NativeApp;

import unnamed.AppLogger;
import unnamed.CollectionUtils;
import unnamed.CrashHandler;
import unnamed.FileUtils;
import unnamed.StoragePaths;

public final class NarutoApp extends Application {
    @Override public final void onCreate() {
        super.onCreate();
        String processName = getProcessName();
        // The process id is stored only when the process name lacks ":emu", so the emulator
        // process leaves it unset.
        if (!StringsKt.contains(processName, ":emu", false)) AppLogger.processId = android.os.Process.myPid();
        AppLogger logger = AppLogger.INSTANCE;
        File logFile = new File(StoragePaths.filesDir(this), "events.log");
        // Pangkas log ke 1500 baris terakhir bila ukurannya melewati 512 KiB.
        if (logFile.length() > 512 * 1024) {
            List lines = FileUtils.readLines(logFile);
            FileUtils.writeText(logFile, CollectionUtils.joinToString(CollectionUtils.takeLast(1500, lines), "\n", null, "\n", null, 58));
        }
        AppLogger.logFile = logFile;
        logger.info("Proses " + processName + " dimulai");
        NativeApp.setContext(this);
        Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, prev));
        if (NativeApp.hasNoNativeBinary) {
            logger.error("Core native gagal dimuat: " + NativeApp.loadError, null);
        }
    }
}
