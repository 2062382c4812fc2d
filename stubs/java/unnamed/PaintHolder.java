// Compile-only stand-in for Compose UI graphics' Paint interface (SolidColorBrush.applyTo).
package unnamed;

public abstract class PaintHolder {
    public Object shader;

    public abstract void setAlpha(float alpha);

    public abstract void setColor(long color);

    public void setShader(Object shader) {
        this.shader = shader;
    }
}
