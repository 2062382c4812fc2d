package unnamed;

/** What one finger on PadEditorView holds: a key, the d-pad, a stick or (in edit mode) a dragged control. */
public abstract class TouchPointer {
}
