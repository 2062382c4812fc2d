package unnamed;

import android.content.Context;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds three untyped operands and picks its work by kind; each case casts them to its own types,
 * so operands must be passed in the order that case reads them.
 */
public final class RunnableTask implements ow {
    public final int kind;
    public final Object first, second, third;

    /**
     * This constructor always selects kind 4; extra is accepted but not stored.
     */
    public RunnableTask(wx composer, ComposeHost host, vx0 coordinates, rc0 extra) {
        this.kind = 4;
        this.first = composer;
        this.second = host;
        this.third = coordinates;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                p9 son = (p9) first;
                q9 liveEvent = (q9) second;
                ap0 lifecycleOwner = (ap0) third;
                
                son.a();
                AtomicInteger counter = (i9) liveEvent.c;
                // The tag is compared with bits 27 to 30 of the counter. Example: 0x18000005 >>>
                // 27 is 3, so with tag 3 the value becomes 0x18000004.
                int tag = lifecycleOwner.e;

                // Decrements the counter only while its 4-bit tag at bit 27 matches.
                int current;
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                
                return e71.a;
            }
            case 1: {
                kb k = (kb) first;
                ag0 nextChild = (ag0) second;
                s3 rectInParent = (s3) third;
                
                vo0 request = kb.z0(k, nextChild, rectInParent);
                // A null request means there is nothing to bring into view, and null is returned.
                if (request != null) {
                    tj node = k.s;

                    if (PackedIntPair.isEqual(node.y, -1L)) {
                        ErrorReporter.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }

                    // Flipping both packed sign bits negates the offset.
                    return request.e(node.D0(request, node.A0(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            }
            case 2: {
                tj node = (tj) first;
                m71 function12 = (m71) second;
                nb constraints = (nb) third;

                o4 pending = node.w;
                // Takes requests from the end of the vector and stops at the first one B0 rejects,
                // so that one and all earlier ones stay pending.
                while (((zd0) pending.f).g != 0) {
                    zd0 vector = (zd0) pending.f;
                    if (vector.g == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    vo0 bounds = (vo0) ((qj) vector.e[vector.g - 1]).a.a();
                    // A request without bounds is completed as well.
                    if (bounds != null && !tj.B0(node, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ((qj)((zd0)pending.f).k(((zd0)pending.f).g - 1)).b.g(e71.a);
                }
                // x is cleared only when there are latest bounds and B0 accepts them; a null
                // latest leaves x set.
                if(node.x){
                    vo0 latest = (vo0) node.v.a();
                    if(latest != null){
                        node.x = !tj.B0(node, latest, 0L, 0L, 3);
                    }
                }

                // Runs last, after the pending requests are settled.
                function12.e = tj.z0(node, constraints, 0L);

                return e71.a;
            }
            case 3: {
                al i2 = (al) first;
                zw function13 = (zw) second;
                Context context = (Context) third;

                l30.v(i2, null, new f(function13, context, null, 6), 3);
                return e71.a;
            }
            case 4: {
                wx composer = (wx) first;
                ComposeHost host = (ComposeHost) second;
                vx0 layoutCoordinates = (vx0) third;

                // Saves these five fields before the host and coordinates are swapped in; the
                // finally block restores every one even if the body throws.
                ii oldAndroid = composer.M;
                ComposeHost oldDensity = oldAndroid.b;
                vx0 oldCoord = composer.G;
                int[] oldLayers = composer.o;
                cd0 oldReusable = composer.v;

                oldAndroid.b = host;
                composer.G = layoutCoordinates;
                composer.o = null;
                composer.v = null;

                // e is held false for the duration and then put back to its saved value.
                boolean shouldUpdateBoundsRect = oldAndroid.e;
                oldAndroid.e = false;
                try {
                    throw null;
                } finally {
                    oldAndroid.b = oldDensity;
                    composer.G = oldCoord;
                    oldAndroid.e = shouldUpdateBoundsRect;
                    composer.o = oldLayers;
                    composer.v = oldReusable;
                }
            }
            case 5: {
                qx parent = (qx) first;
                zx0 constraintWidgetContainer = (zx0) second;
                qi0 chain = (qi0) third;

                // The t offset is applied only when a parent is given.
                if(parent != null){
                    constraintWidgetContainer.a(constraintWidgetContainer.c(parent) - constraintWidgetContainer.t);
                }

                List rows = cb0.m(constraintWidgetContainer, null, constraintWidgetContainer.t, null);
                
                zh firstRow = (zh) CollectionUtils.firstOrNull(rows);

                // With no first row, firstIndex stays null and the children are used unchanged.
                Integer firstIndex = firstRow != null ? firstRow.b : null;
                
                List children = chain.c(firstIndex);
                // Replaces the head child with a row that keeps its a but carries firstIndex; the
                // remaining children follow in order.
                if((firstIndex != null) && (!children.isEmpty())){
                    zh v1ChildRow = (zh) CollectionUtils.first(children);
                    List tail = CollectionUtils.drop(1, children);
                    children = CollectionUtils.plus(m30.I(new zh(v1ChildRow.a, null, firstIndex)), tail);
                }
                // Rows come before the children in the result.
                List list = CollectionUtils.plus(rows, children);
                return new xh(list, chain.d());
            }
            default: {
                InstalledDriver item = (InstalledDriver) first;
                EmulatorSettings current = (EmulatorSettings) second;
                ValueAction navBackStackEntry = (ValueAction) third;

                navBackStackEntry.invoke(EmulatorSettings.copy(current, null, null, null, null, null, null, null, false, false, DriverType.TURNIP, item.id, null, false, null, false, 31231));
                
                return e71.a;
            }
        }
    }

    public RunnableTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
