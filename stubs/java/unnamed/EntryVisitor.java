// Stand-in (compile shape) for the visitor of PadInputState's packed entry tree (its library role).
package unnamed;

public interface EntryVisitor {
    void visit(int a, int b, int c, int d);
}
