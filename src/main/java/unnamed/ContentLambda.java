/*
 * Holds several small three-argument callbacks in one class, picking the body by an integer kind
 * captured at construction along with two values. Kinds 0 to 3 emit UI through a composer: a
 * selectable game list, touch-control settings, a padded screen with a header bar, and a
 * save-folder status with backup buttons. Every other kind applies a resolved typeface to a range
 * of a spannable. Each composer body either builds its nodes or calls skipToGroupEnd, and opens
 * and closes nodes and groups in matched pairs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one purpose fixed by kind; first and second are cast to the types that kind
 * expects, so a mismatched pair fails with ClassCastException only when invoke runs.
 */
public final class ContentLambda implements Function3<Object, Object, Object, Object> {
    // Selects which body invoke() runs.
    public final int kind;
    /**
     * Kind 0: entry list. Kind 1: a tap listener. Kind 2: screen content. Kind 3: a context.
     * Otherwise: the spannable.
     */
    public final Object first;
    /**
     * The view model for kinds 0, 1 and 3, the tab state for kind 2, and the paragraph fonts for
     * the span body.
     */
    public final Object second;

    /**
     * General constructor: the caller must pair kind with first and second values of the types
     * that body casts them to.
     */
    public ContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 1 and stores the view model as second and the listener as first, so the parameter
     * order differs from the field order.
     */
    public ContentLambda(GameLibraryViewModel second, EmptyTapListener first) {
        this.kind = 1;
        this.second = second;
        this.first = first;
    }

