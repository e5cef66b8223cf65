package app.update;

import static org.junit.Assert.assertEquals;

import icu.caladan.pal.MainActivity;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Before
    public void reset() {
        AppUpdate.state.setValue(Idle.INSTANCE);
    }

    static String manifest(int versionCode, String apkUrl, String sha256, long size) {
        return "{\"schemaVersion\":1,\"versionName\":\"1." + versionCode + "\",\"versionCode\":" + versionCode
                + ",\"minimumSupportedVersionCode\":1,\"apkUrl\":\"" + apkUrl + "\",\"sha256\":\"" + sha256
                + "\",\"sizeBytes\":" + size + ",\"signingCertificateSha256\":\"" + AppUpdate.INSTANCE.getPinnedManifestHash()
                + "\",\"publishedAt\":\"2026-12-01T10:00:00Z\",\"releaseNotesUrl\":\"https://updates.example/android/releases/notes\"}";
    }

    static InstallState settle() throws InterruptedException {
        for (int i = 0; i < 200 && (AppUpdate.state.getValue() instanceof Idle || AppUpdate.state.getValue() instanceof Downloading || AppUpdate.INSTANCE.getUpdateJob() != null); i++) Thread.sleep(25);
        return AppUpdate.state.getValue();
    }

    @Test
    public void startChecksTheReleaseManifest() throws Exception {
        try (ReleaseServer server = new ReleaseServer()) {
            server.files.put("/android/releases/latest.json", manifest(1, "https://updates.example/android/releases/pal-1.apk",
                    "00".repeat(32), 10).getBytes(StandardCharsets.UTF_8));
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals(UpToDate.INSTANCE, settle());
        }
    }
}
