// Compile-only stand-in for Compose UI's PointerInputScope (the receiver of awaitPointerEventScope).
package unnamed;

public interface PointerInputHost {
}
