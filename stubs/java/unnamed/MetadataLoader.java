// Compile-only stand-in for emoji2's MetadataRepoLoader (interface MultiRoleHolder.kt implements).
package unnamed;

public interface MetadataLoader {
    void load(LoaderCallback callback);
}
