// Compile-only stand-in for Compose UI graphics' ColorSpaces (the named spaces createBitmap maps
// to platform ones).
package unnamed;

public final class NamedColorSpaces {
    public static RgbSpace srgb, aces, acescg, adobeRgb, bt2020, bt709, cieLab, cieXyz, dciP3,
            displayP3, extendedSrgb, linearExtendedSrgb, linearSrgb, ntsc1953, proPhotoRgb, smpteC,
            bt2020Hlg, bt2020Pq;

    private NamedColorSpaces() {}
}
