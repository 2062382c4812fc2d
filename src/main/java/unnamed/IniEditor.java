/*
 * Copies ini text line by line and replaces the values of keys in the [Folders] section with
 * values from the map. Keys not found there are appended at the end of that section, or under a
 * new [Folders] header at the end.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Rewrites the [Folders] entries of the core's ini text, adding the section or keys that are missing. */
public final class IniEditor {
    private IniEditor() {}

    public static String applyFolders(String ini, Map folders) {
        // A copy, so removing keys as they are written leaves the caller's map untouched.
        LinkedHashMap<String, String> pending = new LinkedHashMap<>(folders);
        StringBuilder out = new StringBuilder();
        boolean inFolders = false;
        for (String line : ini.split("\n")) {
            String t = line.trim();
            if (t.startsWith("[")) {
                // Leaving [Folders] for another section: its unwritten keys go in before the next
                // header.
                if (inFolders) appendPending(out, pending);
                inFolders = t.equals("[Folders]");
            } else if (inFolders) {
                int eq = t.indexOf('=');
                String key = eq > 0 ? t.substring(0, eq).trim() : null;
                if (key != null && pending.containsKey(key)) {
                    out.append(key).append(" = ").append(pending.remove(key)).append('\n');
                    continue;
                }
            }
            out.append(line).append('\n');
        }
        // Covers a [Folders] section that runs to the end of the text.
        if (inFolders) appendPending(out, pending);
        if (!pending.isEmpty()) {
            out.append("[Folders]\n");
            appendPending(out, pending);
        }
        return out.toString();
    }

    private static void appendPending(StringBuilder out, Map<String, String> pending) {
        for (Map.Entry<String, String> e : pending.entrySet()) {
            out.append(e.getKey()).append(" = ").append(e.getValue()).append('\n');
        }
        pending.clear();
    }
}
