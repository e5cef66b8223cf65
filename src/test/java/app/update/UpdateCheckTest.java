/*
 * Runs MainActivity's update check end to end against ReleaseServer and reads the final
 * InstallState from AppUpdate.state. reset() fixes the pin to the test signer's fingerprint and
 * registers version 2's package info where the downloaded APK is stored. Each test then serves a
 * manifest and APK and calls start() to wait for a final state. The cases cover up to date,
 * optional and required updates, the in-progress card, and each kind of failure.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import icu.caladan.pal.MainActivity;
import icu.caladan.pal.ShowApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update check that MainActivity starts, against the trusted hosts served from this machine.
 * Robolectric cannot read an APK's signature, so each test registers what the platform would read
 * from the downloaded file (package, version and one signer); the app's own checks still run on it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    static final String LATEST = "/android/releases/latest.json";
    static final String APK_URL = "https://updates.example/android/releases/pal-2.apk";
    static final byte[] SIGNER = "test signer certificate".getBytes(StandardCharsets.UTF_8);
    static final byte[] APK = "an apk of version 2".getBytes(StandardCharsets.UTF_8);

    @Before
    public void reset() throws Exception {
        AppUpdate.state.setValue(Idle.INSTANCE);
        // The pin is the SHA-256 of the signer bytes, the same certificate registered for the
        // downloaded file below.
        AppUpdate.INSTANCE.setPinnedCertificateSha256(ReleaseServer.sha256(SIGNER));
        PackageInfo archive = new PackageInfo();
        archive.packageName = "icu.caladan.pal";
        // Version 2 and name 1.2 match what manifest(2, ...) declares, since the name is built as
        // "1." plus the version code.
        archive.setLongVersionCode(2);
        archive.versionName = "1.2";
        archive.signingInfo = new SigningInfo();
        shadowOf(archive.signingInfo).setSignatures(new Signature[] {new Signature(SIGNER)});
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "updates/Caladan-Pal-2.apk");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
    }

    static byte[] manifest(int versionCode, int minimum, String apkUrl, String sha256, long size) {
        return ("{\"schemaVersion\":1,\"versionName\":\"1." + versionCode + "\",\"versionCode\":" + versionCode
                + ",\"minimumSupportedVersionCode\":" + minimum + ",\"apkUrl\":\"" + apkUrl + "\",\"sha256\":\"" + sha256
                + "\",\"sizeBytes\":" + size + ",\"signingCertificateSha256\":\"" + AppUpdate.INSTANCE.getPinnedCertificateSha256()
                + "\",\"publishedAt\":\"2026-12-01T10:00:00Z\",\"releaseNotesUrl\":\"https://updates.example/android/releases/notes\"}")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** Starts the app and waits for the check to end. */
    static InstallState start() throws InterruptedException {
        AppUpdate.state.setValue(Idle.INSTANCE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls every 25 ms, up to 400 times (about 10 seconds), while the check has not reached a
        // final state.
        for (int i = 0; i < 400 && (AppUpdate.state.getValue() instanceof Idle || AppUpdate.state.getValue() instanceof Checking
                || AppUpdate.state.getValue() instanceof Downloading); i++) {
            Thread.sleep(25);
        }
        return AppUpdate.state.getValue();
    }

    @Test
    public void startChecksTheReleaseManifest() throws Exception {
        try (ReleaseServer server = new ReleaseServer()) {
            server.files.put(LATEST, manifest(1, 1, APK_URL, ReleaseServer.sha256(APK), APK.length));
            assertEquals(UpToDate.INSTANCE, start());

            server.files.put("/android/releases/pal-2.apk", APK);
            server.files.put(LATEST, manifest(2, 1, APK_URL, ReleaseServer.sha256(APK), APK.length));
            InstallState ready = start();
            // versionCode 2 with minimum 1 gives an optional update; raising the minimum to 2
            // below makes it required.
            assertTrue(ready.toString(), ready instanceof ReadyOptional);
            assertEquals(2, ((ReadyOptional) ready).manifest.versionCode);
            File updates = new File(RuntimeEnvironment.getApplication().getFilesDir(), "updates");
            assertTrue(new File(updates, "verified-release.json").isFile());

            server.files.put(LATEST, manifest(2, 2, APK_URL, ReleaseServer.sha256(APK), APK.length));
            assertTrue(start() instanceof ReadyRequired);
        }
    }

    @Test
    public void aCheckInProgressShowsOnTheSettingsCard() throws Exception {
        try (ReleaseServer server = new ReleaseServer()) {
            // Requests block, so the check is still running while the settings screen is read.
            server.hold = new CountDownLatch(1);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShowApp.press(activity, "Open settings");
            assertTrue(ShowApp.now(activity).contains("text \"Checking for updates…\""));
            // Releasing the hold and waiting for the job to clear keeps a running check from
            // reaching the next test.
            server.hold.countDown();
            while (AppUpdate.INSTANCE.getUpdateJob() != null) Thread.sleep(20);
        }
    }

    @Test
    public void failedChecksSayWhy() throws Exception {
        // No server is running yet, so the check fails as a network error.
        assertEquals(new CheckFailed(UpdateError.NETWORK, false), start());
        try (ReleaseServer server = new ReleaseServer()) {
            // A truncated manifest.
            server.files.put(LATEST, "{\"schemaVersion\":1".getBytes(StandardCharsets.UTF_8));
            assertEquals(new CheckFailed(UpdateError.INVALID_MANIFEST, false), start());

            // Redirecting to a host outside the trusted set fails as untrusted.
            server.redirects.put(LATEST, "https://elsewhere.example/android/releases/latest.json");
            assertEquals(new CheckFailed(UpdateError.UNTRUSTED_UPDATE, false), start());
            server.redirects.clear();

            server.files.put("/android/releases/pal-2.apk", APK);
            // The APK is served but its hash differs, and then its size is one byte off; both fail
            // as an invalid APK.
            server.files.put(LATEST, manifest(2, 1, APK_URL, "ab".repeat(32), APK.length));
            assertEquals(new CheckFailed(UpdateError.INVALID_APK, false), start());
            server.files.put(LATEST, manifest(2, 1, APK_URL, ReleaseServer.sha256(APK), APK.length + 1));
            assertEquals(new CheckFailed(UpdateError.INVALID_APK, false), start());

            // The manifest is built under another pin and the real pin is restored, so the served
            // signing fingerprint no longer matches and the manifest is rejected.
            AppUpdate.INSTANCE.setPinnedCertificateSha256("cd".repeat(32));
            server.files.put(LATEST, manifest(2, 1, APK_URL, ReleaseServer.sha256(APK), APK.length));
            AppUpdate.INSTANCE.setPinnedCertificateSha256(ReleaseServer.sha256(SIGNER));
            assertEquals(new CheckFailed(UpdateError.INVALID_MANIFEST, false), start());
        }
    }
}
