/*
 * Runs one game session on screen. onCreate reads the game path, serial and widescreen flag from
 * the intent, picks per-game or global settings, stacks the emulator surface, touch pad overlay,
 * menu button and status text in one FrameLayout, then starts an init thread. bootVm is the single
 * entry for starting the VM: it is retried from surfaceChanged and returns until the core is
 * initialized and the surface exists, with emuThread guarding against a second start. Key and
 * motion events become PS2 button values on gamepadInput, while a non-null pauseMenu or editPanel
 * blocks gameplay input and keeps the VM paused across lifecycle callbacks.
 */
package com.milalia.naruto5.emu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.Display;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;

import kr.co.tordevex.pcsx2.NativeApp;

import unnamed.EmulatorSettings;
import unnamed.StateObserver;
import unnamed.PerformanceProfile;
import unnamed.GamepadButton;
import unnamed.SystemBarsHelper;
import unnamed.PadEditorView;
import unnamed.ProcessKiller;
import unnamed.SaveStorage;
import unnamed.MultiRoleHolder;
import unnamed.EmptyTapListener;
import unnamed.MathUtil;
import unnamed.AppLog;
import unnamed.SetUtils;
import unnamed.GamepadConfig;
import unnamed.ClickHandler;
import unnamed.VmPausedRunnable;
import unnamed.FileUtils;
import unnamed.CoreSupport;
import unnamed.PadInputState;
import unnamed.LayoutEditorPanel;
import unnamed.MenuClickListener;
import unnamed.ButtonClickListener;
import unnamed.LegacyBarController;
import unnamed.BootRunnable;
import unnamed.ModernBarController;
import unnamed.SurfaceColorHelper;
import unnamed.ViewContext;
import unnamed.SaveLoadClickListener;
import unnamed.InitListener;

/**
 * Activity yang menjalankan VM: SurfaceView emulator, kontrol sentuh, tombol
 * menu (☰) dan menu jeda.
 */
public final class EmulationActivity extends ViewContext implements SurfaceHolder.Callback, NativeApp.Listener {

    /**
     * Starts as an empty string so it is never null; onCreate finishes early when the intent has
     * no "path" extra.
     */
    public String gamePath = "";
    /**
     * May be null, in which case the per-game settings lookup is skipped and only the global
     * settings are read.
     */
    public String gameSerial;
    public boolean widescreen;
    public EmulatorSettings settings;

    public FrameLayout rootLayout;
    public SurfaceView surfaceView;
    public TextView statusText;
    public TextView menuButton;
    public ScrollView pauseMenu;
    public LayoutEditorPanel editPanel;
    public PadEditorView touchControls; // kontrol sentuh (tata-letak bisa diedit)
    /**
     * Preference store created first in onCreate; it supplies the settings strings, gamepad config
     * and touch layout, and exitEditMode writes the layout back to it.
     */
    public MultiRoleHolder prefs;
    /**
     * Holds gamepad button state; its size field is used as the id of the input device that last
     * sent a mapped key or joystick move, and onPadRumble reads it to find a vibrator.
     */
    public PadInputState gamepadInput;

    /**
     * Bound to the main looper so posted work, such as the boot check and the pause callback, runs
     * on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Gamepad keycodes currently held down, kept only to detect the Start+Select chord across
     * separate key events.
     */
    public final HashSet<Integer> pressedKeys = new HashSet<>();
    /**
     * Volatile so writes from other threads are seen here; when false, every pause, resume and
     * backgrounded call to the core is skipped.
     */
    public volatile boolean vmRunning;
    /**
     * Set by exitApp; it stops bootVm from starting a VM and makes onDestroy skip the native
     * shutdown.
     */
    public volatile boolean exiting;
    /**
     * True only between surfaceChanged and surfaceDestroyed; bootVm requires it.
     */
    public volatile boolean surfaceReady;
    public boolean vmPaused;
    /**
     * Non-null once bootVm has started the emulation thread, which makes every later bootVm call
     * return at once.
     */
    public Thread emuThread;