    /**
     * In kinds 0 to 3, obj2 is the composer and obj3 an int of change flags; only kind 2 reads
     * obj, as the inner padding. In the span body the three arguments are the span style and the
     * start and end offsets; every path returns the unit instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptySentinel emptySlot = ComposerConstants.EMPTY;
        ModifierRoot modifierRoot = ModifierRoot.instance;
        UnitValue unit = UnitValue.instance;
        switch (this.kind) {
            case 0: {
                List<GameEntry> list = (List) this.first;
                GameLibraryViewModel gameLibraryViewModel = (GameLibraryViewModel) this.second;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The second argument is false only when bits 1 and 16 of the flags equal exactly
                // 16; for example, flags 16 give 16 and false, while 17 or 0 give true. When the
                // call returns false, the previous output is reused through skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    for (GameEntry gameEntry : list) {
                        FillModifier fillWidth = SizeModifiers.fillWidth;
                        // The bitwise | makes both changedInstance calls run every time, where ||
                        // would skip the second once the first is true.
                        boolean changed = composer.changedInstance(gameLibraryViewModel) | composer.changedInstance(gameEntry);
                        Object onSelect = composer.rememberedValue();
                        // The stored click handler is rebuilt only when the view model or entry
                        // instance changed, or the slot still holds the empty sentinel on first
                        // composition.
                        if (changed || onSelect == emptySlot) {
                            onSelect = new DualCaptureLambda(8, gameLibraryViewModel, gameEntry);
                            composer.updateRememberedValue(onSelect);
                        }
                        // The full-width row is clickable with the remembered handler and gets 6
                        // of vertical padding.
                        UiModifier rowModifier = ModifierUtils.padding(ClickUtils.clickable(fillWidth, (EmptyTapListener) onSelect), 0.0f, 6.0f, 1);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.rowStart, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
                        LayoutNodeType.companion.getClass();
                        NodeFactory nodeFactory = NodeOps.nodeFactory;
                        // A node is created while inserting and the existing one reused otherwise;
                        // the updates below then set measure policy, locals, key hash and
                        // modifier.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate measurePolicyUpdate = NodeOps.measurePolicyUpdate;
                        NodeUpdater.update(measurePolicyUpdate, composer, rowPolicy);
                        NodeUpdate localsUpdate = NodeOps.localsUpdate;
                        NodeUpdater.update(localsUpdate, composer, locals);
                        NodeUpdate keyHashUpdate = NodeOps.keyHashUpdate;
                        NodeUpdater.update(keyHashUpdate, composer, Integer.valueOf(hashCode));
                        NodeInit nodeInit = NodeOps.nodeInit;
                        NodeUpdater.init(composer, nodeInit);
                        NodeUpdate modifierUpdate = NodeOps.modifierUpdate;
                        NodeUpdater.update(modifierUpdate, composer, materialized);
                        String marker;
                        // The filled marker shows only for the entry equal to the current
                        // selection; areEqual also handles a null selection.
                        if (Intrinsics.areEqual(gameEntry, gameLibraryViewModel.getSelectedGame())) {
                            marker = "◉";
                        } else {
                            marker = "○";
                        }
                        UiModifier markerModifier = SizeModifiers.width(modifierRoot, 24.0f);
                        LocalKey colorLocal = ColorLocal.local;
                        TextComponents.Text(marker, markerModifier, ((Palette) composer.consume(colorLocal)).primary, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        // The column takes the remaining row width after the fixed 24-wide marker,
                        // through a weight of 1 with fill enabled.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.columnTop, Alignments.start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals2 = composer.currentLocals();
                        UiModifier materialized2 = ModifierUtils.materialize(composer, weight);
                        // Nested column node inside the row; it reuses the same factory and update
                        // operations as the row.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(measurePolicyUpdate, composer, columnPolicy);
                        NodeUpdater.update(localsUpdate, composer, locals2);
                        NodeUpdater.update(keyHashUpdate, composer, Integer.valueOf(hashCode2));
                        NodeUpdater.init(composer, nodeInit);
                        NodeUpdater.update(modifierUpdate, composer, materialized2);
                        LocalKey typographyLocal = TypographyLocal.local;
                        TextComponents.Text(gameEntry.title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 131070);
                        String serial = gameEntry.serial;
                        // A missing serial is shown as a question mark so the details line still
                        // has three parts.
                        if (serial == null) {
                            serial = "?";
                        }
                        // Joins serial, formatted size and a playability word with middle dots,
                        // for example a null serial gives a line starting with the question mark.
                        String details = serial + " · " + Brush.formatSize(gameEntry.size) + " · " + (gameEntry.isPlayable() ? "valid" : "bermasalah");
                        TextStyle captionStyle = ((TypographySet) composer.consume(typographyLocal)).captionStyle;
                        TextComponents.Text(details, null, ((Palette) composer.consume(colorLocal)).mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        // The first end closes the column and the second closes the row, in
                        // reverse of their start order.
                        composer.end(true);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                GameLibraryViewModel gameLibraryViewModel = (GameLibraryViewModel) this.second;
                EmptyTapListener emptyTapListener = (EmptyTapListener) this.first;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Every control below reads from this one touch layout snapshot, and each
                    // remembered action captures it.
                    TouchLayout touchLayout = (TouchLayout) gameLibraryViewModel.videoPresentation.getValue();
                    boolean enabled = touchLayout.enabled;
                    // Each of the four actions uses its own remembered slot, read in a fixed
                    // order; the integer passed to TouchLayoutAction selects which setting it
                    // changes: 1 for enabled, 2 for opacity, 3 for scale, 0 for haptics.
                    boolean changed = composer.changedInstance(gameLibraryViewModel) | composer.changedInstance(touchLayout);
                    Object onEnabledChange = composer.rememberedValue();
                    if (changed || onEnabledChange == emptySlot) {
                        onEnabledChange = new TouchLayoutAction(gameLibraryViewModel, touchLayout, 1);
                        composer.updateRememberedValue(onEnabledChange);
                    }
                    Brush.switchRow("Aktifkan kontrol layar", enabled, (ValueAction) onEnabledChange, "Otomatis disembunyikan saat gamepad terhubung/ditekan.", false, composer, 3078, 16);
                    // The percentage is truncated to an int: an opacity of 0.755 yields 75.
                    String opacityLabel = TextUtils.wrap("Transparansi: ", "%", (int) (touchLayout.opacity * 100.0f));
                    LocalKey typographyLocal = TypographyLocal.local;
                    TextComponents.Text(opacityLabel, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131070);
                    float opacity = touchLayout.opacity;
                    changed = composer.changedInstance(gameLibraryViewModel) | composer.changedInstance(touchLayout);
                    Object onOpacityChange = composer.rememberedValue();
                    if (changed || onOpacityChange == emptySlot) {
                        onOpacityChange = new TouchLayoutAction(gameLibraryViewModel, touchLayout, 2);
                        composer.updateRememberedValue(onOpacityChange);
                    }
                    // Opacity is limited by the slider to 0.1 through 1.0, so the label reads
                    // between 10 and 100.
                    SliderViews.slider(opacity, (ValueAction) onOpacityChange, null, true, new FloatRange(0.1f, 1.0f), null, null, composer, 0);
                    TextComponents.Text(TextUtils.wrap("Ukuran semua tombol: ", "%", (int) (touchLayout.globalScale * 100.0f)), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131070);
                    float scale = touchLayout.globalScale;
                    changed = composer.changedInstance(gameLibraryViewModel) | composer.changedInstance(touchLayout);
                    Object onScaleChange = composer.rememberedValue();
                    if (changed || onScaleChange == emptySlot) {
                        onScaleChange = new TouchLayoutAction(gameLibraryViewModel, touchLayout, 3);
                        composer.updateRememberedValue(onScaleChange);
                    }
                    // Scale ranges from 0.5 to 2.0, shown as 50 to 200 in the label.
                    SliderViews.slider(scale, (ValueAction) onScaleChange, null, true, new FloatRange(0.5f, 2.0f), null, null, composer, 0);
                    boolean vibrate = touchLayout.hapticFeedback;
                    changed = composer.changedInstance(gameLibraryViewModel) | composer.changedInstance(touchLayout);
                    Object onVibrateChange = composer.rememberedValue();
                    if (changed || onVibrateChange == emptySlot) {
                        onVibrateChange = new TouchLayoutAction(gameLibraryViewModel, touchLayout, 0);
                        composer.updateRememberedValue(onVibrateChange);
                    }
                    Brush.switchRow("Getar saat tombol ditekan", vibrate, (ValueAction) onVibrateChange, null, false, composer, 6, 24);
                    ErrorReporter errorReporter = new ErrorReporter(0);
                    // A row with 8 spacing holds two buttons: one using the captured tap listener
                    // and one outlined button whose action is remembered per view model.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, errorReporter), Alignments.top, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierUtils.materialize(composer, modifierRoot);
                    LayoutNodeType.companion.getClass();
                    NodeFactory nodeFactory = NodeOps.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(NodeOps.measurePolicyUpdate, composer, rowPolicy);
                    NodeUpdater.update(NodeOps.localsUpdate, composer, locals);
                    NodeUpdater.update(NodeOps.keyHashUpdate, composer, Integer.valueOf(hashCode));
                    NodeUpdater.init(composer, NodeOps.nodeInit);
                    NodeUpdater.update(NodeOps.modifierUpdate, composer, materialized);
                    ButtonViews.button(emptyTapListener, null, false, null, null, null, null, null, ComposableLambdas.controlsButtonContent, composer, 805306368, 510);
                    changed = composer.changedInstance(gameLibraryViewModel);
                    Object resetAction = composer.rememberedValue();
                    if (changed || resetAction == emptySlot) {
                        // Action variant 0 of the view model; it depends only on the view model,
                        // so a single changedInstance check suffices.
                        resetAction = new ViewModelAction(gameLibraryViewModel, 0);
                        composer.updateRememberedValue(resetAction);
                    }
                    ButtonViews.outlinedButton((EmptyTapListener) resetAction, null, true, null, null, null, null, ComposableLambdas.controlsOutlinedButtonContent, composer, 805306368);
                    // Closes the button row; the return inside the branch keeps the skip call
                    // below for the other path only.
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                ScreenContent screenContent = (ScreenContent) this.first;
                ViewModelInstance tabState = (ViewModelInstance) this.second;
                InnerPadding innerPadding = (InnerPadding) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the caller gave no state for the padding in bits 2 and 4, it is computed
                // here: 4 if the padding changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(innerPadding) ? 4 : 2;
                }
                // The mask here adds bit 2: unchanged padding with bit 16 gives 18 and the body is
                // skipped; a changed padding gives 20 and the body runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The row is padded by the inner padding passed in as obj, so content stays
                    // clear of surrounding bars.
                    UiModifier padded = ModifierUtils.paddingOf(modifierRoot, innerPadding);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.rowStart, Alignments.top, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierUtils.materialize(composer, padded);
                    LayoutNodeType.companion.getClass();
                    NodeFactory nodeFactory = NodeOps.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(NodeOps.measurePolicyUpdate, composer, rowPolicy);
                    NodeUpdater.update(NodeOps.localsUpdate, composer, locals);
                    NodeUpdater.update(NodeOps.keyHashUpdate, composer, Integer.valueOf(hashCode));
                    NodeUpdater.init(composer, NodeOps.nodeInit);
                    NodeUpdater.update(NodeOps.modifierUpdate, composer, materialized);
                    // The header content is wrapped as a keyed composable lambda over the tab
                    // state, so the header is built by that lambda, not inline.
                    HeaderBar.show(ValueUtils.headerDefaults(), 0L, 0L, null, ComposeUtils.composableLambda(124095200, new TabContent(tabState, 1), composer), composer, 196608);
                    // The screen content renders inside the same row, after the header bar.
                    screenContent.render(modifierRoot, composer, 54);
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                Context context = (Context) this.first;
                GameLibraryViewModel gameLibraryViewModel = (GameLibraryViewModel) this.second;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Compares the absolute save directory with one fixed public path; any other
                    // location takes the warning branch.
                    if (!Intrinsics.areEqual(SaveLocations.saveDir(context).getAbsolutePath(), "/storage/emulated/0/Naruto5/Save")) {
                        // Each branch uses its own group key, so switching between the two cards
                        // is seen as different content, not an update of the same group.
                        composer.startGroup(415473969);
                        // A null status marks a warning card; the confirmed branch below passes
                        // TRUE.
                        Brush.statusCard((Boolean) null, "Belum memakai /storage/emulated/0/Naruto5/Save", "Beri akses semua file di Beranda agar save tersimpan di folder publik (aman saat aplikasi dihapus).", composer, 390, 0);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1094970185);
                        Brush.statusCard(Boolean.TRUE, "Save tersimpan di folder publik", "memcards/ = memory card PS2 · states/ = save state · backups/ = arsip zip", composer, 438, 0);
                        composer.end(false);
                    }
                    ErrorReporter errorReporter = new ErrorReporter(0);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, errorReporter), Alignments.top, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierUtils.materialize(composer, modifierRoot);
                    LayoutNodeType.companion.getClass();
                    NodeFactory nodeFactory = NodeOps.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(NodeOps.measurePolicyUpdate, composer, rowPolicy);
                    NodeUpdater.update(NodeOps.localsUpdate, composer, locals);
                    NodeUpdater.update(NodeOps.keyHashUpdate, composer, Integer.valueOf(hashCode));
                    NodeUpdater.init(composer, NodeOps.nodeInit);
                    NodeUpdater.update(NodeOps.modifierUpdate, composer, materialized);
                    boolean changed = composer.changedInstance(gameLibraryViewModel);
                    Object backupAction = composer.rememberedValue();
                    if (changed || backupAction == emptySlot) {
                        // Variants 4 and 5 of the view model action drive the filled and outlined
                        // buttons; each keeps its own remembered slot, read in this order.
                        backupAction = new ViewModelAction(gameLibraryViewModel, 4);
                        composer.updateRememberedValue(backupAction);
                    }
                    ButtonViews.button((EmptyTapListener) backupAction, null, false, null, null, null, null, null, ComposableLambdas.saveButtonContent, composer, 805306368, 510);
                    changed = composer.changedInstance(gameLibraryViewModel);
                    Object reloadAction = composer.rememberedValue();
                    if (changed || reloadAction == emptySlot) {
                        reloadAction = new ViewModelAction(gameLibraryViewModel, 5);
                        composer.updateRememberedValue(reloadAction);
                    }
                    ButtonViews.outlinedButton((EmptyTapListener) reloadAction, null, true, null, null, null, null, ComposableLambdas.saveOutlinedButtonContent, composer, 805306368);
                    // Closes the button row opened above; the status card groups were already
                    // closed with end(false).
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default:
                // Resolves the span's font and applies it as a typeface span.
                Spannable spannable = (Spannable) this.first;
                ParagraphFonts paragraphFonts = (ParagraphFonts) this.second;
                SpanStyleInfo spanStyle = (SpanStyleInfo) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                FontFamilyRef fontFamily = spanStyle.fontFamily;
                FontWeightSpec fontWeight = spanStyle.fontWeight;
                // Missing style parts fall back to defaults: normal weight, style 0 and synthesis
                // 65535.
                if (fontWeight == null) {
                    fontWeight = FontWeightSpec.normal;
                }
                FontStyleSpec fontStyle = spanStyle.fontStyle;
                int style = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisSpec fontSynthesis = spanStyle.fontSynthesis;
                int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                FontResolverState resolverState = paragraphFonts.resolverState;
                // The resolver state's resolver maps family, weight, style and synthesis to a
                // result.
                TypefaceResult result = ((FontResolver) resolverState.resolver).resolve(fontFamily, fontWeight, style, synthesis);
                Typeface typeface;
                if (!(result instanceof TypefaceResult)) {
                    // The new record wraps the result and links to the previous head of
                    // resolvedTypefaces, then becomes the new head, and its typeface is used.
                    TypefaceRecord record = new TypefaceRecord(result, resolverState.resolvedTypefaces);
                    resolverState.resolvedTypefaces = record;
                    typeface = (Typeface) record.typeface;
                } else {
                    typeface = (Typeface) result.value;
                }
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range
                // does not take the typeface.
                spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, 33);
                return unit;
        }
    }
}
