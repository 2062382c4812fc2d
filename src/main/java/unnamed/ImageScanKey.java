/*
 * Value key built from a context, a DensityScale, a packed colour long and a PaddingSpec. Two keys
 * are equal only when both are exactly ImageScanKey and all four parts match, with the colour
 * compared through ColorValues.same. hashCode folds context and storage into the hash with
 * multiplier 31, mixes in the colour through HashUtils.mixLong, and adds the shape's hash.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ImageScanKey {
    public final Context context;
    public final DensityScale storage;
    public final long color;
    public final PaddingSpec shape;

    public ImageScanKey(Context context, DensityScale storage, long color, PaddingSpec shape) {
        this.context = context;
        this.storage = storage;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument gives a null class, so the class check below returns false for it.
        Class c = o != null ? o.getClass() : null;
        if (!ImageScanKey.class.equals(c)) {
            return false;
        }
        ImageScanKey other = (ImageScanKey) o;
        if (!Intrinsics.areEqual(context, other.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(storage, other.storage)) {
            return false;
        }
        if (!ColorValues.same(this.color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(shape, other.shape)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = context.hashCode() * 31;
        int result1 = (storage.hashCode() + result) * 31;
        int offset = ColorValues.hashOffset;
        int mixed = HashUtils.mixLong(color, result1, 31);
        return this.shape.hashCode() + mixed;
    }
}
