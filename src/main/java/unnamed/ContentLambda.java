package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import com.milalia.naruto5.ui.MainActivity;

import java.util.List;

/**
 * Runs one of five UI or text bodies picked by kind; each body reads first and second as the types
 * that body casts them to, so the constructor arguments must match the kind.
 */
public final class ContentLambda implements ComposeFunction3 {
    // Selects which body invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind to 1, whose body casts first to EmptyTapListener and second to
     * GameLibraryViewModel; the fields are assigned to match those casts.
     */
    public ContentLambda(GameLibraryViewModel second, EmptyTapListener first) {
        this.kind = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptySentinel emptySlot = ComposerConstants.EMPTY;
        ModifierRoot modifierRoot = ModifierRoot.instance;
        int i2 = this.kind;
        UnitValue unit = UnitValue.instance;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i2) {
            case 0:
                List<GameEntry> list = (List) obj5;
                GameLibraryViewModel gameLibraryViewModel = (GameLibraryViewModel) obj4;
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Runs the body unless the flags say it can be skipped: (flags & 17) != 16 is
                // false only when bit 4 is set and bit 0 is clear.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    for (GameEntry gameEntry : list) {
                        FillModifier fillWidth = SizeModifiers.fillWidth;
                        // The click action is rebuilt only when the view model or this entry is a
                        // different instance, or when no value was remembered yet. Otherwise the
                        // cached one is reused so the row's click target stays the same.
                        boolean changed = composer.changedInstance(gameLibraryViewModel) | composer.changedInstance(gameEntry);
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == emptySlot) {
                            onSelect = new DualCaptureLambda(8, gameLibraryViewModel, gameEntry);
                            composer.updateRememberedValue(onSelect);
                        }
                        UiModifier rowModifier = ModifierUtils.padding(ClickUtils.clickable(fillWidth, (EmptyTapListener) onSelect), 0.0f, 6.0f, 1);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.rowStart, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
                        LayoutNodeType.companion.getClass();
                        NodeFactory b = NodeOps.nodeFactory;
                        // Reuses the existing layout node on recomposition and creates one only
                        // while inserting. The updates below then push policy, locals, key hash
                        // and modifier onto whichever node is current.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(b);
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
                        String str;
                        // The filled marker shows only for the entry equal to the currently
                        // selected game.
                        if (ValueUtils.areEqual(gameEntry, gameLibraryViewModel.getSelectedGame())) {
                            str = "◉";
                        } else {
                            str = "○";
                        }
                        UiModifier markerModifier = SizeModifiers.width(modifierRoot, 24.0f);
                        LocalKey colorLocal = ColorLocal.local;
                        TextComponents.Text(str, markerModifier, ((Palette) composer.consume(colorLocal)).primary, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.columnTop, Alignments.start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals2 = composer.currentLocals();
                        UiModifier materialized2 = ModifierUtils.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(b);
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
                        String str2 = gameEntry.serial;
                        if (str2 == null) {
                            str2 = "?";
                        }
                        // A missing serial shows as "?", for example "? · <size> · valid".
                        String details = str2 + " · " + Brush.formatSize(gameEntry.size) + " · " + (gameEntry.isPlayable() ? "valid" : "bermasalah");
                        TextStyle captionStyle = ((TypographySet) composer.consume(typographyLocal)).captionStyle;
                        TextComponents.Text(details, null, ((Palette) composer.consume(colorLocal)).mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        // The two ends close the column and then the row, in reverse order of the
                        // two startNode calls above.
                        composer.end(true);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                GameLibraryViewModel gameLibraryViewModel2 = (GameLibraryViewModel) obj4;
                EmptyTapListener emptyTapListener = (EmptyTapListener) obj5;
                ItemScope itemScope2 = (ItemScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The layout is read fresh on every pass. Each listener below is rebuilt when
                    // this instance changes, so it always captures the layout that was shown.
                    TouchLayout touchLayout = (TouchLayout) gameLibraryViewModel2.videoPresentation.getValue();
                    boolean enabled = touchLayout.enabled;
                    boolean changed = composer2.changedInstance(gameLibraryViewModel2) | composer2.changedInstance(touchLayout);
                    Object onEnabledChange = composer2.rememberedValue();
                    if (changed || onEnabledChange == emptySlot) {
                        onEnabledChange = new TouchLayoutAction(gameLibraryViewModel2, touchLayout, 1);
                        composer2.updateRememberedValue(onEnabledChange);
                    }
                    Brush.switchRow("Aktifkan kontrol layar", enabled, (ValueAction) onEnabledChange, "Otomatis disembunyikan saat gamepad terhubung/ditekan.", false, composer2, 3078, 16);
                    // The percentage is truncated, not rounded: an opacity of 0.755 displays as
                    // 75.
                    String opacityLabel = TextUtils.wrap("Transparansi: ", "%", (int) (touchLayout.opacity * 100.0f));
                    LocalKey typographyLocal = TypographyLocal.local;
                    TextComponents.Text(opacityLabel, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer2.consume(typographyLocal)).bodyStyle, composer2, 0, 0, 131070);
                    float opacity = touchLayout.opacity;
                    boolean changed2 = composer2.changedInstance(gameLibraryViewModel2) | composer2.changedInstance(touchLayout);
                    Object onOpacityChange = composer2.rememberedValue();
                    if (changed2 || onOpacityChange == emptySlot) {
                        onOpacityChange = new TouchLayoutAction(gameLibraryViewModel2, touchLayout, 2);
                        composer2.updateRememberedValue(onOpacityChange);
                    }
                    // Opacity is limited to 0.1 to 1.0, so the controls can never be made fully
                    // invisible from here.
                    SliderViews.slider(opacity, (ValueAction) onOpacityChange, null, true, new FloatRange(0.1f, 1.0f), null, null, composer2, 0);
                    TextComponents.Text(TextUtils.wrap("Ukuran semua tombol: ", "%", (int) (touchLayout.globalScale * 100.0f)), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer2.consume(typographyLocal)).bodyStyle, composer2, 0, 0, 131070);
                    float scale = touchLayout.globalScale;
                    boolean changed3 = composer2.changedInstance(gameLibraryViewModel2) | composer2.changedInstance(touchLayout);
                    Object onScaleChange = composer2.rememberedValue();
                    if (changed3 || onScaleChange == emptySlot) {
                        onScaleChange = new TouchLayoutAction(gameLibraryViewModel2, touchLayout, 3);
                        composer2.updateRememberedValue(onScaleChange);
                    }
                    // Button scale is limited to half to double size.
                    SliderViews.slider(scale, (ValueAction) onScaleChange, null, true, new FloatRange(0.5f, 2.0f), null, null, composer2, 0);
                    boolean vibrate = touchLayout.hapticFeedback;
                    boolean changed4 = composer2.changedInstance(gameLibraryViewModel2) | composer2.changedInstance(touchLayout);
                    Object onVibrateChange = composer2.rememberedValue();
                    if (changed4 || onVibrateChange == emptySlot) {
                        onVibrateChange = new TouchLayoutAction(gameLibraryViewModel2, touchLayout, 0);
                        composer2.updateRememberedValue(onVibrateChange);
                    }
                    Brush.switchRow("Getar saat tombol ditekan", vibrate, (ValueAction) onVibrateChange, (String) null, false, composer2, 6, 24);
                    ErrorReporter errorReporter = new ErrorReporter(0);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, errorReporter), Alignments.top, composer2, 6);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalValues locals = composer2.currentLocals();
                    UiModifier materialized = ModifierUtils.materialize(composer2, modifierRoot);
                    LayoutNodeType.companion.getClass();
                    NodeFactory b = NodeOps.nodeFactory;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(b);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.update(NodeOps.measurePolicyUpdate, composer2, rowPolicy);
                    NodeUpdater.update(NodeOps.localsUpdate, composer2, locals);
                    NodeUpdater.update(NodeOps.keyHashUpdate, composer2, Integer.valueOf(hashCode));
                    NodeUpdater.init(composer2, NodeOps.nodeInit);
                    NodeUpdater.update(NodeOps.modifierUpdate, composer2, materialized);
                    // This button fires the listener passed into the constructor. The outlined
                    // button next to it fires a view-model action instead.
                    ButtonViews.button(emptyTapListener, null, false, null, null, null, null, null, ComposableLambdas.controlsButtonContent, composer2, 805306368, 510);
                    boolean changed5 = composer2.changedInstance(gameLibraryViewModel2);
                    Object buttonAction = composer2.rememberedValue();
                    if (changed5 || buttonAction == emptySlot) {
                        buttonAction = new ViewModelAction(gameLibraryViewModel2, 0);
                        composer2.updateRememberedValue(buttonAction);
                    }
                    ButtonViews.outlinedButton((EmptyTapListener) buttonAction, null, true, null, null, null, null, ComposableLambdas.controlsOutlinedButtonContent, composer2, 805306368);
                    // Closes the button row; this is the only node this body opens.
                    composer2.end(true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                ScreenContent screenContent = (ScreenContent) obj5;
                ViewModelInstance tabState = (ViewModelInstance) obj4;
                InnerPadding innerPadding = (InnerPadding) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                int stable = MainActivity.stable;
                // When the caller has not yet classified the padding (bits 1 to 2 are zero), this
                // marks it as changed (4) or unchanged (2) before deciding whether to skip.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(innerPadding) ? 4 : 2;
                }
                // Skip is possible only when the flags equal 18 under mask 19, that is, when the
                // padding is known unchanged and bit 0 is clear.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    UiModifier padded = ModifierUtils.paddingOf(modifierRoot, innerPadding);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.rowStart, Alignments.top, composer3, 0);
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    LocalValues locals = composer3.currentLocals();
                    UiModifier materialized = ModifierUtils.materialize(composer3, padded);
                    LayoutNodeType.companion.getClass();
                    NodeFactory b = NodeOps.nodeFactory;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(b);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.update(NodeOps.measurePolicyUpdate, composer3, rowPolicy);
                    NodeUpdater.update(NodeOps.localsUpdate, composer3, locals);
                    NodeUpdater.update(NodeOps.keyHashUpdate, composer3, Integer.valueOf(hashCode));
                    NodeUpdater.init(composer3, NodeOps.nodeInit);
                    NodeUpdater.update(NodeOps.modifierUpdate, composer3, materialized);
                    // The header is drawn before the screen content inside the same padded row.
                    HeaderBar.show(ValueUtils.headerDefaults(), 0L, 0L, null, ComposeUtils.composableLambda(124095200, new TabContent(tabState, 1), composer3), composer3, 196608);
                    screenContent.render(modifierRoot, composer3, 54);
                    composer3.end(true);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Context context = (Context) obj5;
                GameLibraryViewModel gameLibraryViewModel3 = (GameLibraryViewModel) obj4;
                ItemScope itemScope3 = (ItemScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Compares only the absolute path string, so any other location shows the
                    // warning card, even one that resolves to the same folder.
                    if (!ValueUtils.areEqual(SaveLocations.saveDir(context).getAbsolutePath(), "/storage/emulated/0/Naruto5/Save")) {
                        // Each branch uses its own group key so that switching branches replaces
                        // the card instead of updating the other one in place.
                        composer4.startGroup(415473969);
                        Brush.statusCard((Boolean) null, "Belum memakai /storage/emulated/0/Naruto5/Save", "Beri akses semua file di Beranda agar save tersimpan di folder publik (aman saat aplikasi dihapus).", composer4, 390, 0);
                        composer4.end(false);
                    } else {
                        composer4.startGroup(-1094970185);
                        Brush.statusCard(Boolean.TRUE, "Save tersimpan di folder publik", "memcards/ = memory card PS2 · states/ = save state · backups/ = arsip zip", composer4, 438, 0);
                        composer4.end(false);
                    }
                    ErrorReporter errorReporter = new ErrorReporter(0);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, errorReporter), Alignments.top, composer4, 6);
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    LocalValues locals = composer4.currentLocals();
                    UiModifier materialized = ModifierUtils.materialize(composer4, modifierRoot);
                    LayoutNodeType.companion.getClass();
                    NodeFactory b = NodeOps.nodeFactory;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(b);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.update(NodeOps.measurePolicyUpdate, composer4, rowPolicy);
                    NodeUpdater.update(NodeOps.localsUpdate, composer4, locals);
                    NodeUpdater.update(NodeOps.keyHashUpdate, composer4, Integer.valueOf(hashCode));
                    NodeUpdater.init(composer4, NodeOps.nodeInit);
                    NodeUpdater.update(NodeOps.modifierUpdate, composer4, materialized);
                    boolean changed = composer4.changedInstance(gameLibraryViewModel3);
                    Object buttonAction = composer4.rememberedValue();
                    if (changed || buttonAction == emptySlot) {
                        // Tags 4 and 5 select which view-model action each save button triggers.
                        buttonAction = new ViewModelAction(gameLibraryViewModel3, 4);
                        composer4.updateRememberedValue(buttonAction);
                    }
                    ButtonViews.button((EmptyTapListener) buttonAction, null, false, null, null, null, null, null, ComposableLambdas.saveButtonContent, composer4, 805306368, 510);
                    boolean changed2 = composer4.changedInstance(gameLibraryViewModel3);
                    Object buttonAction2 = composer4.rememberedValue();
                    if (changed2 || buttonAction2 == emptySlot) {
                        buttonAction2 = new ViewModelAction(gameLibraryViewModel3, 5);
                        composer4.updateRememberedValue(buttonAction2);
                    }
                    ButtonViews.outlinedButton((EmptyTapListener) buttonAction2, null, true, null, null, null, null, ComposableLambdas.saveOutlinedButtonContent, composer4, 805306368);
                    composer4.end(true);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            default:
                // Resolves the span's font and applies it as a typeface span.
                Spannable spannable = (Spannable) obj5;
                ParagraphFonts paragraphFonts = (ParagraphFonts) obj4;
                SpanStyleInfo spanStyle = (SpanStyleInfo) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int intValue6 = ((Integer) obj3).intValue();
                FontFamilyRef fontFamily = spanStyle.fontFamily;
                FontWeightSpec fontWeight = spanStyle.fontWeight;
                if (fontWeight == null) {
                    fontWeight = FontWeightSpec.normal;
                }
                FontStyleSpec fontStyle = spanStyle.fontStyle;
                // A missing style falls back to 0, and missing synthesis falls back to 65535. A
                // missing weight falls back to normal.
                int i5 = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisSpec fontSynthesis = spanStyle.fontSynthesis;
                int i6 = fontSynthesis != null ? fontSynthesis.value : 65535;
                FontResolverState resolverState = paragraphFonts.resolverState;
                TypefaceResult result = ((FontResolver) resolverState.resolver).resolve(fontFamily, fontWeight, i5, i6);
                Typeface typeface;
                if (!(result instanceof TypefaceResult)) {
                    TypefaceRecord record = new TypefaceRecord(result, resolverState.resolvedTypefaces);
                    resolverState.resolvedTypefaces = record;
                    typeface = (Typeface) record.typeface;
                } else {
                    typeface = (Typeface) result.value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the span does not take on this typeface.
                spannable.setSpan(new CustomTypefaceSpan(1, typeface), intValue5, intValue6, 33);
                return unit;
        }
    }
}
