// Part of the UI toolkit stand-in: turns a modifier chain into what a plain View has (layout
// params with size, weight and margins; padding; background; click listener).
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Turns a Compose-style modifier chain into one View's layout params, padding, background and
 * click listener, which differs from Compose, where each element wraps the next: here a later
 * size, background or click replaces an earlier one, whereas in Compose the first size wins and
 * backgrounds stack; paddings only add up into one margin or one padding per view; and finishNode
 * makes child TextViews fire the parent's click, which Compose has no need of.
 */
final class Modifiers {
    private Modifiers() {
    }

    static final class Size extends UiModifier {
        final float width;
        final float height;

        Size(UiModifier prev, float width, float height) {
            super(prev);
            this.width = width;
            this.height = height;
        }
    }

    static final class Padding extends UiModifier {
        final float start, top, end, bottom;

        Padding(UiModifier prev, float start, float top, float end, float bottom) {
            super(prev);
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    static final class Click extends UiModifier {
        final EmptyTapListener onClick;

        Click(UiModifier prev, EmptyTapListener onClick) {
            super(prev);
            this.onClick = onClick;
        }
    }

    static final class Background extends UiModifier {
        final long color;
        final float corner;
        final long border;

        Background(UiModifier prev, long color, float corner, long border) {
            super(prev);
            this.color = color;
            this.corner = corner;
            this.border = border;
        }
    }

    static int px(View v, float dp) {
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    /** Sets the view's layout params, padding, background and click from modifier (null: none). */
    static void apply(View v, UiModifier modifier) {
        ArrayList<UiModifier> chain = new ArrayList<>();
        for (UiModifier m = modifier; m != null; m = m.prev) chain.add(0, m);
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f;
        int[] margin = new int[4];
        int[] padding = null;
        for (int i = 0; i < chain.size(); i++) {
            UiModifier m = chain.get(i);
            if (m instanceof FillModifier) {
                if (((FillModifier) m).width) w = ViewGroup.LayoutParams.MATCH_PARENT;
                if (((FillModifier) m).height) h = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (m instanceof WeightModifier) {
                weight = ((WeightModifier) m).weight;
            } else if (m instanceof Size) {
                Size s = (Size) m;
                if (!Float.isNaN(s.width)) w = px(v, s.width);
                if (!Float.isNaN(s.height)) h = px(v, s.height);
            } else if (m instanceof Padding) {
                Padding p = (Padding) m;
                // Padding outside a background or click area is a margin, inside it is padding.
                boolean outside = false;
                for (int j = i + 1; j < chain.size(); j++) {
                    if (chain.get(j) instanceof Background || chain.get(j) instanceof Click) outside = true;
                }
                if (!outside && padding == null) padding = new int[4];
                int[] to = outside ? margin : padding;
                to[0] += px(v, p.start);
                to[1] += px(v, p.top);
                to[2] += px(v, p.end);
                to[3] += px(v, p.bottom);
            } else if (m instanceof Background) {
                Background b = (Background) m;
                GradientDrawable d = new GradientDrawable();
                d.setCornerRadius(px(v, b.corner));
                d.setColor(b.color == 16L ? 0 : ColorUtil.toArgb(b.color));
                if (b.border != 16L) d.setStroke(px(v, 1f), ColorUtil.toArgb(b.border));
                v.setBackground(d);
            } else if (m instanceof Click) {
                EmptyTapListener onClick = ((Click) m).onClick;
                v.setOnClickListener(x -> onClick.invoke());
            }
        }
        // A view without a padding element keeps its own (a text field's, a slider's).
        if (padding != null) v.setPadding(padding[0], padding[1], padding[2], padding[3]);
        ViewGroup.MarginLayoutParams lp;
        if (v.getParent() instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) v.getParent();
            if (weight > 0f) {
                if (parent.getOrientation() == LinearLayout.HORIZONTAL) w = 0; else h = 0;
            }
            lp = new LinearLayout.LayoutParams(w, h, weight);
        } else if (v.getParent() instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(w, h);
        } else {
            lp = new ViewGroup.MarginLayoutParams(w, h);
        }
        lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
        v.setLayoutParams(lp);
    }

    /** A clicked node's texts click the node too (taps land on the text). */
    static void finishNode(View node) {
        if (node.hasOnClickListeners() && node instanceof ViewGroup) forwardClicks((ViewGroup) node, node);
    }

    private static void forwardClicks(ViewGroup group, View target) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.hasOnClickListeners()) continue;
            if (child.getClass() == TextView.class) {
                child.setOnClickListener(x -> target.performClick());
                child.setEnabled(target.isEnabled());
            } else if (child instanceof ViewGroup) {
                forwardClicks((ViewGroup) child, target);
            }
        }
    }
}
