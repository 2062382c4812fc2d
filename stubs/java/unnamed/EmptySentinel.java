// Stand-in for the Compose runtime's Composer.Empty: the value rememberedValue() returns for a slot
// that holds nothing yet.
package unnamed;

public final class EmptySentinel {
}
