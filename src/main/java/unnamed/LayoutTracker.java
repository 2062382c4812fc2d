/*
 * Collects integer values keyed by LineKey for one AlignmentOwner and passes invalidation up the
 * owner tree. The ioDispatcher field picks the data source: 0 reads a node's own measure result
 * and alignment values, and any other value reads its lookahead node. snapshot refills the values
 * from the children through ChildVisitor and from the owner's inner node. resolveValue lifts a
 * child's value into the owner's space and merges it with any earlier value, while invalidate
 * marks the tracker dirty and walks up the parents.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class LayoutTracker {
    /**
     * scheduledInvalidationTask, scheduledRelayoutTask, overrideOwner and
     * scheduledLayoutRequestTask make up hasPendingChanges; scheduledRelayoutOnly is read only by
     * invalidate.
     */
    public boolean scheduledInvalidationTask;
    public boolean scheduledRelayoutOnly;
    public boolean scheduledRelayoutTask;
    public boolean overrideOwner;
    public boolean scheduledLayoutRequestTask;
    /**
     * Set by updateResolvedOwner; null when no owner is resolved.
     */
    public AlignmentOwner _overrideOwner;
    public final int ioDispatcher;
    public final AlignmentOwner owner;
    /**
     * Starts true, is set again by invalidate and is cleared by snapshot.
     */
    public boolean dirty;
    /**
     * Maps LineKey to Integer; it is cleared and rebuilt by snapshot and merged into by
     * resolveValue.
     */
    public final HashMap values;

    public LayoutTracker(AlignmentOwner owner, int ioDispatcher) {
        this.ioDispatcher = ioDispatcher;
        this.owner = owner;
        dirty = true;
        values = new HashMap<>();
    }

    /**
     * Walks from the node up to the owner's inner node, moving the position along; an ancestor
     * that has its own value for the line restarts the walk from that value.
     */
    public static final void resolveValue(LayoutTracker tracker, LineKey line, int value, NodeCoordinator node) {
        HashMap values = tracker.values;
        // The value is stored as a float in both halves of a packed offset, x in the high 32 bits
        // and y in the low 32 bits, so it is valid whichever axis is read at the end. Example:
        // value 10 gives the offset (10, 10).
        float f = value;
        long x = Float.floatToRawIntBits(f);
        long y = Float.floatToRawIntBits(f);
        long high = x << 32;
        long low = y & 0xffffffffL;
        while (true) {
            long position = high | low;
            while (true) {
                // In mode 0 the offset is mapped through the node's layer matrix when that matrix
                // is not the identity, and the node's position is then added. In other modes the
                // lookahead offset is added, with its two int halves converted to floats.
                switch (tracker.ioDispatcher) {
                    case 0:
                        {
                            Layer layer = node.layer;
                            if (layer != null) {
                                LayerImpl impl = (LayerImpl) layer;
                                float[] matrix = impl.matrix();
                                if (!impl.isIdentity) {
                                    position = MatrixUtil.map(matrix, position);
                                }
                            }
                            position = OffsetMath.plus(position, node.position);
                            break;
                        }
                    default:
                        {
                            LookaheadNode lookahead = node.lookahead();
                            long offset = lookahead.offset;
                            long offsetX = Float.floatToRawIntBits((int) (offset >> 32));
                            position = OffsetMath.plus(
                                    Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | offsetX << 32,
                                    position);
                            break;
                        }
                }
                node = node.wrappedBy;
                // Before the owner's inner node is reached, an ancestor that reports its own value
                // for this line replaces the carried offset, and the outer loop starts again from
                // that value. Otherwise the climb continues.
                if (!node.equals(tracker.owner.innerNode())) {
                    if (tracker.collectValues(node).containsKey(line)) {
                        float f1 = tracker.readValue(node, line);
                        long x1 = Float.floatToRawIntBits(f1);
                        long y1 = Float.floatToRawIntBits(f1);
                        high = x1 << 32;
                        low = y1 & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                // Horizontal lines read the low (y) half and all others read the high (x) half,
                // rounded to the nearest int. Example: value 10 on a node at position (0, 5) with
                // no layer, wrapped directly by the inner node, gives (10, 15), so a horizontal
                // line stores 15.
                int round = Math.round(line instanceof HorizontalLineKey
                        ? Float.intBitsToFloat((int) (position & 0xffffffffL))
                        : Float.intBitsToFloat((int) (position >> 32)));
                // An earlier value for the same line is combined with the new one through the
                // line's merge function instead of being overwritten.
                if (values.containsKey(line)) {
                    int previous = ((Number) MapsKt.getValue(values, line)).intValue();
                    HorizontalLineKey defaultLine = LineDefaults.defaultLine;
                    round = ((Number) line.merge.invoke(previous, round)).intValue();
                }
                values.put(line, round);
                return;
            }
        }
    }

    public final Map collectValues(NodeCoordinator node) {
        switch (ioDispatcher) {
            case 0:
                return node.measureResult().lines();
            default:
                {
                    LookaheadNode lookahead = node.lookahead();
                    return lookahead.measureResult().lines();
                }
        }
    }

    public final int readValue(NodeCoordinator node, LineKey line) {
        switch (ioDispatcher) {
            case 0:
                return node.alignmentValue(line);
            default:
                {
                    MeasuredNode measured = node.lookahead();
                    return measured.alignmentValue(line);
                }
        }
    }

    public final boolean hasPendingChanges() {
        return scheduledInvalidationTask || scheduledRelayoutTask || overrideOwner || scheduledLayoutRequestTask;
    }

    /**
     * Recomputes _overrideOwner before reading it, so the answer follows the current flags.
     */
    public final boolean hasOwner() {
        updateResolvedOwner();
        return _overrideOwner != null;
    }

    public final void invalidate() {
        dirty = true;
        AlignmentOwner owner = this.owner;
        AlignmentOwner parent = owner.parentOwner();
        if (parent == null) {
            return;
        }
        // A measure request to the parent takes precedence over a layout request, and
        // scheduledRelayoutOnly alone is enough to ask for a parent layout. The owner's own flags
        // then request its own measure or layout. The recursive call marks every ancestor tracker
        // dirty up to the root, where the missing parent ends the walk.
        if (scheduledInvalidationTask) {
            parent.requestMeasure();
        } else if (scheduledRelayoutTask || scheduledRelayoutOnly) {
            parent.requestLayout();
        }
        if (overrideOwner) {
            owner.requestMeasure();
        }
        if (scheduledLayoutRequestTask) {
            owner.requestLayout();
        }
        parent.tracker().invalidate();
    }

    /**
     * Children are visited first and the inner node's lines are added last, so any key the child
     * visit stored that the inner node also reports ends with the inner node's value.
     */
    public final void snapshot() {
        HashMap values = this.values;
        values.clear();
        ChildVisitor visitor = new ChildVisitor(0, this);
        AlignmentOwner owner = this.owner;
        owner.forEachChild(visitor);
        values.putAll(collectValues(owner.innerNode()));
        dirty = false;
    }

    /**
     * Pending changes on this tracker make its own owner the result. Otherwise the parent's
     * resolved owner is taken if it still has pending changes. Failing that, a previous result
     * that is null or still pending is kept. A previous result with no pending changes is replaced
     * by whatever its parent's tracker resolves after being refreshed, or by null. A root with no
     * pending changes leaves the field unchanged.
     */
    public final void updateResolvedOwner() {
        boolean pending = hasPendingChanges();
        AlignmentOwner resolved = this.owner;
        if (!pending) {
            AlignmentOwner parent = resolved.parentOwner();
            if (parent == null) {
                return;
            }
            resolved = parent.tracker()._overrideOwner;
            if (resolved == null || !resolved.tracker().hasPendingChanges()) {
                AlignmentOwner previous = this._overrideOwner;
                if (previous == null || previous.tracker().hasPendingChanges()) {
                    return;
                }
                AlignmentOwner previousParent = previous.parentOwner();
                if (previousParent != null) {
                    LayoutTracker tracker = previousParent.tracker();
                    if (tracker != null) {
                        tracker.updateResolvedOwner();
                    }
                }
                AlignmentOwner previousParent1 = previous.parentOwner();
                if (previousParent1 != null) {
                    LayoutTracker tracker = previousParent1.tracker();
                    if (tracker != null) {
                        resolved = tracker._overrideOwner;
                    } else {
                        resolved = null;
                    }
                } else {
                    resolved = null;
                }
            }
        }
        this._overrideOwner = resolved;
    }
}
