// Stand-in for AndroidX lifecycle's LifecycleOwner type, as the view-tree owner tag is checked
// against it (DriverHelpers.findLifecycleOwner).
package unnamed;

public interface LifecycleHolder {
}
