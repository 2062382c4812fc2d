/*
 * Builds the log page in a lazy column: a card about an abnormal last session when there is one,
 * two button rows, a caption, and the selected log as one text block. A remembered boolean chooses
 * which produced state is shown, logLines or logFileLines. Both states are refreshed after any
 * action that changes or switches the log. share reads events.log itself rather than either state.
 */
package unnamed;

import android.content.Intent;

import com.milalia.naruto5.ui.MainActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The log page "Log": the crash card when the last session did not end through Keluar, then the
 * log lines (the app's recent lines, or with "Tampilkan log core" the tail of events.log, which
 * the emulator process writes too) with reload, clear and share.
 */
public final class LogPage {
    private LogPage() {
    }

    public static void render(GameLibraryViewModel vm, MainActivity activity, ProducedState logLines, ProducedState logFileLines, Composer c) {
        // Remembered across recompositions so the core-log toggle survives redraws; it is created
        // once and starts false, which selects the app log.
        Object held = c.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = States.mutable(Boolean.FALSE);
            c.updateRememberedValue(held);
        }
        StateCell showCore = (StateCell) held;
        boolean core = (Boolean) showCore.getValue();
        Palette palette = (Palette) c.consume(ColorLocal.local);
        TypographySet typography = (TypographySet) c.consume(TypographyLocal.local);

        LazyListViews.lazyColumn(null, 8f, c);
        RunState runState = vm.getRunState();
        // A non-null RunState means the boot marker or the crash note exists, so the card and its
        // button appear only in that case.
        if (runState != null) {
            StringBuilder body = new StringBuilder();
            if (runState.gamePath != null) {
                body.append("Game: ").append(runState.gamePath).append('\n');
            }
            // startedAt is 0 when the marker is missing or its first line is not a number, so the
            // start line is skipped.
            if (runState.startedAt > 0L) {
                body.append("Dimulai: ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(runState.startedAt))).append('\n');
            }
            if (runState.crashNote != null) {
                body.append(runState.crashNote);
            }
            Brush.statusCard(Boolean.FALSE, "Sesi terakhir berakhir tidak normal", body.toString().trim(), c, 0, 0);
            ButtonViews.button(new ViewModelAction(vm, 9), null, true, null, null, null, null, null, new ButtonRenderLambda(9), c, 0, 0);
        }
        Layouts.row(SizeModifiers.fillWidth, 8f, c);
        ButtonViews.button(ClickUtils.tap(() -> share(activity)), null, true, null, null, null, null, null, new ButtonRenderLambda(10), c, 0, 0);
        ButtonViews.outlinedButton(ClickUtils.tap(() -> {
            logLines.refresh();
            logFileLines.refresh();
        }), null, true, null, null, null, null, new ButtonRenderLambda(11), c, 0);
        c.end(true);
        Layouts.row(SizeModifiers.fillWidth, 8f, c);
        ButtonViews.outlinedButton(ClickUtils.tap(() -> {
            // Flips the value read in this composition, then reloads the file lines so the newly
            // shown log is current.
            showCore.setValue(!core);
            logFileLines.refresh();
        }), null, true, null, null, null, null, new ButtonRenderLambda(12), c, 0);
        ButtonViews.outlinedButton(ClickUtils.tap(() -> {
            // Clears the in-memory lines and empties events.log, then reloads both lists so the
            // page shows "(log kosong)".
            AppLog.clearRecent();
            File logFile = AppLog.logFile;
            if (logFile != null) {
                FileUtils.writeText(logFile, "");
            }
            logLines.refresh();
            logFileLines.refresh();
        }), null, true, null, null, null, null, new ButtonRenderLambda(13), c, 0);
        c.end(true);
        TextComponents.Text(core ? "events.log (aplikasi + core), 300 baris terakhir" : "Log aplikasi terbaru", null, typography.captionStyle, palette.mutedText, c);
        Object lines = (core ? logFileLines : logLines).getValue();
        String text;
        // Until its producer has run, the state holds an InitialValue rather than a List, so a
        // loading text is shown.
        if (!(lines instanceof List)) {
            text = "Memuat\u2026";
        } else if (((List) lines).isEmpty()) {
            text = "(log kosong)";
        } else {
            text = String.join("\n", (List) lines);
        }
        TextComponents.Text(text, null, typography.captionStyle, 0L, c);
        c.end(true);
    }

    /** Hands the log (events.log, else the recent lines) to a share chooser as text. */
    static void share(MainActivity activity) {
        File logFile = AppLog.logFile;
        // Shares at most the last 1500 lines, taken from the file when it exists and otherwise
        // from the in-memory recent lines.
        List lines = logFile != null && logFile.isFile() ? CollectionUtils.takeLast(1500, FileUtils.readLines(logFile)) : AppLog.recentLines(1500);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "events.log")
                .putExtra(Intent.EXTRA_TEXT, String.join("\n", lines));
        activity.startActivity(Intent.createChooser(send, "Ekspor & bagikan log"));
    }
}
