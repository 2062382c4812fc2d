package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;

public final class SyntheticPropertyReference extends PropertyReference1Impl implements KProperty1, Function1 {
    
    public SyntheticPropertyReference(String name, String signature){
        super(CallableReference.NO_RECEIVER, fv0.class, name, signature);
    }
    
    @Override
    public final KCallable getGetter(){
        return this;
    }

    @Override
    public final Object invoke(Object receiver) {
        throwUnsupported();
        throw null;
    }

    public final void throwUnsupported() {
        // With syntheticJavaProperty set, the unsupported-operation message is thrown at once;
        // otherwise the result of compute() decides.
        if (this.syntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KCallable reflected = compute();
        // If compute() returns another reference, that reference runs the same check. If it
        // returns this one, no reflection implementation is present and
        // KotlinReflectionNotSupportedError is thrown.
        if (reflected != this) {
            KProperty1 data = (KProperty1) reflected;
            ((SyntheticPropertyReference)data).throwUnsupported();
        } else {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
    }
}
