// Stand-in for the Compose runtime's Composer. It runs the whole composition again on the main
// thread at each recomposition, keeps remembered values by group position (group key path plus
// call index), and emits plain Android views into the current parent view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Composer {
    /** Every pass builds its views anew, so every node is inserted. */
    public boolean inserting = true;
    public long compoundKeyHash;

    final ComposeHostView host;
    final Context context;
    private Map<String, Object> slots = new HashMap<>();
    private Map<String, Object> nextSlots = new HashMap<>();
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<ViewGroup> parents = new ArrayList<>();
    private LocalValues locals;

    /** One open group: its path, the index of its next slot and how often each child key came. */
    static final class Group {
        final String path;
        final View node;
        int slot;
        final HashMap<Integer, Integer> seen = new HashMap<>();

        Group(String path, View node) {
            this.path = path;
            this.node = node;
        }
    }

    public Composer(ComposeHostView host) {
        this.host = host;
        this.context = host.getContext();
    }

    /** One full pass: content runs into root with the given locals. */
    final void compose(ViewGroup root, LocalValues rootLocals, kotlin.jvm.functions.Function2 content) {
        groups.clear();
        parents.clear();
        nextSlots = new HashMap<>();
        locals = rootLocals;
        groups.add(new Group("", null));
        parents.add(root);
        try {
            content.invoke(this, 1);
        } finally {
            groups.clear();
            parents.clear();
            Map<String, Object> old = slots;
            slots = nextSlots;
            for (Map.Entry<String, Object> e : old.entrySet()) {
                if (!slots.containsKey(e.getKey())) forget(e.getValue());
            }
        }
    }

    /** Forgets every remembered value (the host leaves). */
    final void disposeAll() {
        for (Object v : slots.values()) forget(v);
        slots.clear();
    }

    private static void forget(Object v) {
        if (v instanceof Forgettable) ((Forgettable) v).onForgotten();
    }

    private Group top() {
        return groups.get(groups.size() - 1);
    }

    private void push(int key, View node) {
        Group parent = top();
        Integer n = parent.seen.get(key);
        int count = n == null ? 0 : n;
        parent.seen.put(key, count + 1);
        groups.add(new Group(parent.path + "/" + key + "." + count, node));
        compoundKeyHash = (parent.path + "/" + key + "." + count).hashCode();
    }

    private Group pop() {
        return groups.remove(groups.size() - 1);
    }

    // ---- groups ----

    public Composer startRestartGroup(int key) {
        push(key, null);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        pop();
        return new RecomposeScope();
    }

    public void startReplaceableGroup(int key) {
        push(key, null);
    }

    public void endReplaceableGroup(boolean unused) {
        pop();
    }

    public void startGroup(int key) {
        push(key, null);
    }

    /** end(true) closes a node opened by startNode, end(false) a group. */
    public void end(boolean isNode) {
        Group g = pop();
        if (isNode && g.node != null) {
            parents.remove(parents.size() - 1);
            Modifiers.finishNode(g.node);
        }
    }

    /** Nothing is skipped: every pass rebuilds the views. */
    public boolean shouldExecute(int forceBit, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    // ---- remembered slots ----

    private String slotKey(int index) {
        return top().path + "#" + index;
    }

    public Object rememberedValue() {
        String key = slotKey(top().slot++);
        if (slots.containsKey(key)) {
            Object v = slots.get(key);
            nextSlots.put(key, v);
            return v;
        }
        return ComposerConstants.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        String key = slotKey(top().slot - 1);
        Object old = nextSlots.put(key, value);
        if (old != null && old != value) forget(old);
    }

    /** Compares with the value this call saw last pass and remembers the new one. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        Object stored = value == null ? NULL_VALUE : value;
        if (old != ComposerConstants.EMPTY && Objects.equals(old, stored)) return false;
        updateRememberedValue(stored);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        Object stored = value == null ? NULL_VALUE : value;
        if (old == stored) return false;
        updateRememberedValue(stored);
        return true;
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    private static final Object NULL_VALUE = new Object();

    /** Key of the current position, for values kept outside the slots (saved state, launchers). */
    public String positionKey() {
        Group g = top();
        return g.path + "#" + g.slot;
    }

    // ---- locals ----

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public LocalValues currentLocals() {
        return locals;
    }

    /** Runs content with value provided for key. */
    public void provide(LocalKey key, Object value, Runnable content) {
        LocalValues saved = locals;
        locals = saved.with(key, value);
        try {
            content.run();
        } finally {
            locals = saved;
        }
    }

    // ---- nodes ----

    public void startNode() {
    }

    /** Creates a layout node (a LinearLayout) in the current parent and makes it current. */
    public void createNode(NodeFactory factory) {
        openNode(new LinearLayout(context));
    }

    public void useNode() {
        createNode(null);
    }

    /** Adds view to the current parent and opens it as a node: its children go into it. */
    public void openNode(ViewGroup view) {
        openNode(view, view);
    }

    /**
     * Adds outer to the current parent and opens inner (outer itself or a group already inside
     * it) as the node its children go into; end(true) closes it.
     */
    public void openNode(View outer, ViewGroup inner) {
        emit(outer);
        push(125, inner);
        parents.add(inner);
    }

    /** Adds a leaf view to the current parent. */
    public void emit(View view) {
        ViewGroup parent = parents.get(parents.size() - 1);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view);
        Modifiers.apply(view, null);
    }

    /** The node opened last. */
    public View currentNode() {
        return parents.get(parents.size() - 1);
    }
}
