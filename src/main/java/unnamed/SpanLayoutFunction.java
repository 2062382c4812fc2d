/*
 * Layout step that measures a child with the given constraints and places it at its measured size.
 * During a lookahead pass the reported size is zero unless predicate accepts the current state
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SpanLayoutFunction extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final ValueAction predicate;
    public final StateContainer stateHolder;
    public SpanLayoutFunction(final ValueAction predicate, final StateContainer stateHolder) {
        super(3);
        this.predicate = predicate;
        this.stateHolder = stateHolder;
    }
    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg)
    {
        MeasureScope scope = (MeasureScope)scopeArg;
        Placeable placeable = ((Measurable)measurableArg).measure(((Constraints)constraintsArg).value);
        boolean lookingAhead = scope.isLookingAhead();
        long size = 0;

        if(!lookingAhead || ((Boolean)predicate.invoke(stateHolder.state.getValue())).booleanValue())
        {
            // Width goes into the high 32 bits and height into the low 32: width 100 and height 40
            // unpack below to 100 and 40, while the skipped case unpacks to 0 and 0.
            size = ((long)placeable.width << 0x20) | (placeable.height & 0xffffffffL);
        }
        int minWidth = (int)(size >> 0x20);
        int minHeight = (int)(size & 0xffffffffL);

        PlacementLambda placement = new PlacementLambda(placeable, 1);
        return scope.layout(minWidth, minHeight, EmptyMap.INSTANCE, placement);
    }
}
