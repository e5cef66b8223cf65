/*
 * Install state wrapping a single release manifest, with equality, hash and printed form all
 * derived from that manifest.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Installing implements InstallState {
    public final AndroidReleaseManifest manifest;

    public Installing(AndroidReleaseManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the test is on this exact final class, an Installing and an
        // InstallPermissionRequired holding the same manifest are never equal.
        if (!(obj instanceof Installing)) {
            return false;
        }
        Installing that = (Installing) obj;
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
        return "Installing(manifest=" + manifest + ")";
    }
}
