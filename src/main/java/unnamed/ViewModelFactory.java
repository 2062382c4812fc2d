package unnamed;

/** Kind 17: the initial tab state, the home page "Beranda". */
public final class ViewModelFactory implements EmptyTapListener {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelInstance(0);
    }
}
