/*
 * Holds two separate kinds of state: a flat table of three-long entries linked into a tree by
 * parent ids, and the values of gamepad buttons mirrored to NativeApp. addEntry appends an entry
 * and records its distance in the nearest matching parent. findEntry hands an entry's four ints to
 * a visitor, and shiftEntries offsets descendants level by level using indexMap as its stack.
 * setButtonState forwards only changes, so updateStick and releaseAll can call it repeatedly.
 */
package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kr.co.tordevex.pcsx2.NativeApp;

/**
 * entries and indexMap are untyped. The entry methods treat both as long[], with indexMap as a
 * work stack. The button methods use config and stateMap, and size as the last gamepad device id.
 */
public final class PadInputState {
    public Object entries;
    public int size;
    public Object indexMap;
    public GamepadConfig config;
    public HashMap stateMap;

    public static void addEntryWithDefaults(PadInputState state, int tag, int key, int subKey, int extra, int extra2, int offset, boolean secondary, boolean tertiary, boolean quaternary, int flags) {
        // Flag bit 0x20 makes the entry a root with parentRef -1; mapRef -1 makes the parent
        // search start at the previous entry.
        state.addEntry(tag, key, subKey, extra, extra2, (flags & 0x20) != 0 ? -1 : offset, secondary, tertiary, quaternary, -1);
    }

    /**
     * Returns 0 inside the device's flat zone for that axis and source, e.g. flat 0.1 and value
     * -0.08 give 0. Without a device or range, flat stays 0 and the raw value passes through.
     */
    public static final float getCenteredAxis(MotionEvent event, InputDevice device, int axisId) {
        float value = event.getAxisValue(axisId);
        float flat = 0.0f;
        InputDevice.MotionRange range;
        if (device != null && (range = device.getMotionRange(axisId, event.getSource())) != null) {
            flat = range.getFlat();
        }
        return Math.abs(value) <= flat ? 0.0f : value;
    }

    /**
     * entry is a work item laid out like an entry's third word: id in bits 0..24, the scan start
     * index in bits 25..49 and the span in bits 50..59. Every entry in the scan whose parent bits
     * equal the id gets startKey added to the high int and posDelta to the low int of both pairs.
     * The scan stops 3*span longs past the start, or at size when the span is capped at 1023.
     */
    public void shiftEntries(long entry, int startKey, int posDelta) {
        long[] segments = (long[]) this.entries;
        long[] stack = (long[]) this.indexMap;
        stack[0] = entry;
        int pos = 1;
        while (pos > 0) {
            pos--;
            long value = stack[pos];
            int keyRef = (int) value & 0x1ffffff;
            int curKey = (int) (value >> 25) & 0x1ffffff;
            int entries = (int) (value >> 50) & 0x3ff;
            int base = entries == 1023 ? this.size : entries * 3 + curKey;
            if (curKey < 0) break;
            while (curKey < segments.length - 2 && curKey < base) {
                long flags = segments[curKey + 2];
                int curRef = (int) (flags >> 25) & 0x1ffffff;
                if (curRef == keyRef) {
                    long posKey = segments[curKey];
                    long posVal = segments[curKey + 1];
                    segments[curKey] = ((long) ((int) (posKey & 0xffffffffL) + posDelta) & 0xffffffffL) | ((long) ((int) (posKey >> 32) + startKey) << 32);
                    segments[curKey + 1] = ((long) ((int) (posVal & 0xffffffffL) + posDelta) & 0xffffffffL) | ((long) ((int) (posVal >> 32) + startKey) << 32);
                    segments[curKey + 2] = (flags >> 63 & 1L) << 60 | flags;
                    // Only a nonzero span means children to revisit. The queued item keeps the
                    // child's id and span but starts at curKey + 3, e.g. a child at 9 with span 2
                    // scans longs 12 up to 18.
                    if (((int) (flags >> 50) & 0x3ff) > 0) {
                        // queue the children that follow this entry
                        stack[pos] = ~0x3fffffe000000L & flags | (long) (curKey + 3 & 0x1ffffff) << 25;
                        pos++;
                    }
                }
                curKey += 3;
            }
        }
    }