    /**
     * Builds the whole view tree before touching the native core; the order matters because the
     * error panel and the init thread both need rootLayout and statusText to exist.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        prefs = new MultiRoleHolder(this, 1);

        String path = getIntent().getStringExtra("path");
        // Without a path nothing can boot, so the activity finishes before any view or setting is
        // created.
        if (path == null) { finish(); return; }
        gamePath = path;
        gameSerial = getIntent().getStringExtra("serial");
        widescreen = getIntent().getBooleanExtra("widescreen", false);
        // Pengaturan per-game bila ada, selain itu pengaturan global.
        String gameSettings;
        EmulatorSettings loaded = null;
        // The per-game string is read only when a serial exists; if it is absent or parseSettings
        // yields null, the global entry is parsed instead.
        if (gameSerial != null && (gameSettings = prefs.readFileText("gfx.game." + gameSerial)) != null) {
            loaded = SetUtils.parseSettings(gameSettings);
        }
        if (loaded == null) {
            loaded = SetUtils.parseSettings(prefs.readFileText("gfx.global"));
        }
        settings = loaded;
        // A fresh pad state with size -1, so no device id is known until the first gamepad event;
        // rumble then falls back to the phone vibrator.
        PadInputState pad = new PadInputState();
        pad.config = prefs.readGamepadConfig();
        pad.stateMap = new HashMap<>();
        pad.size = -1;
        gamepadInput = pad;

        // Layar tak pernah terkunci/tidur selama emulasi.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Layar penuh: sembunyikan bilah status & navigasi bila diaktifkan.
        SystemBarsHelper.setFitsSystemWindows(getWindow(), !settings.fullscreen);
        Window window = getWindow();
        MultiRoleHolder decorHolder = new MultiRoleHolder(getWindow().getDecorView());
        // The controller class depends on the SDK level: 35 and up, 30 to 34, and below 30;
        // onResume repeats the same split.
        int sdk = Build.VERSION.SDK_INT;
        SetUtils bars;
        if (sdk >= 35) {
            bars = new ModernBarController(window, decorHolder, 1);
        } else if (sdk >= 30) {
            bars = new LegacyBarController(window, decorHolder, 1);
        } else {
            bars = new LegacyBarController(window, decorHolder, 0);
        }
        // onResume only calls hideSystemBars again; the transient behavior set here is not
        // reapplied there.
        if (settings.fullscreen) {
            bars.hideSystemBars();
            bars.setTransientBarsBehavior();
        } else {
            bars.showSystemBars();
        }
        applyScreenRefreshRate();
        // Pada mode Baterai, minta mode performa berkelanjutan bila didukung.
        if (settings.performanceProfile == PerformanceProfile.BATTERY) {
            // Any error from this request is swallowed so startup continues on devices that reject
            // it.
            try { getWindow().setSustainedPerformanceMode(true); } catch (Throwable ignored) { }
        }

        // Screen density converts dp to pixels; for example, 44 dp at density 2.75 gives (int)
        // 121.0 = 121 px.
        float d = getResources().getDisplayMetrics().density;

        // Children draw in insertion order: surface at the bottom, then touch controls, menu
        // button and status text; the error panel and pause menu are added later and so sit on
        // top.
        rootLayout = new FrameLayout(this);
        rootLayout.setBackgroundColor(Color.BLACK);

        surfaceView = new SurfaceView(this);
        surfaceView.getHolder().addCallback(this);
        rootLayout.addView(surfaceView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Kontrol sentuh tampil bila tata letaknya diaktifkan dan tak ada gamepad
        // fisik yang terhubung.
        touchControls = new PadEditorView(this);
        touchControls.setLayout(prefs.loadSettings());
        // Shown only when the saved layout is marked visible and no physical gamepad is reported
        // connected.
        touchControls.setVisibility(touchControls.getLayout().enabled && MathUtil.connectedGamepads().isEmpty()
                ? View.VISIBLE : View.GONE);
        touchControls.setOnEmptyTap(new ClickHandler(this, 2));
        rootLayout.addView(touchControls, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        menuButton = new TextView(this);
        menuButton.setText("☰");
        menuButton.setTextSize(20);
        menuButton.setTextColor(Color.WHITE);
        menuButton.setGravity(Gravity.CENTER);
        android.graphics.drawable.GradientDrawable round = new android.graphics.drawable.GradientDrawable();
        round.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        // Alpha 110 of 255 gives a roughly 43 percent black circle behind the menu glyph.
        round.setColor(Color.argb(110, 0, 0, 0));
        menuButton.setBackground(round);
        menuButton.setOnClickListener(new MenuClickListener(this, 1));
        // A 44 dp square anchored top-center, pushed 8 dp down from the top edge.
        FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(
                (int) (44 * d), (int) (44 * d), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mlp.topMargin = (int) (8 * d);
        rootLayout.addView(menuButton, mlp);

        statusText = new TextView(this);
        statusText.setTextColor(Color.WHITE);
        statusText.setTextSize(15);
        statusText.setGravity(Gravity.CENTER);
        // A black shadow keeps the white status text readable over any game frame.
        statusText.setShadowLayer(4, 0, 0, Color.BLACK);
        rootLayout.addView(statusText, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setContentView(rootLayout);

        ((StateObserver) stateObserver.getValue()).observe(new InitListener(0, this), this);

        // With no native binary, the listener is never set, no init thread starts and the surface
        // callbacks return on this same flag, so the VM can never boot.
        if (NativeApp.hasNoNativeBinary) {
            // The message includes NativeApp.loadError so the load failure reason reaches the user
            // and the log.
            showErrorPanel("Core emulator (libemucore_4k.so) tidak termuat:\n" + NativeApp.loadError);
            return;
        }

        // The listener is set before the init thread starts so rumble and pause callbacks reach
        // this activity.
        NativeApp.listener = this;
        statusText.setText("Menyiapkan core…");
        // Initialization runs off the main thread as "n5-init"; bootVm will not start the VM until
        // CoreSupport.initialized is true.
        MathUtil.startThread("n5-init", new ClickHandler(this, 8), 23);
    }

    /**
     * Can be called any number of times: it returns unless no emulation thread exists, the surface
     * is ready, the core is initialized and the activity is not exiting.
     */
    public void bootVm() {
        if (emuThread != null || !surfaceReady || !CoreSupport.initialized || exiting) return;
        AppLog.INSTANCE.info("Boot VM: " + gamePath + " (serial=" + gameSerial
                + ", renderer=" + settings.renderer.label + ")");
        // Writes the current time in milliseconds and the game path on separate lines; exitApp
        // deletes this file, and any write error is ignored so booting continues.
        try { // catat waktu boot dan path game
            FileUtils.writeText(SaveStorage.bootMarkerFile(this),
                    System.currentTimeMillis() + "\n" + gamePath + "\n");
        } catch (Throwable ignored) { }
        // Assigning emuThread here is what makes later bootVm calls return early.
        emuThread = MathUtil.startThread("n5-emu", new ClickHandler(this, 0), 7);
        // BootRunnable is queued on the main thread 500 ms after the emulation thread starts.
        mainHandler.postDelayed(new BootRunnable(this, 0), 500);
    }

