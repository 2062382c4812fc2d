package unnamed;

import java.util.Iterator;

/**
 * Kind 0 yields entries, kind 1 keys from builder.e, and any other kind values from builder.f, all
 * over indices below builder.j.
 */
public final class IndexedIterator extends qa0 implements Iterator, l40{
    
    public final int kind;
    
    public IndexedIterator(ra0 builder, int kind){
        super(0);
        this.kind = kind;
        h = builder;
        // f = -1 means no element has been returned yet.
        f = -1;
        g = builder.l;
        c();
    }
    
    @Override
    public final Object next(){
        switch (kind) {
            case 0: {
                b();
                ra0 builder = (ra0)h;
                if(e < builder.j){
                    // f records the index just returned, and e moves past it before c() runs
                    // again.
                    f = e++;
                    Object entry = new pa0(builder, f);
                    c();
                    return entry;
                }
                // Past the end ErrorReporter.reportEmpty() is called; null is returned only if that call returns.
                ErrorReporter.reportEmpty();
                return null;
            }
            case 1: {
                b();
                ra0 builder = (ra0)h;
                if(e < builder.j){
                    f = e++;
                    Object key = builder.e[f];
                    c();
                    return key;
                }
                ErrorReporter.reportEmpty();
                return null;
            }
            default: {
                b();
                ra0 builder = (ra0)h;
                if(e < builder.j){
                    f = e++;
                    Object value = ((Object[])builder.f)[f];
                    c();
                    return value;
                }
                ErrorReporter.reportEmpty();
                return null;
            }
        }
    }
}
