/*
 * Holds a single ReferenceTarget as a final delegate reference.
 */
package unnamed;

public final class RefWrapper extends RefHolder
    {
        public RefWrapper(ReferenceTarget object){
            delegate = object;
        }

        public final ReferenceTarget delegate;
    }