    // Each entry takes three longs: two packed int pairs and a word holding id, parent, child count and flags.
    public void addEntry(int entryId, int primaryKey, int secondaryKey, int extraA, int extraB, int parentRef, boolean flagA, boolean flagB, boolean flagC, int mapRef) {
        long[] segments = (long[]) this.entries;
        int base = this.size;
        this.size += 3;
        // Grows once the new size reaches the length, to at least double, and gives indexMap the
        // same length so the work stack in shiftEntries keeps up.
        if (segments.length <= this.size) {
            int newSize = Math.max(segments.length * 2, this.size);
            this.entries = Arrays.copyOf(segments, newSize);
            this.indexMap = Arrays.copyOf((long[]) this.indexMap, newSize);
        }
        long[] updated = (long[]) this.entries;

        // First int goes high and second low, e.g. primaryKey 2 and secondaryKey -1 give
        // 0x00000002FFFFFFFF.
        updated[base] = ((long) secondaryKey & 0xffffffffL) | ((long) primaryKey << 32);
        updated[base + 1] = ((long) extraB & 0xffffffffL) | ((long) extraA << 32);
        int depth = 0;
        // Bit layout: id in 0..24, parent in 25..49, span 0 in 50..59, bit 60 set, and the flags
        // in 61..63. A parentRef of -1 masks to all ones in its field.
        updated[base + 2] = ((long) entryId & 0x1ffffff)
                | ((long) parentRef & 0x1ffffff) << 25
                | ((long) Math.min(depth, 1023)) << 50
                | 0x1000000000000000L
                | (flagA ? 1L : 0L) << 61
                | (flagB ? 1L : 0L) << 62
                | (flagC ? 1L : 0L) << 63;
        // Walks back by whole entries to the nearest entry whose id equals the parent and stores
        // the distance to the new entry, capped at 1023, e.g. a parent at 6 and a new entry at 15
        // store 3.
        if (parentRef >= 0) {
            int searchFrom = mapRef == -1 ? base - 3 : mapRef;
            for (int k = searchFrom; k >= 0; k -= 3) {
                int childKey = (int) updated[k + 2] & 0x1ffffff;
                if (childKey == (parentRef & 0x1ffffff)) {
                    int newIndex = (base - k) / 3;
                    updated[k + 2] = (updated[k + 2] & 0xf003ffffffffffffL) | ((long) Math.min(newIndex, 1023) << 50);
                    return;
                }
            }
        }
    }

    /**
     * Sets every tracked button back to 0, and setButtonState skips those already at 0.
     */
    public void releaseAll() {
        Set<GamepadButton> keys = this.stateMap.keySet();
        keys.getClass();
        for (GamepadButton btn : (List<GamepadButton>) CollectionUtils.toList(keys)) {
            setButtonState(btn, 0);
        }
    }

    public void setButtonState(GamepadButton key, int newState) {
        HashMap<GamepadButton, Integer> map = this.stateMap;
        Integer current = map.get(key);
        int old = current == null ? 0 : current;
        // A button never stored counts as 0, and unchanged values return before reaching
        // NativeApp.
        if (old == newState) return;
        map.put(key, newState);

        // Axis buttons and L2/R2 send the level itself; any other button sends 0, with the pressed
        // flag true for any positive state.
        boolean isAnalogPressed = key.isAxis || key == GamepadButton.L2 || key == GamepadButton.R2;
        int state = isAnalogPressed ? newState : 0;
        NativeApp.setPadButton(key.code, state, newState > 0);
    }

    public void updateStick(float stickXX, float stickYY, GamepadButton north, GamepadButton east, GamepadButton south, GamepadButton west) {
        float magnitude = (float) Math.sqrt(stickYY * stickYY + stickXX * stickXX);
        StickDirections directions;
        // Below a radius of 0.12 all four directions release. Above it, 0.12..1.0 is remapped to
        // 0..1 with the direction kept, e.g. x 0.56, y 0 gives normX 0.5. Negative y feeds north.
        if (magnitude < 0.12f) {
            directions = new StickDirections(0, 0, 0, 0);
        } else {
            float scale = MathUtil.clamp((magnitude - 0.12f) / 0.88f, 0.0f, 1.0f) / magnitude;
            float normX = stickXX * scale;
            float normY = stickYY * scale;
            directions = new StickDirections(
                RoundingUtil.round(-normY),
                RoundingUtil.round(normX),
                RoundingUtil.round(normY),
                RoundingUtil.round(-normX)
            );
        }
        setButtonState(north, directions.up);
        setButtonState(east, directions.right);
        setButtonState(south, directions.down);
        setButtonState(west, directions.left);
    }

    /**
     * Scans the used entries in steps of three and stops at the first matching id, calling the
     * visitor with the high and low ints of each pair. Nothing is called when no id matches.
     */
    public void findEntry(int entryId, EntryVisitor visitor) {
        int targetRef = entryId & 0x1ffffff;
        long[] segments = (long[]) this.entries;
        int size = this.size;
        for (int keyRef = 0; keyRef < segments.length - 2 && keyRef < size; keyRef += 3) {
            int refVal = (int) segments[keyRef + 2] & 0x1ffffff;
            if (refVal == targetRef) {
                long preVal = segments[keyRef];
                long postVal = segments[keyRef + 1];
                visitor.visit((int) (preVal >> 32), (int) preVal, (int) (postVal >> 32), (int) postVal);
                return;
            }
        }
    }
}
