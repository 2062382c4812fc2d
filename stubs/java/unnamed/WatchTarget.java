// Compile-only stand-in for kotlinx.coroutines' SendChannel (the snapshotFlow channel; served
// interface, own name).
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public interface WatchTarget extends SendChannel<Object> {
}
