/*
 * Progress state carrying a release manifest and the byte count received so far; two states are
 * equal only when both the manifest and the count match.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

/**
 * Download progress state. manifest goes through Intrinsics.checkNotNullParameter at construction.
 */
public final class Downloading implements InstallState {
    public final AndroidReleaseManifest manifest;
    public final long downloadedBytes;

    public Downloading(AndroidReleaseManifest manifest, long downloadedBytes) {
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        this.manifest = manifest;
        this.downloadedBytes = downloadedBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading that = (Downloading) obj;
        if (!Intrinsics.areEqual(manifest, that.manifest)) {
            return false;
        }
        // A change in the byte count alone makes two states unequal, so every progress update
        // produces a distinct state value.
        if (downloadedBytes != that.downloadedBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = manifest.hashCode();
        // Usual 31-multiplier scheme: a manifest hashing to 5 with 100 bytes gives 5 * 31 +
        // Long.hashCode(100) = 155 + 100 = 255.
        result = result * 31 + Long.hashCode(downloadedBytes);
        return result;
    }

    @Override
    public final String toString() {
        return "Downloading(manifest=" + manifest + ", downloadedBytes=" + downloadedBytes + ")";
    }
}
