/*
 * Immutable record of one published Android release: version identifiers, APK location, digests,
 * size, publish time and notes link. isMandatoryFor decides whether an installed build must
 * update. equals, hashCode and toString give value semantics over all nine fields in declaration
 * order.
 */
package app.update;

import app.pet.ui.DrawUtils;
import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidReleaseManifest {
    public final String versionName;
    /**
     * versionCode is compared as an int against installed codes; minimumSupportedVersionCode is
     * the lowest installed code that does not force an update.
     */
    public final int versionCode;
    public final int minimumSupportedVersionCode;
    public final String apkUrl;
    public final String sha256;
    public final long sizeBytes;
    public final String signingCertificateSha256;
    public final Instant publishedAt;
    public final String releaseNotesUrl;

    /**
     * Arguments are stored as given with no checks, so nulls and negative sizes pass through
     * unchanged.
     */
    public AndroidReleaseManifest(String versionName, int versionCode, int minimumSupportedVersionCode, String apkUrl,
            String sha256, long sizeBytes, String signingCertificateSha256, Instant publishedAt,
            String releaseNotesUrl) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minimumSupportedVersionCode = minimumSupportedVersionCode;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.signingCertificateSha256 = signingCertificateSha256;
        this.publishedAt = publishedAt;
        this.releaseNotesUrl = releaseNotesUrl;
    }

    /** True when this release is newer and the installed build is below the minimum supported version. */
    public final boolean isMandatoryFor(int installedVersionCode) {
        // With versionCode 12 and minimum 10, installed 9 gives true, while installed 10 gives
        // false because 10 is not below 10. A release with versionCode 8 and minimum 10 gives
        // false for installed 9 because the release is not newer.
        return versionCode > installedVersionCode && installedVersionCode < minimumSupportedVersionCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AndroidReleaseManifest)) {
            return false;
        }
        AndroidReleaseManifest other = (AndroidReleaseManifest) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null reference fields.
        if (!Intrinsics.areEqual(versionName, other.versionName)) {
            return false;
        }
        if (versionCode != other.versionCode) {
            return false;
        }
        if (minimumSupportedVersionCode != other.minimumSupportedVersionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(apkUrl, other.apkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(sha256, other.sha256)) {
            return false;
        }
        // Primitive fields compare with != and the rest through areEqual; the first difference
        // returns false.
        if (sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(signingCertificateSha256, other.signingCertificateSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishedAt, other.publishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(releaseNotesUrl, other.releaseNotesUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every reference field is dereferenced, so hashCode needs all of them non-null even
        // though equals accepts null. Fields are folded with multiplier 31 in the same order as
        // equals, so equal manifests give equal hashes.
        int result = versionName.hashCode() * 31;
        result = DrawUtils.hashInt(versionCode, result, 31);
        result = DrawUtils.hashInt(minimumSupportedVersionCode, result, 31);
        result = (apkUrl.hashCode() + result) * 31;
        result = (sha256.hashCode() + result) * 31;
        result = DrawUtils.hashLong(sizeBytes, result, 31);
        result = (signingCertificateSha256.hashCode() + result) * 31;
        result = (publishedAt.hashCode() + result) * 31;
        return releaseNotesUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, URLs and digests included.
        return "AndroidReleaseManifest(versionName=" + versionName + ", versionCode=" + versionCode
                + ", minimumSupportedVersionCode=" + minimumSupportedVersionCode + ", apkUrl=" + apkUrl
                + ", sha256=" + sha256 + ", sizeBytes=" + sizeBytes + ", signingCertificateSha256="
                + signingCertificateSha256 + ", publishedAt=" + publishedAt + ", releaseNotesUrl=" + releaseNotesUrl
                + ")";
    }
}
