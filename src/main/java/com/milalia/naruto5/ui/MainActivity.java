/*
 * Hosts the main screen. onCreate installs a window attacher and a hidden helper view before
 * calling super.onCreate, then sets the composable content on an existing host view or on a new
 * one. renderContent builds that content: it remembers a coroutine scope, a game library view
 * model, a view model instance and presentation state across passes. It also starts scan, search
 * and density effects, and produces states for fps and three counts. dispatchKeyEvent lets the
 * one-shot pendingKeyReceiver capture the next gamepad key.
 */
package com.milalia.naruto5.ui;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.milalia.naruto5.R;

import java.util.Objects;

import unnamed.Api30WindowAttacher;
import unnamed.Api35WindowAttacher;
import unnamed.ColorLocal;
import unnamed.ComposableLambda;
import unnamed.ComposeHostView;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.ConfigurationLocals;
import unnamed.ContentBlock;
import unnamed.ContentLaunchTask;
import unnamed.CoroutineScope;
import unnamed.DefaultWindowAttacher;
import unnamed.Density;
import unnamed.DensityLocals;
import unnamed.DensitySync;
import unnamed.DriverHelpers;
import unnamed.EffectUtils;
import unnamed.EmptySentinel;
import unnamed.EmptyTapListener;
import unnamed.GameLibraryViewModel;
import unnamed.HiddenContentView;
import unnamed.InitialValue;
import unnamed.LambdaBlock;
import unnamed.MainContent;
import unnamed.MathUtil;
import unnamed.Palette;
import unnamed.PresentationState;
import unnamed.ProducedState;
import unnamed.RecomposeScope;
import unnamed.RenderLoop;
import unnamed.RendererRegistry;
import unnamed.RoundingUtil;
import unnamed.ScanBlock;
import unnamed.ScheduleQueue;
import unnamed.ScreenContent;
import unnamed.SearchBlock;
import unnamed.StateProducer;
import unnamed.SuspendBlock;
import unnamed.SurfaceKt;
import unnamed.UnitValue;
import unnamed.ValueAction;
import unnamed.ViewContext;
import unnamed.ViewLayouts;
import unnamed.ViewModelFactory;
import unnamed.ViewModelInstance;
import unnamed.ViewModelUtils;
import unnamed.WindowAttacher;

public final class MainActivity extends ViewContext {
    // Stability markers the toolkit compiler leaves; read and unused.
    public static final int stable = 0;
    public static final int NONE = 0;
    /**
     * One-shot receiver for the next gamepad key; dispatchKeyEvent clears it before invoking it,
     * so each assignment captures a single key.
     */
    public ValueAction pendingKeyReceiver;

