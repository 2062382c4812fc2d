/*
 * Node element that creates a NodeImpl pointing at its SourceHolder and repoints an existing
 * NodeImpl on update.
 */
package unnamed;

final class SourceBinding extends NodeElement {
    public final SourceHolder source;

    public SourceBinding(SourceHolder source) {
        this.source = source;
    }

    @Override
    public final Node create() {
        NodeImpl node = new NodeImpl();
        node.source = this.source;
        return node;
    }

    /**
     * Bindings are equal only when they hold the very same SourceHolder, and hashCode derives from
     * that holder, so equal bindings hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceBinding)) return false;
        return this.source == ((SourceBinding) other).source;
    }

    @Override
    public final void update(Node node) {
        ((NodeImpl) node).source = this.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() * 31;
    }
}
