/*
 * Robolectric tests of the app's start-up logging and crash handling. The first test checks that
 * start-up points AppLog at files/events.log and writes a start line. It then checks that a later
 * onCreate installs a crash handler that writes the crash note and a log line, yet still passes
 * the exception to the handler set before it. The second test feeds an oversized log and checks
 * that it is cut. An @After restores the default handler that the first test replaces.
 */
package com.milalia.naruto5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppLog;
import unnamed.SaveStorage;

@RunWith(RobolectricTestRunner.class)
public class NarutoAppTest {
    /**
     * Captured when the test object is built, before any test swaps the default handler.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void startLogsToEventsLogAndACrashLeavesTheNoteAndReachesThePreviousHandler() throws Exception {
        NarutoApp app = (NarutoApp) RuntimeEnvironment.getApplication();
        File log = new File(app.getFilesDir(), "events.log");
        assertEquals(log, AppLog.logFile);
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains(" dimulai"));

        // Started again with a handler already installed: the crash handler must hand on to it.
        AtomicReference<Throwable> seen = new AtomicReference<>();
        // Installed before onCreate, so the app finds it as the previous handler and chains to it.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen.set(e));
        app.onCreate();
        IllegalStateException boom = new IllegalStateException("boom di thread kerja");
        Thread worker = new Thread(() -> { throw boom; }, "kerja");
        worker.start();
        // The uncaught exception is handled on the worker before it ends, so once join returns,
        // the asserts below can see the handler's effects.
        worker.join();

        assertSame(boom, seen.get());
        File note = SaveStorage.crashNoteFile(app);
        assertTrue(note.isFile());
        assertTrue(new String(Files.readAllBytes(note.toPath()), StandardCharsets.UTF_8).contains("boom di thread kerja"));
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("Crash di thread kerja"));
    }

    @Test
    public void anEventsLogOver512KiBIsCutToItsLast1500Lines() throws Exception {
        NarutoApp app = (NarutoApp) RuntimeEnvironment.getApplication();
        File log = new File(app.getFilesDir(), "events.log");
        StringBuilder big = new StringBuilder();
        // 20000 lines of about 50 bytes each, roughly a megabyte, well over the 512 KiB limit.
        for (int i = 0; i < 20000; i++) big.append("baris ").append(i).append(" ........................................\n");
        Files.write(log.toPath(), big.toString().getBytes(StandardCharsets.UTF_8));
        assertTrue(log.length() > 512 * 1024);

        app.onCreate();

        List<String> lines = Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
        assertTrue(lines.get(0).startsWith("baris 18500 "));
        assertTrue(lines.get(1499).startsWith("baris 19999 "));
        // After the cut the new start appends its own line.
        assertTrue(lines.get(1500).contains(" dimulai"));
    }
}