    /**
     * While a receiver is pending, gamepad key events other than key code 4 are consumed. Both
     * action phases return true, but only action 1 clears the receiver and passes it the key code.
     * Because the field is cleared first, the receiver may set a new receiver during its call. Any
     * other event, or any event with no receiver pending, goes to the default dispatch.
     */
    @Override public final boolean dispatchKeyEvent(KeyEvent event) {
        ValueAction capture = pendingKeyReceiver;
        int source = event.getSource();
        // An event counts as gamepad input if its source contains all bits of either mask, or if
        // KeyEvent reports the key code as a gamepad button.
        boolean isGamepad = (source & 1025) == 1025
                || (source & 16777232) == 16777232
                || KeyEvent.isGamepadButton(event.getKeyCode());
        if (capture != null && isGamepad && event.getKeyCode() != 4) {
            if (event.getAction() == 1) {
                pendingKeyReceiver = null;
                capture.invoke(event.getKeyCode());
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override public final void onCreate(Bundle bundle) {
        ScheduleQueue queue = new ScheduleQueue(17);
        RenderLoop renderLoop = new RenderLoop(0, 0, queue);
        RenderLoop renderLoop2 = new RenderLoop(RendererRegistry.DEFAULT_MIN, RendererRegistry.DEFAULT_MAX, new ScheduleQueue(17));
        View decorView = getWindow().getDecorView();
        // Attacher dibuat sekali sesuai level API lalu disimpan bersama.
        DefaultWindowAttacher defaultAttacher = RendererRegistry.attacher;
        if (defaultAttacher == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                defaultAttacher = new Api35WindowAttacher();
            } else if (Build.VERSION.SDK_INT >= 30) {
                defaultAttacher = new Api30WindowAttacher();
            } else {
                defaultAttacher = new DefaultWindowAttacher();
            }
            RendererRegistry.attacher = defaultAttacher;
        }
        WindowAttacher attacher = defaultAttacher;
        ContentLaunchTask task = new ContentLaunchTask(attacher, renderLoop, renderLoop2, this, decorView, 1);
        ViewGroup parent = (ViewGroup) decorView;
        // The hidden helper view is added only when no direct child of the decor view already
        // carries a WindowAttacher tag, so repeated calls on one window add at most one helper.
        boolean found = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A null child inside the counted range is treated as an index error.
            if (child == null) throw new IndexOutOfBoundsException();
            if (child.getTag() instanceof WindowAttacher) { found = true; break; }
        }
        if (!found) {
            HiddenContentView hidden = new HiddenContentView(task, parent.getContext());
            hidden.setTag(attacher);
            hidden.setVisibility(8);
            hidden.setWillNotDraw(true);
            parent.addView(hidden);
        }
        task.run();
        attacher.attach(getWindow());
        super.onCreate(bundle);
        ComposableLambda content = new ComposableLambda(1347221583, new ContentBlock(this, 0, (byte) 0), true);
        ViewGroup container = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View child = container.getChildAt(0);
        // If the first child of the content view is already a compose host, it is reused and only
        // its content is replaced; otherwise a new host is created and set as the content view.
        ComposeHostView existing = (child instanceof ComposeHostView) ? (ComposeHostView) child : null;
        if (existing == null) {
            ComposeHostView host = new ComposeHostView(this);
            host.setParentCompositionContext(null);
            host.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Lifecycle, view model store and saved state owners are tagged on the decor view only
            // where none is found, so owners set elsewhere are kept.
            if (DriverHelpers.findLifecycleOwner(decorView2) == null) decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            if (RoundingUtil.findViewModelStoreOwner(decorView2) == null) decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            if (MathUtil.findSavedStateRegistryOwner(decorView2) == null) decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            setContentView(host, ViewLayouts.DEFAULT_PARAMS);
        } else {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        }
    }

    /**
     * Restartable content function: dirty gets bit 4 when the composer reports this activity
     * changed, and bit 2 otherwise. The body runs unless the composer chooses to skip, in which
     * case the group is skipped to its end. After the group ends, any returned scope gets a block
     * holding this activity and the original changed flags, so the content can be run again.
     */
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-1646811165);
        int dirty = changed;
        if (composer.changed(this)) dirty |= 4; else dirty |= 2;
        // Example: with changed 0 and an unchanged activity, dirty is 2, so (dirty & 3) != 2 is
        // false and the composer may skip; if the activity changed, dirty is 4, giving 0 != 2, so
        // the body must run.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Each remembered value below is created and stored only when its slot still holds the
            // EMPTY sentinel, and is reused afterwards, so the order of these reads matters.
            Object coroutineScope = composer.rememberedValue();
            EmptySentinel empty = ComposerConstants.EMPTY;
            if (coroutineScope == empty) {
                coroutineScope = EffectUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(coroutineScope);
            }
            CoroutineScope scope = (CoroutineScope) coroutineScope;
            Object vm = composer.rememberedValue();
            if (vm == empty) {
                // The view model is built from the application context and the remembered scope,
                // and it lives as long as its remembered slot.
                vm = new GameLibraryViewModel(Objects.requireNonNull(getApplicationContext()), scope);
                composer.updateRememberedValue(vm);
            }
            GameLibraryViewModel vm2 = (GameLibraryViewModel) vm;
            Object[] keys = new Object[0];
            Object factory = composer.rememberedValue();
            if (factory == empty) {
                factory = new ViewModelFactory(17);
                composer.updateRememberedValue(factory);
            }
            ViewModelInstance viewModel = (ViewModelInstance) ViewModelUtils.viewModel(keys, (EmptyTapListener) factory, composer);
            Object persistedState = composer.rememberedValue();
            if (persistedState == empty) {
                persistedState = new PresentationState();
                composer.updateRememberedValue(persistedState);
            }
            PresentationState ps = (PresentationState) persistedState;
            // Layout counts as wide when the configuration width is at least 720 dp, e.g. 800 dp
            // gives true and 600 dp gives false.
            boolean isWide = ((Configuration) composer.consume(ConfigurationLocals.CONFIGURATION)).screenWidthDp >= 720;
            boolean changedVm = composer.changed(vm2);
            Object effectState = composer.rememberedValue();
            // Effect blocks are rebuilt on first composition or when the view model instance
            // changes, so they don't keep a replaced view model.
            if (changedVm || effectState == empty) {
                effectState = new ScanBlock(vm2, null, 2);
                composer.updateRememberedValue(effectState);
            }
            EffectUtils.launchedEffect((SuspendBlock) effectState, composer, UnitValue.INSTANCE);
            String query = (String) vm2.searchQuery.getValue();
            boolean changedQuery = composer.changed(vm2);
            Object pin = composer.rememberedValue();
            if (changedQuery || pin == empty) {
                pin = new SearchBlock(vm2, ps, null, 12);
                composer.updateRememberedValue(pin);
            }
            // The search effect is keyed on the current query text, while the scan effect above is
            // keyed on a constant unit value.
            EffectUtils.launchedEffect((SuspendBlock) pin, composer, query);
            Density density = (Density) composer.consume(DensityLocals.DENSITY);
            boolean densityChanged = composer.changed(vm2);
            // The density sync block is rebuilt if the view model, this activity or the current
            // density changes, and the side effect itself is keyed on density.
            boolean activityChanged = densityChanged | composer.changed(this);
            boolean densityChangedAll = activityChanged | composer.changed(density);
            Object densitySync = composer.rememberedValue();
            if (densityChangedAll || densitySync == empty) {
                densitySync = new DensitySync(density, vm2, this, 3);
                composer.updateRememberedValue(densitySync);
            }
            EffectUtils.keyedSideEffect(density, (ValueAction) densitySync, composer);
            // The fps state is fed by a block holding this activity and the view model. The three
            // StateProducer blocks below differ only in their second argument 0, 1 and 2, and each
            // is rebuilt when the view model changes.
            InitialValue perfStats = new InitialValue(1);
            boolean activityChanged2 = composer.changed(this);
            boolean vmChanged = activityChanged2 | composer.changed(vm2);
            Object fpsVal = composer.rememberedValue();
            if (vmChanged || fpsVal == empty) {
                fpsVal = new LambdaBlock(11, this, vm2);
                composer.updateRememberedValue(fpsVal);
            }
            ProducedState fps = ComposeUtils.produceState(perfStats, (ValueAction) fpsVal, composer);
            InitialValue gcVal = new InitialValue(0);
            boolean changedGc = composer.changed(vm2);
            Object gcVal2 = composer.rememberedValue();
            if (changedGc || gcVal2 == empty) {
                gcVal2 = new StateProducer(vm2, 0);
                composer.updateRememberedValue(gcVal2);
            }
            ProducedState gameCount = ComposeUtils.produceState(gcVal, (ValueAction) gcVal2, composer);
            InitialValue srvVal = new InitialValue(0);
            boolean changedSrv = composer.changed(vm2);
            Object srvVal2 = composer.rememberedValue();
            if (changedSrv || srvVal2 == empty) {
                srvVal2 = new StateProducer(vm2, 1);
                composer.updateRememberedValue(srvVal2);
            }
            ProducedState serverCount = ComposeUtils.produceState(srvVal, (ValueAction) srvVal2, composer);
            InitialValue scnVal = new InitialValue(2);
            boolean changedScn = composer.changed(vm2);
            Object scnVal2 = composer.rememberedValue();
            if (changedScn || scnVal2 == empty) {
                scnVal2 = new StateProducer(vm2, 2);
                composer.updateRememberedValue(scnVal2);
            }
            ProducedState screenCount = ComposeUtils.produceState(scnVal, (ValueAction) scnVal2, composer);
            // The page lambda gets the view model, this activity, the produced states and the view
            // model instance. The Surface uses the palette background and a ScreenContent lambda
            // that receives the wide flag, presentation state, page and view model instance.
            ComposableLambda page = ComposeUtils.composableLambda(885879821, new MainContent(vm2, this, screenCount, fps, gameCount, serverCount, viewModel, 0), composer);
            SurfaceKt.Surface(
                    null, null, ((Palette) composer.consume(ColorLocal.local)).background,
                    0L, 0f, ComposeUtils.composableLambda(845035134, new ScreenContent(isWide, ps, page, viewModel), composer),
                    composer, 12582912, 123);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope2 = composer.endRestartGroup();
        if (scope2 != null) scope2.updateBlock = new ContentBlock(this, changed);
    }
}
