package unnamed;

/** Renderer choice; the ordinal picks NativeApp.renderAuto/Vulkan/OpenGL/Software. */
public enum Renderer {
    AUTO("Auto"), VULKAN("Vulkan"), OPENGL("OpenGL"), SOFTWARE("Software");

    public final String label;

    Renderer(String label) {
        this.label = label;
    }
}
