/*
 * TextPaint subclass that remembers the last color, brush, draw style, shadow, decoration and
 * blend mode it applied, so each setter skips work when given the value already in effect.
 * Settings the platform paint lacks go through a lazily created ComposePaint that wraps this
 * object. Color and shader brush exclude each other: setting one clears the other's state.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import kotlin.jvm.internal.Intrinsics;

public final class StyledTextPaint extends TextPaint {
    /**
     * The field named alpha caches the last blend mode passed here; an equal value returns before
     * the native paint is touched.
     */
    public final void setBlendMode(int alpha)
    {
        if (alpha == this.alpha)
            return;
        ComposePaint nativePaint = getNativePaint();
        nativePaint.setBlendMode(alpha);
        this.alpha = alpha;
    }
    public ComposePaint nativePaint;
    /**
     * Created on first use and reused afterwards; the wrapper is built around this paint.
     */
    public final ComposePaint getNativePaint()
    {
        ComposePaint newNativePaint = nativePaint;
        if (newNativePaint != null) {
            return newNativePaint;
        }
        newNativePaint = new ComposePaint(this);
        nativePaint = newNativePaint;
        return newNativePaint;
    }
    public int alpha;
    public ColorValue color;
    public Brush brush;
    public Brush drawStyle;
    public ReadableState shaderCache;
    public TextShadow shadow;
    public SizeValue shaderSize;
    public TextDecoration textDecoration;
    /**
     * A null brush clears any shader, and a solid brush becomes a color with alpha folded in
     * through setColor2.
     */
    public final void applyBrush(Brush blendmode, long size, float alpha)
    {
        if(blendmode == null)
        {
            shaderCache = null;
            brush = null;
            shaderSize = null;
            setShader(null);
        }
        else
        {
            if(blendmode instanceof SolidColorBrush)
            {
                setColor2(ColorMath.modulateAlpha(((SolidColorBrush) blendmode).colorValue, alpha));
            }
            else if(blendmode instanceof ShaderBrush)
            {
                SizeValue cachedSize = shaderSize;
                // The shader is rebuilt only when the brush or the packed size differs from the
                // cached pair.
                boolean shaderAlreadyCreated = Intrinsics.areEqual(brush, blendmode) && cachedSize != null
                        && SizeValue.isEqual(cachedSize.packedValue, size);
                // 9205357640488583168L menandai ukuran yang belum ditentukan
                if(!shaderAlreadyCreated && size != 9205357640488583168L)
                {
                    brush = blendmode;
                    shaderSize = new SizeValue(size);
                    shaderCache = SnapshotStates.derivedState(new ShaderProducer(blendmode, size));
                }
                getNativePaint().setShader(shaderCache != null ? (Shader)shaderCache.getValue() : null);
                // Clearing color means a later setColor2 with the previous color takes effect
                // instead of being skipped as unchanged.
                color = null;
                Brush.applyAlpha(this, alpha);
            }
            else{
                ErrorReporter.unreachable();
            }}
    }

    public final void setColor2(long value)
    {
        ColorValue newColor = color;
        // 16L menandai warna yang belum ditentukan
        if((newColor == null || !ColorValue.isEqual(newColor.value, value)) && value != 0x10L)
        {
            color = new ColorValue(value);
            // Applying a color also drops the shader state, because a set shader takes precedence
            // over the paint color when drawing.
            setColor(ColorUtil.toArgb(value));
            shaderCache = null;
            brush = null;
            shaderSize = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(Brush drawStyle)
    {
        // A null or unchanged draw style is ignored.
        if (drawStyle != null && !Intrinsics.areEqual(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            if (drawStyle.equals(FillStyle.INSTANCE)) {
                setStyle(Paint.Style.FILL);
                return;
            }
            // Stroke styles go through the native wrapper: style mode 1, width, miter, join and
            // cap, with any path effect removed.
            if (drawStyle instanceof StrokeStyle) {
                getNativePaint().setStyleMode(1);
                ComposePaint strokePaint = getNativePaint();
                StrokeStyle stroke = (StrokeStyle) drawStyle;
                float width = stroke.width;
                strokePaint.paint.setStrokeWidth(width);
                ComposePaint miterPaint = getNativePaint();
                float miter = stroke.miter;
                miterPaint.paint.setStrokeMiter(miter);
                getNativePaint().setStrokeJoin(stroke.join);
                getNativePaint().setStrokeCap(stroke.cap);
                getNativePaint().paint.setPathEffect(null);
                return;
            }
            ErrorReporter.unreachable();
        }
    }

    public final void setShadow(TextShadow shadow)
    {
        if (shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            // The NONE shadow removes the shadow layer rather than setting one.
            if (shadow.equals(TextShadow.NONE)) {
                clearShadowLayer();
                return;
            }
            // The packed offset holds x as float bits in its high 32 bits and y in its low 32
            // bits, both decoded with Float.intBitsToFloat.
            TextShadow current = this.shadow;
            float blurRadius = current.blurRadius;
            // radius 0 akan menghapus bayangan, jadi dipakai nilai terkecil
            setShadowLayer(blurRadius == 0.0F ? Float.MIN_VALUE : blurRadius, Float.intBitsToFloat((int) (current.offset >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)), ColorUtil.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration)
    {
        if (textDecoration != null && !Intrinsics.areEqual(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            int mask = textDecoration.mask;
            // Bit 1 of the mask turns on underline and bit 2 strikethrough; mask 3 turns on both,
            // mask 2 only strikethrough.
            setUnderlineText((mask | 1) == mask);
            int currentMask = this.textDecoration.mask;
            setStrikeThruText((currentMask | 2) == currentMask);
        }
    }

    public StyledTextPaint(int flags) {
        super(flags);
    }
}
