/*
 * Supplies one three-argument callback whose body is picked by a fixed integer id, so a single
 * class serves as many different layout and content blocks. Ids 0 and 1 measure a child against
 * constraints offset by twice a 10-unit padding that the scope converts to pixels. They then
 * report a size reduced by that same amount on one axis. Id 2 measures the child unchanged and
 * lays it out with rulers. Every other id, including negative ones and any above 28, emits UI
 * through the composer passed as the second argument. Most draw a single text label, while id 8
 * draws a list of status cards followed by an explanatory caption. All content branches share one
 * gate: they draw only when the composer agrees to execute, otherwise they skip the current group,
 * and they return Unit either way.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 shared by many call sites, with id picking the body. Ids 0–2 are measure
 * blocks taking (scope, measurable, constraints). The rest are content blocks that ignore the
 * first argument and take (composer, flag int).
 */
public final class ButtonRenderLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Selects the branch that invoke runs; it is set once in the constructor and never changed, so
     * an instance always runs the same body.
     */
    public final int id;

    /**
     * Any int is accepted. Ids with no explicit case fall through to the default branch, which
     * draws the "Reset to Default" label.
     */
    public ButtonRenderLambda(int i) {
        this.id = i;
    }

    /**
     * Arguments are cast without checks, so the caller must pass the types its id expects: for ids
     * 0 to 2, a measure scope, a measurable and constraints; for the rest, an ignored first
     * argument, a composer and a boxed Integer. A wrong type throws ClassCastException, and a null
     * third argument in a content branch throws when it is unboxed. The result is the layout's
     * return value for measure ids and Unit otherwise.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched before the switch but only handed to layout in ids 0 and 1; id 2 reads the same
        // singleton directly.
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        switch (this.id) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The 10 units are turned into whole pixels by the scope, so the padding depends
                // on screen density; for example, a result of 25 gives doublePadding 50.
                int padding = measureScope.roundToPx(10.0F);
                long constraintsValue = constraints.value;
                int doublePadding = padding * 2;
                // Only the horizontal part of the constraints is offset, by doublePadding; 0 is
                // passed for the vertical offset.
                Placeable placeable = measurable.measure(ConstraintsUtil.offset(constraintsValue, doublePadding, 0));
                int height = placeable.height;
                // The reported width is the measured width minus doublePadding. With padding 25
                // and a child 300 wide, the layout claims 250 while the child keeps 300. The
                // placement block receives padding and the child to position it, and the height is
                // reported as measured.
                return measureScope.layout(placeable.width - doublePadding, height, emptyMap, new OffsetPlacementLambda(padding, 1, placeable));
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // This mirrors id 0 on the vertical axis: the constraint offset goes to height
                // only, and the width is reported unchanged.
                int padding = measureScope.roundToPx(10.0F);
                long constraintsValue = constraints.value;
                int doublePadding = padding * 2;
                Placeable placeable = measurable.measure(ConstraintsUtil.offset(constraintsValue, 0, doublePadding));
                // The height shrinks by doublePadding, so a child measured 120 high with padding
                // 25 reports 70.
                int height = placeable.height - doublePadding;
                // The 0 passed here and the 1 in id 0 go to the same placement class along with
                // padding; what each value selects is decided inside that class.
                return measureScope.layout(placeable.width, height, emptyMap, new OffsetPlacementLambda(padding, 0, placeable));
            }
            case 2: {
                MeasureScope measureScope = (MeasureScope) obj;
                // Unlike ids 0 and 1, the constraints are passed straight through, so the child is
                // measured exactly as the parent allows and its size becomes the layout size.
                Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).value);
                int width = placeable.width;
                int height = placeable.height;
                RulersLambda rulersLambda = new RulersLambda(1);
                PlacementLambda placementLambda = new PlacementLambda(placeable, 0);
                // Rulers and placement are supplied as two separate blocks: the first is built
                // with id 1, and the second holds the measured child with id 0.
                return measureScope.layoutWithRulers(width, height, EmptyMap.INSTANCE, rulersLambda, placementLambda);
            }
            case 3: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. Flags 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0 gives 0,
                // both true. Bit 0 alone is passed as the first argument. If shouldExecute returns
                // false, nothing is emitted and the current group is skipped. Every content branch
                // below repeats this exact test.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Only the label text and the composer vary. Every other parameter is null,
                    // zero or false, and the trailing integers are the same across label branches
                    // except in ids 8 and 14.
                    TextComponents.Text("Atur posisi & ukuran tombol", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Reset tata letak", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Ubah", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Reset pemetaan gamepad", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Ids 7, 26 and 28 draw this identical label, and each holds its own copy of
                    // the text, so editing one leaves the other two unchanged.
                    TextComponents.Text("Batal", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The cards are emitted inside a group opened with a fixed key and closed
                    // right after the loop, before the caption; the start and end calls must stay
                    // paired.
                    composer.startReplaceableGroup(1958904145);
                    // One status card is emitted per entry of DiffEntry.entries, in list order. An
                    // empty list emits no cards, but the caption below still appears.
                    for (DiffEntry diffEntry : (List<DiffEntry>) DiffEntry.entries) {
                        // The first argument is TRUE for changed entries and null otherwise, never
                        // FALSE. The heading joins title and emulator value with an em dash, so an
                        // entry titled A with emulator value B reads "A — B". The body puts the
                        // summary above the reference value on a new line.
                        Brush.statusCard(diffEntry.isChanged() ? Boolean.TRUE : null, diffEntry.title + " \u2014 " + diffEntry.emulatorValue, diffEntry.getSummary() + "\n" + diffEntry.referenceValue, composer, 0, 0);
                    }
                    composer.endReplaceableGroup(false);
                    // The caption style and the muted color come from the composer's current
                    // typography and color locals, so the note follows whatever theme is provided
                    // above this block.
                    TextStyle noteStyle = ((TypographySet) composer.consume(TypographyLocal.local)).captionStyle;
                    TextComponents.Text("Perbedaan: emulasi + JIT menerjemahkan kode MIPS game ke ARM64 secara dinamis saat dijalankan dan mengemulasi hardware PS2 (GS, VU, SPU2, IOP). Recompilation statis akan menerjemahkan seluruh executable sebelumnya menjadi kode native \u2014 belum ada toolchain yang mampu melakukannya untuk game ini.",
                            null, ((Palette) composer.consume(ColorLocal.local)).mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Hapus catatan crash", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Ekspor & bagikan log", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Id 22 draws this same label text.
                    TextComponents.Text("Muat ulang", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Tampilkan log core", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Bersihkan", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // This is the only label drawn with an explicit size, 22 sp, and the
                    // emphasized weight; its trailing integers also differ from those of the plain
                    // labels.
                    TextComponents.Text("\u25b6  PLAY", null, 0L, TextUnits.sp(22), FontWeights.emphasized, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Beri akses semua file", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Pilih folder (SAF)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Impor BIOS", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Pindai ulang", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Kembali ke folder default", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Backup sekarang", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Ids 21, 24 and 27 all draw this label.
                    TextComponents.Text("Hapus", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Muat ulang", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Ids 23 and 25 draw this same label.
                    TextComponents.Text("Pulihkan", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Hapus", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Pulihkan", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Batal", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Hapus", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Batal", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Reached for every id not listed above, so an out-of-range id renders this English
            // label instead of failing.
            default: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.Text("Reset to Default", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
