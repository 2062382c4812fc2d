/*
 * Builds a full-screen editor for the on-screen pad layout. System bars are hidden, and a dimmed
 * placeholder text stands in for the game screen. A pad view in edit mode is loaded with the
 * stored layout, and a panel pinned to the top centre is wired to that view and, through a
 * callback block, to the store. Views stack in one frame in the order they are added, so the panel
 * draws above the pad view, which draws above the placeholder.
 */
package com.milalia.naruto5.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.LambdaBlock;
import unnamed.LayoutEditorPanel;
import unnamed.MultiRoleHolder;
import unnamed.PadEditorView;
import unnamed.SetUtils;
import unnamed.ViewContext;
import unnamed.WindowUtils;

public final class LayoutEditorActivity extends ViewContext {
    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setEdgeToEdge(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        MultiRoleHolder decorHolder = new MultiRoleHolder(decorView);
        // The insets controller is chosen by API level: 35 and up gets its own class, and below 30
        // the API 30 class is built with flag 0 instead of 1.
        SetUtils insets = Build.VERSION.SDK_INT >= 35
                ? new InsetsControllerApi35(window, decorHolder, 1)
                : Build.VERSION.SDK_INT >= 30
                ? new InsetsControllerApi30(window, decorHolder, 1)
                : new InsetsControllerApi30(window, decorHolder, 0);
        insets.configureSystemBars();
        insets.hideSystemBars();
        MultiRoleHolder store = new MultiRoleHolder(this, 1);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(20, 24, 38));
        TextView preview = new TextView(this);
        preview.setText("Pratinjau layar game (16:10)");
        preview.setTextColor(Color.argb(90, 255, 255, 255));
        preview.setTextSize(28f);
        preview.setGravity(Gravity.CENTER);
        root.addView(preview, new FrameLayout.LayoutParams(-1, -1));
        PadEditorView padView = new PadEditorView(this);
        padView.setLayout(store.loadSettings());
        padView.setEditMode(true);
        root.addView(padView, new FrameLayout.LayoutParams(-1, -1));
        LayoutEditorPanel panel = new LayoutEditorPanel(this, padView, new LambdaBlock(10, store, this));
        // Panel width is 420 dp converted to pixels, e.g. 840 px at density 2.0, and the top
        // margin is scaled the same way.
        FrameLayout.LayoutParams panelLp = new FrameLayout.LayoutParams((int) (420 * density), -2);
        panelLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        panelLp.topMargin = (int) (12 * density);
        root.addView(panel, panelLp);
        setContentView(root);
    }
}