    /**
     * Each call resets alpha to 1 and restarts the timing: 2500 ms at full opacity, then a 600 ms
     * fade to 0.35.
     */
    public void fadeMenuButton() {
        // Tampilkan penuh, lalu pudarkan ke 35% setelah jeda singkat.
        menuButton.setAlpha(1f);
        menuButton.animate().alpha(0.35f).setStartDelay(2500).setDuration(600).start();
    }

    /**
     * Logs the message, hides the touch controls and clears the status text, then lays a
     * scrollable panel 520 dp wide over the center of the screen so long messages stay readable.
     */
    public void showErrorPanel(String message) {
        AppLog.INSTANCE.error(message, null);
        touchControls.setVisibility(View.GONE);
        statusText.setText("");
        float d = getResources().getDisplayMetrics().density;

        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * d);
        panel.setPadding((int) (24 * d), pad, (int) (24 * d), pad);
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        // Nearly opaque dark red background (alpha 235) marks the panel as an error, unlike the
        // blue-grey pause menu.
        bg.setColor(Color.argb(235, 30, 16, 16));
        bg.setCornerRadius(18 * d);
        panel.setBackground(bg);

        TextView msg = new TextView(this);
        msg.setText(message);
        msg.setTextColor(Color.WHITE);
        msg.setTextSize(15);
        panel.addView(msg);

