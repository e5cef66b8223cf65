package t0;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for SnapshotStateMap under its short name, handing on to the runtime's: reads and writes are snapshot state. */
public final class u_2<K, V> extends AbstractMap<K, V> {
    private final SnapshotStateMap<K, V> real = new SnapshotStateMap<>();

    @Override public V put(K key, V value) { return real.put(key, value); }

    @Override public Set<Map.Entry<K, V>> entrySet() { return real.entrySet(); }
}
