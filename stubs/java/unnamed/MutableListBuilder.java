// Stand-in for kotlin-stdlib's buildList builder (kotlin.collections.builders.ListBuilder).
package unnamed;

import java.util.ArrayList;

public final class MutableListBuilder extends ArrayList<Object> {
}
