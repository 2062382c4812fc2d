/*
 * Turns one change on the graphics page into new settings and hands them to the view model. invoke
 * picks a field by kind and copies the held settings with only that field taken from the incoming
 * value, then passes the copy to vm.setGfx. The per-game switch instead writes or clears a stored
 * text under a key for each serial and updates vm.gameGfx. A picked driver goes to a RunnableTask,
 * which calls back through a kind-15 instance.
 */
package unnamed;

/**
 * A graphics setting changed on the page: stores settings with one field replaced through
 * vm.setGfx. Kinds 0-8 are the fields preset to shaderCache in copy order, 9 aspectRatio,
 * 10 fullscreen, 11 showFps, 12 performanceProfile, 14 the Vulkan driver (null: the system one;
 * an InstalledDriver goes through RunnableTask), 15 stores the given settings as they are.
 * Kind 13 is the per-game switch: on stores the global settings as this game's own, off removes them.
 */
public final class ToggleCallback implements ValueAction {
    /**
     * Every copy starts from these settings, the ones the page held when this listener was made.
     */
    public final EmulatorSettings settings;
    public final GameLibraryViewModel vm;
    /**
     * Fixed at construction. A kind outside 0-14 takes the default branch.
     */
    public final int kind;

    public ToggleCallback(EmulatorSettings settings, GameLibraryViewModel vm, int kind) {
        this.settings = settings;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        EmulatorSettings s = settings;
        // Fifteen bits, one for each copy parameter after s, in order: bit 1 is preset, up to bit
        // 16384 for showFps. Each case clears only the bits of the arguments it supplies, and the
        // set bits keep the values from s. For example, case 4 uses 0x7FFF & ~16 = 0x7FEF, so only
        // the texture filtering changes.
        int all = 0x7FFF;
        GfxSettings gfx;
        switch (kind) {
            case 0: gfx = EmulatorSettings.copy(s, (Preset) value, null, null, null, null, null, null, false, false, null, null, null, false, null, false, all & ~1); break;
            case 1: gfx = EmulatorSettings.copy(s, null, (Renderer) value, null, null, null, null, null, false, false, null, null, null, false, null, false, all & ~2); break;
            case 2: gfx = EmulatorSettings.copy(s, null, null, (Upscale) value, null, null, null, null, false, false, null, null, null, false, null, false, all & ~4); break;
            case 3: gfx = EmulatorSettings.copy(s, null, null, null, (Quality) value, null, null, null, false, false, null, null, null, false, null, false, all & ~8); break;
            case 4: gfx = EmulatorSettings.copy(s, null, null, null, null, (TextureFiltering) value, null, null, false, false, null, null, null, false, null, false, all & ~16); break;
            case 5: gfx = EmulatorSettings.copy(s, null, null, null, null, null, (AntiAliasing) value, null, false, false, null, null, null, false, null, false, all & ~32); break;
            case 6: gfx = EmulatorSettings.copy(s, null, null, null, null, null, null, (Anisotropy) value, false, false, null, null, null, false, null, false, all & ~64); break;
            case 7: gfx = EmulatorSettings.copy(s, null, null, null, null, null, null, null, (Boolean) value, false, null, null, null, false, null, false, all & ~128); break;
            case 8: gfx = EmulatorSettings.copy(s, null, null, null, null, null, null, null, false, (Boolean) value, null, null, null, false, null, false, all & ~256); break;
            case 9: gfx = EmulatorSettings.copy(s, null, null, null, null, null, null, null, false, false, null, null, (AspectRatio) value, false, null, false, all & ~2048); break;
            case 10: gfx = EmulatorSettings.copy(s, null, null, null, null, null, null, null, false, false, null, null, null, (Boolean) value, null, false, all & ~4096); break;
            case 11: gfx = EmulatorSettings.copy(s, null, null, null, null, null, null, null, false, false, null, null, null, false, null, (Boolean) value, all & ~16384); break;
            case 12: gfx = EmulatorSettings.copy(s, null, null, null, null, null, null, null, false, false, null, null, null, false, (PerformanceProfile) value, false, all & ~8192); break;
            case 13: {
                // The key is "gfx.game." followed by the selected game's serial, so each game has
                // its own entry.
                String key = "gfx.game." + vm.getSelectedGame().serial;
                Object global = vm.globalGfx.getValue();
                boolean own = (Boolean) value;
                // The cast expects globalGfx to hold EmulatorSettings. The file is written before
                // the cell is updated.
                vm.settings.writeFileText(key, own ? ((EmulatorSettings) global).serialize() : null);
                vm.gameGfx.setValue(own ? global : null);
                // Returns without calling vm.setGfx, so the global settings are left untouched.
                return UnitValue.INSTANCE;
            }
            case 14:
                if (value != null) {
                    // The driver is not copied in here. RunnableTask gets the value, the current
                    // settings and a kind-15 callback, whose default branch stores the settings it
                    // is given. Its null settings are never read on that path.
                    return new RunnableTask(value, s, new ToggleCallback(null, vm, 15), 6).invoke();
                }
                // No driver means the system one: type SYSTEM with an empty driver string. Bits
                // 512 and 1024 are both cleared, so the two fields are replaced together.
                gfx = EmulatorSettings.copy(s, null, null, null, null, null, null, null, false, false, DriverType.SYSTEM, "", null, false, null, false, all & ~(512 | 1024));
                break;
            default:
                // Kind 15 and any other unknown kind expect a whole GfxSettings; any other type
                // throws ClassCastException.
                gfx = (GfxSettings) value;
                break;
        }
        // Reached by kinds 0-12, by kind 14 with null, and by the default branch.
        vm.setGfx(gfx);
        return UnitValue.INSTANCE;
    }
}
