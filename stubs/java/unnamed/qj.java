// Compile-only stand-in for an obfuscated library bring-into-view request (a = bounds producer, b = its continuation).
package unnamed;

public class qj {
    public ow a;
    public Resume b;

    public interface Resume {
        void g(Object value);
    }
}
