/*
 * Pairs a disc serial with a title; GameDatabase.find matches serials ignoring case.
 */
package unnamed;

public final class GameDbEntry {
    public final String serial;
    public final String title;

    public GameDbEntry(String serial, String title) {
        this.serial = serial;
        this.title = title;
    }
}
