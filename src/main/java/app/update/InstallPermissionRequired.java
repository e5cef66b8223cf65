/*
 * Install state that holds only a release manifest, with equality, hash and printed form all taken
 * from that manifest.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class InstallPermissionRequired implements InstallState {
    public final AndroidReleaseManifest manifest;

    public InstallPermissionRequired(AndroidReleaseManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallPermissionRequired)) {
            return false;
        }
        InstallPermissionRequired that = (InstallPermissionRequired) obj;
        // Intrinsics.areEqual treats two null manifests as equal and otherwise defers to the
        // manifest's own equals.
        if (!Intrinsics.areEqual(manifest, that.manifest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return manifest.hashCode();
    }

    @Override
    public final String toString() {
        return "InstallPermissionRequired(manifest=" + manifest + ")";
    }
}
