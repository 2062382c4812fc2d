// Stand-in for Compose UI text's FontWeight (100..900).
package unnamed;

public final class FontWeight {
    public final int weight;

    /**
     * No 1..1000 check, unlike Compose.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
