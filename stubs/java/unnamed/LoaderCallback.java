// Compile-only stand-in for emoji2's MetadataRepoLoaderCallback; it also carries the removed-entry
// sentinel MultiRoleHolder.kt compares sparse-map values with.
package unnamed;

public interface LoaderCallback {
    Object DELETED = new Object();
}
