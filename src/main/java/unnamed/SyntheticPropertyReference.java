package unnamed;

public final class SyntheticPropertyReference extends zn0 implements o40, zw {
    
    public SyntheticPropertyReference(String name, String signature){
        super(tc.e, fv0.class, name, signature);
    }
    
    @Override
    public final k40 d(){
        return this;
    }

    @Override
    public final Object h(Object receiver) {
        throwUnsupported();
        throw null;
    }

    public final void throwUnsupported() {
        // With k set, the unsupported-operation message is thrown at once; otherwise the result of
        // g() decides.
        if (this.k) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        k40 reflected = g();
        // If g() returns another reference, that reference runs the same check. If g() returns
        // this one, no reflection implementation is present and el is thrown.
        if (reflected != this) {
            o40 data = (o40) reflected;
            ((SyntheticPropertyReference)data).throwUnsupported();
        } else {
            throw new el("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
    }
}