        Button back = new Button(this);
        back.setText("Kembali ke launcher");
        back.setOnClickListener(new MenuClickListener(this, 0));
        panel.addView(back);

        ScrollView wrap = new ScrollView(this);
        wrap.addView(panel);
        rootLayout.addView(wrap, new FrameLayout.LayoutParams(
                (int) (520 * d), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Pilih mode layar dengan resolusi fisik yang sama dan laju penyegaran
     *  yang paling dekat ke 60 Hz untuk jendela emulator. */
    private void applyScreenRefreshRate() {
        Display display = Build.VERSION.SDK_INT >= 30 ? getDisplay() : getWindowManager().getDefaultDisplay();
        // With no display, the window keeps its default mode.
        if (display == null) return;
        Display.Mode current = display.getMode();
        Display.Mode best = null;
        float bestDiff = 0f;
        for (Display.Mode candidate : display.getSupportedModes()) {
            // Modes with a different physical resolution are skipped, so only the refresh rate can
            // change.
            if (candidate.getPhysicalWidth() != current.getPhysicalWidth()
                    || candidate.getPhysicalHeight() != current.getPhysicalHeight()) continue;
            float diff = Math.abs(candidate.getRefreshRate() - 60f);
            // Only a strictly smaller distance replaces the current best, so ties keep the earlier
            // mode; for example, with 30 Hz and 90 Hz both at distance 30, whichever is listed
            // first wins, while 60, 90 and 120 Hz give 60 Hz.
            if (best == null || Float.compare(bestDiff, diff) > 0) {
                best = candidate;
                bestDiff = diff;
            }
        }
        if (best != null) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // The current mode always passes the resolution filter, so if it is listed, best is
            // never null.
            attributes.preferredDisplayModeId = best.getModeId();
            window.setAttributes(attributes);
        }
    }

    /**
     * Returns at once if the pause menu or the layout editor is already open; assigning pauseMenu
     * below marks the menu as open until closePauseMenu clears it.
     */
    public void showPauseMenu() {
        if (pauseMenu != null || editPanel != null) return;
        // Jeda VM selama menu jeda dibuka.
        if (vmRunning) NativeApp.pause();
        // Lepas semua input sentuh & gamepad yang masih tertekan.
        touchControls.releaseAllInputs();
        gamepadInput.releaseAll();

        float d = getResources().getDisplayMetrics().density;
        LinearLayout col = new LinearLayout(this);
        col.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * d);
        col.setPadding((int) (20 * d), pad, (int) (20 * d), pad);
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setColor(Color.argb(235, 14, 18, 30));
        bg.setCornerRadius(20 * d);
        col.setBackground(bg);

        TextView title = new TextView(this);
        String gameTitle = getIntent().getStringExtra("title");
        if (gameTitle == null) gameTitle = "Game";

        String statText;
        // The stats line is shown only while the VM runs; %.0f rounds each value, for example 59.6
        // FPS prints as "FPS 60".
        if (!vmRunning) {
            statText = "VM belum berjalan";
        } else {
            // Any error from the native stat queries leaves the stats line empty instead of
            // preventing the menu from opening.
            try {
                statText = String.format("FPS %.0f · kecepatan %.0f%% · CPU %.0f%% · GS %.0f%% · %s",
                        NativeApp.getFPS(), NativeApp.getEmuSpeedPercent(), NativeApp.getCpuThreadUsage(),
                        NativeApp.getGsThreadUsage(),
                        NativeApp.isHardwareRenderer() ? "renderer hardware" : "renderer software");
            } catch (Throwable e) {
                statText = "";
            }
        }

        title.setText(gameTitle + "\n" + statText);
        title.setTextColor(Color.WHITE);
        title.setTextSize(14);
        col.addView(title);

        addMenuButton(col, this, "▶  Lanjutkan", new ClickHandler(this, 3));

        LinearLayout saveRow = new LinearLayout(this);
        saveRow.setOrientation(LinearLayout.HORIZONTAL);
        // Slots 1 to 3; the save row passes 0 and the load row passes 1 to SaveLoadClickListener
        // along with the slot number.
        for (int slot = 1; slot < 4; slot++) {
            final int n = slot;
            Button b = new Button(this);
            b.setText("Simpan " + n);
            b.setOnClickListener(new SaveLoadClickListener(this, n, 0));
            saveRow.addView(b);
        }
        col.addView(saveRow);

        LinearLayout loadRow = new LinearLayout(this);
        loadRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int slot = 1; slot < 4; slot++) {
            final int n = slot;
            Button b = new Button(this);
            b.setText("Muat " + n);
            b.setOnClickListener(new SaveLoadClickListener(this, n, 1));
            loadRow.addView(b);
        }
        col.addView(loadRow);

