/*
 * Pairs an Integer with any object as a composite key whose equality and hash combine both parts.
 * leftKey must not be null, because equals and hashCode call methods on it. Enum right keys hash
 * by ordinal, so left 2 with an enum of ordinal 3 gives 2 * 31 + 3 = 65, and a null right key
 * contributes 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Integer leftKey;
    public final Object rightKey;

    public JoinedKey(Integer num, Object obj) {
        this.leftKey = num;
        this.rightKey = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JoinedKey) {
                JoinedKey joinedKey = (JoinedKey) obj;
                if (!this.leftKey.equals(joinedKey.leftKey) || !Intrinsics.areEqual(this.rightKey, joinedKey.rightKey)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.leftKey.hashCode() * 31;
        Object obj = this.rightKey;
        return hashCode + (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.leftKey + ", right=" + this.rightKey + ")";
    }
}
