// Stand-in for Material 3's Typography: the three styles the screens use (captionStyle is the small
// note style).
package unnamed;

public final class TypographySet {
    public static final TypographySet DEFAULT = new TypographySet(new TextStyle(TextUnits.sp(17), FontWeights.medium),
            new TextStyle(TextUnits.sp(14), FontWeights.normal), new TextStyle(TextUnits.sp(12), FontWeights.normal));
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle captionStyle;

    public TypographySet(TextStyle titleStyle, TextStyle bodyStyle, TextStyle captionStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
    }
}