        // Toggle tampil/sembunyi kontrol sentuh.
        addMenuButton(col, this, touchControls.getVisibility() == View.VISIBLE
                        ? "Sembunyikan kontrol layar" : "Tampilkan kontrol layar",
                new ClickHandler(this, 4));
        addMenuButton(col, this, "Edit tata letak kontrol", new ClickHandler(this, 5));
        addMenuButton(col, this, settings.showFps ? "Sembunyikan FPS" : "Tampilkan FPS", new ClickHandler(this, 6));
        addMenuButton(col, this, "⏏  Keluar dari game", new ClickHandler(this, 7));

        ScrollView sc = new ScrollView(this);
        sc.addView(col);
        pauseMenu = sc;
        // A 380 dp wide column centered over the game; the ScrollView lets it scroll on short
        // screens.
        rootLayout.addView(sc, new FrameLayout.LayoutParams(
                (int) (380 * d), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Static helper that appends a full-width button and routes its click through
     * ButtonClickListener to the given action.
     */
    public static void addMenuButton(LinearLayout col, EmulationActivity act, String label, EmptyTapListener action) {
        Button b = new Button(act);
        b.setText(label);
        b.setOnClickListener(new ButtonClickListener(0, action));
        col.addView(b);
    }

    /**
     * With no menu open only the resume step has any effect; passing false leaves the VM paused.
     */
    public void closePauseMenu(boolean resume) {
        if (pauseMenu != null) rootLayout.removeView(pauseMenu);
        pauseMenu = null;
        // Lanjutkan VM bila diminta (mode edit tetap jeda).
        if (resume && vmRunning) NativeApp.resume();
    }

    /**
     * Always saves the touch layout when leaving edit mode, even if nothing was moved.
     */
    public void exitEditMode() {
        if (editPanel != null) rootLayout.removeView(editPanel);
        editPanel = null;
        touchControls.setEditMode(false);
        prefs.saveSettings(touchControls.getLayout());
        if (vmRunning) NativeApp.resume(); // lanjutkan VM yang dijeda saat masuk edit
    }

    /** Keluar dari play mode: hapus penanda boot, tutup activity, lalu jalankan
     *  ProcessKiller setelah jeda singkat. */
    public void exitApp() {
        // Set first so a late bootVm cannot start the VM and onDestroy skips the native shutdown.
        exiting = true;
        SaveStorage.bootMarkerFile(this).delete();
        finish();
        // ProcessKiller is queued 400 ms after finish() is requested.
        mainHandler.postDelayed(new ProcessKiller(1), 400);
    }

    // ===== Input gamepad =====

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();

        // Combo Start+Select: buka menu jeda — dilacak lintas event.
        if (KeyEvent.isGamepadButton(code)) {
            // Every non-DOWN action removes the key, so auto-repeated DOWN events re-add it
            // harmlessly and an UP always clears it.
            if (event.getAction() == KeyEvent.ACTION_DOWN) pressedKeys.add(code);
            else pressedKeys.remove(code);
            // Fires on the DOWN of whichever of Start or Select arrives second; for example, Start
            // down gives {START}, then Select down gives {START, SELECT} and the menu opens.
            // Clearing the set and releasing the pad stops the first button from staying held in
            // the game.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && pauseMenu == null && editPanel == null
                    && pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_START)
                    && pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_SELECT)) {
                pressedKeys.clear();
                gamepadInput.releaseAll();
                showPauseMenu();
                return true;
            }
        }

        if (pauseMenu == null && editPanel == null) {
            // Tombol gamepad → PS2; tombol fisik yang ditekan menyembunyikan
            // kontrol sentuh (ditampilkan lagi lewat menu jeda).
            int src = event.getSource();
            // Accepts events from gamepad, D-pad or joystick sources, or any keycode Android
            // classes as a gamepad button.
            boolean padSrc = (src & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                    || (src & InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD
                    || (src & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
                    || KeyEvent.isGamepadButton(code);
            if (padSrc) {
                // Keys not in the config keyMap fall through to the MODE check and then to super.
                GamepadButton padButton = (GamepadButton) ((GamepadConfig) gamepadInput.config).keyMap.get(code);
                if (padButton != null) {
                    // Remembers which device sent the key so rumble goes back to that controller.
                    gamepadInput.size = event.getDeviceId();
                    switch (event.getAction()) {
                        case KeyEvent.ACTION_DOWN:
                            // Abaikan auto-repeat OS.
                            if (event.getRepeatCount() == 0) {
                                // 32767 is the full-press value and 0 is release, the same scale
                                // the analog triggers use.
                                gamepadInput.setButtonState(padButton, 32767);
                            }
                            break;
                        case KeyEvent.ACTION_UP:
                            gamepadInput.setButtonState(padButton, 0);
                            break;
                    }
                    // Only a key press hides the overlay; releases never change its visibility.
                    if (touchControls.getVisibility() == View.VISIBLE && event.getAction() == KeyEvent.ACTION_DOWN) {
                        touchControls.setVisibility(View.GONE);
                    }
                    // Mapped keys are consumed here, so if MODE is mapped in keyMap it never
                    // reaches the menu toggle during play.
                    return true;
                }
            }
        }

        // Tombol MODE → buka/tutup menu jeda
        if (event.getAction() == KeyEvent.ACTION_UP && code == KeyEvent.KEYCODE_BUTTON_MODE) {
            if (pauseMenu == null) showPauseMenu(); else closePauseMenu(true);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Stick & trigger analog — abaikan saat menu/edit terbuka
        if (pauseMenu != null || editPanel != null) return super.dispatchGenericMotionEvent(event);
        // Only joystick ACTION_MOVE events are handled; other generic motion goes to super.
        if ((event.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
                && event.getAction() == MotionEvent.ACTION_MOVE) {
            gamepadInput.size = event.getDeviceId();
            InputDevice dev = event.getDevice();
            // Left stick uses AXIS_X/AXIS_Y and right stick AXIS_Z/AXIS_RZ, each mapped by
            // updateStick onto four directional buttons given in up, right, down, left order.
            gamepadInput.updateStick(
                    PadInputState.getCenteredAxis(event, dev, MotionEvent.AXIS_X),
                    PadInputState.getCenteredAxis(event, dev, MotionEvent.AXIS_Y),
                    GamepadButton.LS_UP, GamepadButton.LS_RIGHT, GamepadButton.LS_DOWN, GamepadButton.LS_LEFT);
            gamepadInput.updateStick(
                    PadInputState.getCenteredAxis(event, dev, MotionEvent.AXIS_Z),
                    PadInputState.getCenteredAxis(event, dev, MotionEvent.AXIS_RZ),
                    GamepadButton.RS_UP, GamepadButton.RS_RIGHT, GamepadButton.RS_DOWN, GamepadButton.RS_LEFT);
            // Arah D-pad dari sumbu HAT_X/HAT_Y → tombol DPAD PS2.
            float hx = event.getAxisValue(MotionEvent.AXIS_HAT_X);
            float hy = event.getAxisValue(MotionEvent.AXIS_HAT_Y);
            // On a device with a hat, every event writes all four D-pad buttons, so a centred hat
            // releases them; for example, hat X of -1 presses LEFT and sets RIGHT to 0. A D-pad
            // reported as keys (no hat axis) is left to the key events.
            if (dev != null && dev.getMotionRange(MotionEvent.AXIS_HAT_X, event.getSource()) != null) {
                gamepadInput.setButtonState(GamepadButton.LEFT, hx < -0.5f ? 32767 : 0);
                gamepadInput.setButtonState(GamepadButton.RIGHT, hx > 0.5f ? 32767 : 0);
                gamepadInput.setButtonState(GamepadButton.UP, hy < -0.5f ? 32767 : 0);
                gamepadInput.setButtonState(GamepadButton.DOWN, hy > 0.5f ? 32767 : 0);
            }
            // When analog triggers are off, L2 and R2 come only from key events.
            if (((GamepadConfig) gamepadInput.config).analogTriggers) {
                // Trigger: ambil nilai terkuat dari sumbu trigger & rem/gas.
                float l2 = Math.max(event.getAxisValue(MotionEvent.AXIS_LTRIGGER),
                        event.getAxisValue(MotionEvent.AXIS_BRAKE));
                float r2 = Math.max(event.getAxisValue(MotionEvent.AXIS_RTRIGGER),
                        event.getAxisValue(MotionEvent.AXIS_GAS));
                // 0.08 = ambang deadzone trigger.
                gamepadInput.setButtonState(GamepadButton.L2,
                        l2 < 0.08f ? 0 : (int) (MathUtil.clampFloat(l2, 0f, 1f) * 32767f));
                gamepadInput.setButtonState(GamepadButton.R2,
                        r2 < 0.08f ? 0 : (int) (MathUtil.clampFloat(r2, 0f, 1f) * 32767f));
            }
            // Joystick moves are consumed so they never reach the default handling while playing.
            return true;
        }
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the core is loaded and the VM is running; the backgrounded flag is set before
        // the pause request.
        if (!NativeApp.hasNoNativeBinary && vmRunning) {
            NativeApp.setAppBackgrounded(true);
            NativeApp.pause();
            // Simpan shader cache ke disk saat VM dijeda.
            NativeApp.flushShaderCache();
        }
        // Lepas semua input sentuh & gamepad yang masih tertekan.
        touchControls.releaseAllInputs();
        // Released even when the VM is not running, so no button is left held after the activity
        // returns.
        gamepadInput.releaseAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!NativeApp.hasNoNativeBinary && vmRunning) {
            NativeApp.setAppBackgrounded(false);
            // Menu jeda / mode edit masih terbuka → VM tetap dijeda.
            if (pauseMenu == null && editPanel == null) {
                NativeApp.resume();
            }
        }
        // Sembunyikan lagi bilah sistem saat kembali ke play mode.
        if (settings.fullscreen) {
            Window window = getWindow();
            MultiRoleHolder decorHolder = new MultiRoleHolder(getWindow().getDecorView());
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new ModernBarController(window, decorHolder, 1)
                    : sdk >= 30 ? new LegacyBarController(window, decorHolder, 1)
                    : new LegacyBarController(window, decorHolder, 0)).hideSystemBars();
        }
    }

    @Override
    public void onDestroy() {
        // Cleared first so native callbacks no longer reach this activity during teardown.
        NativeApp.listener = null;
        // Saat keluar lewat exitApp, shutdown dilewati.
        if (!NativeApp.hasNoNativeBinary && !exiting) try { NativeApp.shutdown(); } catch (Throwable ignored) { }
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (NativeApp.hasNoNativeBinary) return;
        // The native side is told about the surface before any size is known; the real surface and
        // size arrive in surfaceChanged.
        NativeApp.onNativeSurfaceCreated();

        if (Build.VERSION.SDK_INT >= 30) {
            // On SDK 30 and up the surface is passed to SurfaceColorHelper; any failure there is
            // ignored.
            try { SurfaceColorHelper.configure(holder.getSurface()); } catch (Throwable ignored) { }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (NativeApp.hasNoNativeBinary) return;
        // Runs on every change, such as rotation, handing the surface and its new size to the
        // core.
        NativeApp.onNativeSurfaceChanged(holder.getSurface(), width, height);

        // Laporkan laju penyegaran layar ke core (60 Hz bila tak diketahui).
        Display d = Build.VERSION.SDK_INT >= 30 ? getDisplay() : getWindowManager().getDefaultDisplay();
        NativeApp.setDisplayRefreshRate(d != null ? d.getRefreshRate() : 60f);

        // Marked ready only after the core has the surface, then the boot check runs.
        surfaceReady = true;
        bootVm(); // boot bila core sudah siap sebelum Surface
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared before the native call so a bootVm running meanwhile cannot start against a
        // vanishing surface.
        surfaceReady = false;
        if (!NativeApp.hasNoNativeBinary) NativeApp.onNativeSurfaceDestroyed();
    }

    // ===== NativeApp.Listener =====

    @Override
    public void onPadRumble(int port, int largeMotor, int smallMotor) {
        // Only port 0 rumbles, and only when the gamepad config enables rumble.
        if (port != 0 || !((GamepadConfig) gamepadInput.config).rumble) return;
        // The large motor value is used as given, while any nonzero small motor counts as 160; the
        // larger wins, clamped to 0 to 255. For example, large 0 with small 255 gives 160, large
        // 200 with small 1 gives 200, and both 0 gives 0.
        final int strength = MathUtil.clampInt(Math.max(largeMotor, smallMotor > 0 ? 160 : 0), 0, 255);
        // Uses the device id of the last gamepad event; while it is still -1, no device is found
        // and the phone vibrator is used.
        InputDevice device = InputDevice.getDevice(gamepadInput.size);
        Vibrator vibrator = null;
        if (device != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                int[] ids = device.getVibratorManager().getVibratorIds();
                // On SDK 31 and up only the first vibrator id of the controller is used.
                vibrator = ids.length == 0 ? null : device.getVibratorManager().getVibrator(ids[0]);
            } else {
                vibrator = device.getVibrator();
                if (!vibrator.hasVibrator()) vibrator = null;
            }
        }
        // Fallback ke getaran perangkat bila gamepad tak punya motor getar.
        if (vibrator == null) {
            if (Build.VERSION.SDK_INT >= 31) {
                Object service = getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                VibratorManager manager = service instanceof VibratorManager ? (VibratorManager) service : null;
                vibrator = manager == null ? null : manager.getDefaultVibrator();
            } else {
                Object service = getSystemService(Context.VIBRATOR_SERVICE);
                vibrator = service instanceof Vibrator ? (Vibrator) service : null;
            }
            // A default vibrator without hardware counts as none, and the method returns.
            if (vibrator != null && !vibrator.hasVibrator()) vibrator = null;
        }
        if (vibrator == null) return;
        try {
            // A strength of 0 stops any running vibration instead of starting a new one.
            if (strength == 0) { vibrator.cancel(); return; }
            // With amplitude control the strength (at least 1) sets the intensity; otherwise the
            // system default amplitude is used.
            int amplitude = vibrator.hasAmplitudeControl()
                    ? Math.max(1, strength) : VibrationEffect.DEFAULT_AMPLITUDE;
            // Each callback starts a fresh 120 ms pulse; errors from the vibrator are ignored.
            vibrator.vibrate(VibrationEffect.createOneShot(120, amplitude));
        } catch (Throwable ignored) { }
    }

    @Override
    public void onVmPaused(boolean paused) {
        // Posted to the main handler so VmPausedRunnable works with the views on the UI thread.
        mainHandler.post(new VmPausedRunnable(paused, this, 0));
    }
}
