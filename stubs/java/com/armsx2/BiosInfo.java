// Stand-in for the emulator core's BIOS record: what NativeApp.getBiosInfoFromFd builds (JNI
// constructor (String, int, int)).
package com.armsx2;

public final class BiosInfo {
    public final String description;
    /** Key of BiosManager.regionNames. */
    public final int region;
    /** Major version in the high byte, minor in the low byte. */
    public final int version;

    public BiosInfo(String description, int region, int version) {
        this.description = description;
        this.region = region;
        this.version = version;
    }
}
