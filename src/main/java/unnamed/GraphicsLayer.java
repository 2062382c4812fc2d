/*
 * Holds the state of one drawing layer backed by an Android RenderNode and pushes clip and
 * compositing settings onto that node. The constructor sets default values and applies strategy 0.
 * After that, updateClip and updateStrategy recompute the node's flags from the public fields, so
 * callers should change those fields first and then call the matching update method.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
    public boolean clipEnabled;
    public int strategy;

    public final MultiRoleHolder elements;
    public boolean clipToOutline;
    public final DrawContext drawScope;
    public Matrix layerMatrix;
    public boolean clipToBounds;
    public final RenderNode renderNode;

    public float alpha;
    public float scaleX;
    public float scaleY;
    public float rotationZ;
    public float shadowElevation;

    public int blendMode;
    public boolean hasOutline;

    public Paint layerPaint;

    public long size;
    public long pivot;
    public long translation;

    public GraphicsLayer() {
        MultiRoleHolder cursor = new MultiRoleHolder(5);
        DrawContext drawScope = new DrawContext();
        this.elements = cursor;
        this.drawScope = drawScope;
        RenderNode renderNode = new RenderNode("graphicsLayer");
        this.renderNode = renderNode;
        this.size = 0L;
        // The node starts with no bounds clip, which matches the false defaults of clipToBounds
        // and clipToOutline, so updateClip only calls the node when a flag really changes.
        renderNode.setClipToBounds(false);
        // Runs while layerPaint is still unset, so the node gets no paint for its layer.
        applyStrategy(renderNode, 0);
        this.alpha = 1.0f;
        // 3 is the default blend mode
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long unspecified = Offset.Unspecified;
        this.pivot = unspecified;
        this.translation = unspecified;
        this.shadowElevation = 8.0f;
        this.strategy = 0;
    }

    public final void updateClip() {
        boolean clip = this.clipEnabled;
        // Clipping goes to the outline when one exists and to the bounds otherwise, and with
        // clipping off both are false. For example, clipEnabled true with hasOutline false gives
        // newBounds true and newOutline false.
        boolean newBounds = clip && !this.hasOutline;
        boolean newOutline = clip && this.hasOutline;
        // The cached flags let the method skip the RenderNode call when nothing has changed.
        if (newBounds != this.clipToBounds) {
            this.clipToBounds = newBounds;
            this.renderNode.setClipToBounds(newBounds);
        }
        if (newOutline != this.clipToOutline) {
            this.clipToOutline = newOutline;
            this.renderNode.setClipToOutline(newOutline);
        }
    }

    /**
     * Mode 1 uses a compositing layer with layerPaint and overlapping rendering. Mode 2 uses no
     * layer and no overlapping rendering. Any other mode uses no layer but keeps overlapping
     * rendering.
     */
    public final void applyStrategy(RenderNode renderNode, int mode) {
        boolean z;

        if (mode == 1) {
            renderNode.setUseCompositingLayer(true, this.layerPaint);
            renderNode.setHasOverlappingRendering(true);
            return;
        }

        Paint paint = this.layerPaint;

        if (mode == 2) {
            z = false;
            renderNode.setUseCompositingLayer(false, paint);
        } else {
            renderNode.setUseCompositingLayer(false, paint);
            z = true;
        }

        renderNode.setHasOverlappingRendering(z);
    }

    public final void updateStrategy() {
        int strategy = this.strategy;
        RenderNode renderNode = this.renderNode;

        // A non-default blend mode needs an offscreen compositing layer.
        if (strategy == 1 || this.blendMode != 3) {
            applyStrategy(renderNode, 1);
        } else {
            applyStrategy(renderNode, strategy);
        }
    }
}
