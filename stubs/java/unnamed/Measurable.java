// Stand-in for Compose UI's Measurable (compile shape).
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);
}
