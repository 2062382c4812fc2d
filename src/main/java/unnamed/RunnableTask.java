/*
 * Bundles up to three captured objects and, when invoked, runs one of seven actions chosen by
 * kind. The actions are a tagged atomic counter decrement, a bring-into-view rectangle
 * computation, draining satisfied bring-into-view requests and updating a scroll delta, launching
 * a coroutine, a temporary swap of host state, building a row list, and storing a settings copy.
 * The four-argument constructor fixes kind 4, and the other constructor takes kind directly.
 * Fields are cast per kind inside invoke, so a non-null object of the wrong type for its kind
 * fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RunnableTask implements Function0<Object> {
    public final int kind;
    public final Object first, second, third;

    public RunnableTask(HostOwner owner, ComposeHost host, HostCoordinates coordinates, HostExtra extra) {
        // Builds the kind 4 task: owner, host and coordinates become first, second and third.
        this.kind = 4;
        this.first = owner;
        this.second = host;
        this.third = coordinates;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CounterAction action = (CounterAction) first;
                CounterHolder holder = (CounterHolder) second;
                CounterTagOwner owner = (CounterTagOwner) third;
                
                // The action runs before the counter is touched.
                action.run();
                AtomicInteger counter = holder.counter;
                int tag = owner.tag;

                // Decrements the counter only while its 4-bit tag at bit 27 matches.
                int current;
                // Retries until compareAndSet succeeds. With tag 2 and current 0x10000005, bits 27
                // to 30 hold 2, so 0x10000004 is written; with any other tag, current is written
                // back unchanged.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                
                return Unit.INSTANCE;
            }
            case 1: {
                BringIntoViewResponderNode responderNode = (BringIntoViewResponderNode) first;
                LayoutCoordinates childCoordinates = (LayoutCoordinates) second;
                BoundsProvider boundsProvider = (BoundsProvider) third;
                
                // Rect of the child's bounds in the responder's terms, worked out with the bounds
                // provider; it may be null.
                FloatRect localRect = BringIntoViewResponderNode.localRectOf(responderNode, childCoordinates, boundsProvider);
                // A null rect means there is nothing to bring into view, and null is returned.
                if (localRect != null) {
                    ContentInViewNode node = responderNode.responder;

                    // A viewportSize equal to -1L is treated as not yet placed, and
                    // ErrorReporter.fail is called.
                    if (PackedIntPair.isEqual(node.viewportSize, -1L)) {
                        ErrorReporter.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }

                    // Flipping both packed sign bits negates the offset.
                    return localRect.translate(node.relocationOffset(localRect, node.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            }
            case 2: {
                ContentInViewNode node = (ContentInViewNode) first;
                AnimationState animationState = (AnimationState) second;
                BringIntoViewSpec spec = (BringIntoViewSpec) third;

                RequestQueue pending = node.requests;
                // Takes requests from the end of the vector and stops at the first one isMaxVisible
                // rejects, so that one and all earlier ones stay pending.
                while (pending.requests.size != 0) {
                    RequestVector vector = pending.requests;
                    if (vector.size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // Reads the last request's bounds by calling its currentBounds function afresh
                    // on each loop pass.
                    FloatRect bounds = ((PendingRequest) vector.content[vector.size - 1]).currentBounds.invoke();
                    // A request without bounds is completed as well.
                    if (bounds != null && !ContentInViewNode.isMaxVisible(node, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ((PendingRequest) pending.requests.removeAt(pending.requests.size - 1)).waiter.resume(Unit.INSTANCE);
                }
                // trackingFocusedChild is cleared only when there are focused child bounds and
                // isMaxVisible accepts them; null bounds leave it set.
                if(node.trackingFocusedChild){
                    FloatRect latest = node.focusedChildBounds.invoke();
                    if(latest != null){
                        node.trackingFocusedChild = !ContentInViewNode.isMaxVisible(node, latest, 0L, 0L, 3);
                    }
                }

                // Runs after the queue and the focus flag are settled, and its result replaces
                // animationState.value.
                animationState.value = ContentInViewNode.calculateScrollDelta(node, spec, 0L);

                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) first;
                Function1 block = (Function1) second;
                Context context = (Context) third;

                // block and context are wrapped in a ContextLaunchBlock with null and 6, then
                // launched in scope with no extra context and default start, so invoke returns
                // without waiting.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ContextLaunchBlock(block, context, null, 6));
                return Unit.INSTANCE;
            }
            case 4: {
                HostOwner owner = (HostOwner) first;
                ComposeHost host = (ComposeHost) second;
                HostCoordinates layoutCoordinates = (HostCoordinates) third;

                // Saves host, coordinates, layers and reusable state so the finally block can
                // restore them.
                HostState state = owner.state;
                ComposeHost oldHost = state.host;
                HostCoordinates oldCoord = owner.coordinates;
                int[] oldLayers = owner.layers;
                ReusableState oldReusable = owner.reusable;

                // Installs the new host and coordinates and clears layers and reusable for the
                // duration.
                state.host = host;
                owner.coordinates = layoutCoordinates;
                owner.layers = null;
                owner.reusable = null;

                // shouldUpdateBoundsRect is held false for the duration and then put back to its saved value.
                boolean shouldUpdateBoundsRect = state.shouldUpdateBoundsRect;
                state.shouldUpdateBoundsRect = false;
                try {
                    throw null;
                } finally {
                    // Restores all five saved values, whichever way the try block exits.
                    state.host = oldHost;
                    owner.coordinates = oldCoord;
                    state.shouldUpdateBoundsRect = shouldUpdateBoundsRect;
                    owner.layers = oldLayers;
                    owner.reusable = oldReusable;
                }
            }
            case 5: {
                RowParent parent = (RowParent) first;
                zx0 state = (zx0) second;
                qi0 chain = (qi0) third;

                // With a parent, state.a gets state.c(parent) minus state.t; a null parent skips
                // this step.
                if(parent != null){
                    state.a(state.c(parent) - state.t);
                }

                // Rows are built from state and state.t. The first row's index, or null when the
                // list is empty, is what chain.c receives.
                List rows = RowBuilder.build(state, null, state.t, null);
                
                IndexedRow firstRow = (IndexedRow) CollectionUtils.firstOrNull(rows);

                Integer firstIndex = firstRow != null ? firstRow.index : null;
                
                List children = chain.c(firstIndex);
                // Replaces the head child with a row that keeps its content but carries firstIndex; the
                // remaining children follow in order.
                if((firstIndex != null) && (!children.isEmpty())){
                    IndexedRow headRow = (IndexedRow) CollectionUtils.first(children);
                    List tail = CollectionUtils.drop(1, children);
                    children = CollectionUtils.plus(CollectionsKt.listOf(new IndexedRow(headRow.content, null, firstIndex)), tail);
                }
                // Rows come first and the children follow; for example, rows [A, B] and children
                // [H, X] give [A, B, H', X], where H' is the rebuilt head.
                List list = CollectionUtils.plus(rows, children);
                // chain.d() is carried along as the second part of the result.
                return new RowsWithTail(list, chain.d());
            }
            default: {
                InstalledDriver driver = (InstalledDriver) first;
                EmulatorSettings current = (EmulatorSettings) second;
                ValueAction storeSettings = (ValueAction) third;

                // Copies the current settings with the driver type constant and the installed
                // driver's id, passing the remaining arguments and 31231 as given. The copy is
                // then handed to storeSettings.
                storeSettings.invoke(EmulatorSettings.copy(current, null, null, null, null, null, null, null, false, false, DriverType.TURNIP, driver.id, null, false, null, false, 31231));
                
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: kind chooses the branch of invoke, and any kind other than 0 to 5 takes
     * the settings branch.
     */
    public RunnableTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
