/*
 * Implements a two-argument function whose invoke picks one of five bodies by kind, each a
 * composable group driven by the Composer passed as the first argument. Kind 0 and the default
 * kind emit a layout node. They build a measure policy, locals, key hash and materialized
 * modifier, then start a node, create or reuse it, apply the setters, run the content lambda held
 * in a field and close the node. Kind 1 hands first's j field and the content in second to o31.a.
 * Kinds 2 and 3 each emit a Box whose modifier carries a layout id. The two Object fields hold
 * different types per kind and are cast where they are used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind uses the same skip test. Bit 0 of changed is passed to shouldExecute, and when it
 * returns false, skipToGroupEnd is called and nothing is emitted.
 */
public final class ComposeLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch of invoke: 0 to 3 have their own cases, and any other value takes the
     * default case.
     */
    public final int kind;
    /**
     * The captured arguments' types depend on kind. For kind 0, first is a jj0 and second the
     * Function3 content; for the default case, first is the content and second the BoxScope. Kind
     * 2 holds e01 state and ItemColors, and kind 3 holds an fw0 and an InteractionSource.
     */
    public final Object first, second;
    
    public ComposeLambda(int kind, Object first, Object second){
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Shared base modifier: kind 0 layers on it, while the default kind materializes it
        // directly.
        ModifierRoot baseModifier = ModifierRoot.instance;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // shouldExecute gets bit 0 of changed and, as active, whether the low two bits are
                // anything but 2. For changed = 2 it gets (0, false); for changed = 3 it gets (1,
                // true).
                int intValue = ((Number) changed).intValue() & 1;
                boolean active = true;
                if ((((Number) changed).intValue() & 3) == 2) {
                    active = false;
                }
                if (composer.shouldExecute(intValue, active)) {
                    Function3 content = (Function3) this.second;

                    // A background built from fc.c and fc.d is added to the base before l4.v
                    // applies the jj0 from first.
                    UiModifier background = ww0.a(baseModifier, fc.c, fc.d);

                    UiModifier modifier = l4.v(background, (jj0) this.first);
                    RowPolicy policy = RowLayout.measurePolicy(n61.c, t2.p, composer, 54);
                    // The 64-bit compound key hash is folded to an int with Long.hashCode, and
                    // that int is what is compared with the remembered value below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    // The modifier is materialized with this composer before the node starts, so
                    // the modifier setter receives the materialized value.
                    UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                    NodeFactory factory = NodeOps.nodeFactory;
                    composer.startNode();
                    // The factory is used only while inserting; otherwise useNode is called. After
                    // that the setters run in order: policy, locals, key hash, then modifier.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(NodeOps.measurePolicyUpdate, composer, policy);
                    NodeUpdater.update(NodeOps.localsUpdate, composer, locals);
                    NodeUpdate keyHashSetter = NodeOps.keyHashUpdate;
                    // The key hash is written only while inserting or when the stored value differs
                    // from it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompoundKeyHash.set(keyHash, composer, keyHash, keyHashSetter);
                    }

                    NodeUpdater.update(NodeOps.modifierUpdate, composer, materialized);

                    // Content runs inside the node with RowScopeInstance as its receiver and the
                    // int 6 as its third argument.
                    content.invoke(RowScopeInstance.instance, composer, 6);
                    // Keep this after the content call so that call stays between startNode and
                    // end(true).
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                // Every kind returns Unit.INSTANCE as the function result.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Passes first's j field and the content lambda from second on to o31.a, with
                    // 0 as the last argument.
                    o31.a(((w61) this.first).j, (Function3) this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                e01 state = (e01) this.first;
                if (composer.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    UiModifier tagged = ModifierHelpers.layoutId("indicator");

                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // A new ue0 is built only when state changed or nothing is remembered yet
                    // (ComposerConstants.EMPTY). It is stored with updateRememberedValue so later
                    // passes reuse it.
                    if (stateChanged || remembered == ComposerConstants.EMPTY) {
                        remembered = new ue0(state, 0);
                        composer.updateRememberedValue(remembered);
                    }

                    // The remembered ue0, cast to Function1, is layered onto the tagged modifier,
                    // and it is the same instance across passes until state changes.
                    UiModifier layered = ModifierHelpers.B(tagged, (Function1) remembered);
                    ItemColors colors = (ItemColors) this.second;
                    // The background color is the indicatorColor of the ItemColors in second, with
                    // a third value taken from kw0.a for ModifierHelpers.n.
                    long color = colors.indicatorColor;
                    BoxLayout.Box(ModifierHelpers.background(layered, color, kw0.a(ModifierHelpers.n, composer)),
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Layers ModifierHelpers.D with the fw0 from first onto a box tagged
                    // "indicatorRipple". It then adds an indication that pairs the
                    // InteractionSource in second with Ripples.ripple(0.0f, 7).
                    BoxLayout.Box(Indications.indication(
                            ModifierHelpers.D(ModifierHelpers.layoutId("indicatorRipple"), (fw0) this.first, 518143),
                            (InteractionSource) this.second, Ripples.ripple(0.0f, 7)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Same node sequence as case 0, but with the plain base modifier, a
                    // BoxLayout.measurePolicy(t2.f, false) policy and scope passed to the content.
                    Function3 content = (Function3)this.first;
                    BoxScope scope = (BoxScope)this.second;

                    // Box measure policy from t2.f with false; unlike case 0, no composer is
                    // passed to build it.
                    BoxPolicy policy = BoxLayout.measurePolicy(t2.f, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();

                    UiModifier materialized = ModifierUtils.materialize(composer, baseModifier);

                    NodeFactory factory = NodeOps.nodeFactory;
                    // startNode opens the node that end(true) closes, and the path through this
                    // branch reaches both.
                    composer.startNode();

                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else{
                        composer.useNode();
                    }

                    NodeUpdater.update(NodeOps.measurePolicyUpdate, composer, policy);
                    NodeUpdater.update(NodeOps.localsUpdate, composer, locals);

                    NodeUpdate keyHashSetter = NodeOps.keyHashUpdate;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompoundKeyHash.set(keyHash, composer, keyHash, keyHashSetter);
                    }

                    NodeUpdater.update(NodeOps.modifierUpdate, composer, materialized);

                    content.invoke(scope, composer, 6);

                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
