/*
 * Value holder pairing a release manifest with an UpdateError, compared and hashed over both
 * fields and printed in a readable form.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class InstallFailed implements InstallState {
    public final AndroidReleaseManifest manifest;
    public final UpdateError failure;

    public InstallFailed(AndroidReleaseManifest manifest, UpdateError failure) {
        // Neither argument is null-checked here, unlike in Downloading, but hashCode dereferences
        // both, so hashing needs both non-null.
        this.manifest = manifest;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallFailed)) {
            return false;
        }
        InstallFailed that = (InstallFailed) obj;
        // manifest is compared through Intrinsics.areEqual, while failure is compared by reference.
        if (!Intrinsics.areEqual(manifest, that.manifest)) {
            return false;
        }
        if (failure != that.failure) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = manifest.hashCode();
        // Manifest hash times 31 plus error hash; for hashes 3 and 4 that is 3 * 31 + 4 = 97.
        result = result * 31 + failure.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InstallFailed(manifest=" + manifest + ", failure=" + failure + ")";
    }
}
