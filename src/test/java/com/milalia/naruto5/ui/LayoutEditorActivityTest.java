/*
 * Checks that edits in LayoutEditorActivity are saved and picked up by a new editor and by
 * EmulationActivity, and that Reset restores the default TouchLayout and its slider positions. The
 * first test drags, resizes and hides buttons through touches and widgets, then compares whole
 * TouchLayout values, so every placement, the global scale and the opacity must match.
 */
package com.milalia.naruto5.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.LauncherScreen.tap;
import static unnamed.LauncherScreen.touch;
import static unnamed.LauncherScreen.views;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import com.milalia.naruto5.emu.EmulationActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ButtonId;
import unnamed.ButtonPosition;
import unnamed.LayoutEditorPanel;
import unnamed.MultiRoleHolder;
import unnamed.PadEditorView;
import unnamed.TouchLayout;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land")
public class LayoutEditorActivityTest {

    @Test
    public void editedLayoutIsSavedAndShownByANewEditorAndANewGame() {
        LayoutEditorActivity editor = Robolectric.buildActivity(LayoutEditorActivity.class).setup().get();
        PadEditorView pad = views(editor, PadEditorView.class).get(0);
        LayoutEditorPanel panel = views(editor, LayoutEditorPanel.class).get(0);
        // Layout has run, so the view has a size to place touches against.
        assertTrue(pad.getWidth() > 0);

        // Drag the cross button to the middle of the screen.
        touch(pad, MotionEvent.ACTION_DOWN, ButtonId.CROSS, 0);
        // The drag targets half the width and half the height, which should store x as the
        // fraction 0.5.
        touch(pad, MotionEvent.ACTION_MOVE, pad.getWidth() * 0.5f, pad.getHeight() * 0.5f);
        touch(pad, MotionEvent.ACTION_UP, pad.getWidth() * 0.5f, pad.getHeight() * 0.5f);
        // Dragging also leaves the button selected, so the size slider below applies to it.
        assertEquals(ButtonId.CROSS, pad.getSelected());
        // Its size slider (50..200 %): 150 %.
        panel.sizeSlider.setProgress(100);
        // All buttons 120 %, opacity 80 %.
        List<SeekBar> bars = views(editor, SeekBar.class);
        // Both sliders are set to 70, expected to give a global scale of 1.2 and an opacity of
        // 0.8.
        bars.get(1).setProgress(70);
        bars.get(2).setProgress(70);
        // Select L2 and hide it.
        touch(pad, MotionEvent.ACTION_DOWN, ButtonId.L2, 0);
        touch(pad, MotionEvent.ACTION_UP, ButtonId.L2, 0);
        // The check box acts on the selected button, which is now L2 rather than CROSS.
        panel.visibleCheckBox.setChecked(false);

        TouchLayout edited = pad.getLayout();
        ButtonPosition cross = edited.getPlacement(ButtonId.CROSS);
        assertEquals(0.5f, cross.x, 0.001f);
        // Size progress 100 above the slider's 50 % floor gives 150 %, which is a scale of 1.5.
        assertEquals(1.5f, cross.scale, 0.001f);
        assertEquals(1.2f, edited.globalScale, 0.001f);
        assertEquals(0.8f, edited.opacity, 0.001f);
        assertFalse(edited.getPlacement(ButtonId.L2).visible);

        tap(editor, "Selesai");
        // Selesai saves the layout and finishes the editor.
        assertTrue(editor.isFinishing());

        LayoutEditorActivity again = Robolectric.buildActivity(LayoutEditorActivity.class).setup().get();
        // A fresh editor loads the saved layout, and it must equal the edited one.
        assertEquals(edited, views(again, PadEditorView.class).get(0).getLayout());

        Intent play = new Intent(RuntimeEnvironment.getApplication(), EmulationActivity.class)
                .putExtra("path", new File(editor.getFilesDir(), "none.iso").getPath());
        // none.iso does not exist, yet the activity still builds its touch controls from the saved
        // layout.
        EmulationActivity game = Robolectric.buildActivity(EmulationActivity.class, play).setup().get();
        assertEquals(edited, game.touchControls.getLayout());
    }

    @Test
    public void resetReturnsToTheDefaults() {
        // Saves a layout with opacity 0.3 and scale 1.8 before the editor opens. Mask 25 (0b11001)
        // clears bits 2 and 4, so only those two values are taken.
        new MultiRoleHolder(RuntimeEnvironment.getApplication(), 1)
                .saveSettings(TouchLayout.copy(new TouchLayout(), null, 0.3f, 1.8f, false, false, 25));
        LayoutEditorActivity editor = Robolectric.buildActivity(LayoutEditorActivity.class).setup().get();
        PadEditorView pad = views(editor, PadEditorView.class).get(0);
        assertNotEquals(new TouchLayout(), pad.getLayout());

        tap(editor, "Reset");

        // Reset replaces the loaded layout with a default TouchLayout.
        assertEquals(new TouchLayout(), pad.getLayout());
        List<SeekBar> bars = views(editor, SeekBar.class);
        // After Reset the sliders show the default layout: 50 for the global scale and 45 for
        // opacity.
        assertEquals(50, bars.get(1).getProgress());
        assertEquals(45, bars.get(2).getProgress());
    }
}
