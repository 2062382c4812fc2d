// Stand-in for Compose UI's Placeable (compile shape).
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;
}
