/*
 * Holds a lock object chosen by kind and a volatile cache that starts null.
 */
package app.update;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SyncHolder {
    public final Object lock;
    public volatile Object cache;

    public SyncHolder(int kind) {
        // Kind 1 gives a CopyOnWriteArraySet; every other kind, including 0, gives a plain Object.
        switch (kind) {
            case 1: lock = new CopyOnWriteArraySet<>(); break;
            default: lock = new Object(); break;
        }
    }
}
