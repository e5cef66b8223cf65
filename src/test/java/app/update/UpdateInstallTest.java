/*
 * Drives the update install flow under Robolectric: it builds MainActivity, reads and presses its
 * screen through ShowApp, and checks AppUpdate's static state and installRejected flag. Every test
 * goes through start(). That method waits for the activity's own update check to end, puts an APK
 * under filesDir/updates as the pending file, and only then forces the state, so the UI is shown
 * with a release that is already held. State and installRejected are static and outlive a test, so
 * reset() puts them back before each one. Installs are observed through Robolectric's package
 * manager: the sessions it records, the activities started for result, and the results fed back to
 * them.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import icu.caladan.pal.MainActivity;
import icu.caladan.pal.ShowApp;
import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The update on the home page and its install, through MainActivity; then how install results set the state. */
@RunWith(RobolectricTestRunner.class)
public class UpdateInstallTest {
    /**
     * One release held by every test; the first test's expected 25% for Downloading(RELEASE, 5) is
     * 5 out of the 20 given here.
     */
    static final AndroidReleaseManifest RELEASE = new AndroidReleaseManifest("1.2", 2, 1,
            "https://updates.example/android/releases/pal-2.apk", "ab".repeat(32), 20, "cd".repeat(32),
            Instant.parse("2026-12-01T10:00:00Z"), "https://updates.example/android/releases/notes");
    /**
     * Tests find the install control by this text, so it must match what the app renders word for
     * word; the first test also uses it to check that the banner is gone.
     */
    static final String READY = "Version 1.2 is ready to install.";
    /**
     * Action of the install-result intents passed to onInstallResult; an intent with any other
     * action leaves the state as it is, as installResultsSetTheState checks.
     */
    static final String RESULT = "icu.caladan.pal.action.UPDATE_INSTALL_RESULT";
    /**
     * The test application's PackageManager; shadowOf on it lets tests allow installs, register
     * resolvable activities, read installer sessions and change the installed version code.
     */
    PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
    /** What the system installer is started with: the APK through the FileProvider. */
    Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(
            Uri.parse("content://icu.caladan.pal.update-files/updates/Caladan-Pal-2.apk"), "application/vnd.android.package-archive");

    /**
     * AppUpdate.state and installRejected are static, so a value left by one test would steer the
     * next. Idle and false put every test on the session path, and allowing package installs makes
     * canRequestPackageInstalls() report true.
     */
    @Before
    public void reset() throws Exception {
        AppUpdate.state.setValue(Idle.INSTANCE);
        AppUpdate.installRejected = false;
        shadowOf(packages).setCanRequestPackageInstalls(true);
    }

    /** Starts the app; once its own check has ended, the APK is on disk and the state the one given. */
    static MainActivity start(InstallState state) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits at most 40 × 50 ms = 2 s for the check the activity starts to finish, so its
        // result cannot overwrite the state set below; after 2 s the test goes on regardless.
        for (int i = 0; i < 40 && AppUpdate.INSTANCE.getUpdateJob() != null; i++) Thread.sleep(50);
        File apk = new File(activity.getFilesDir(), "updates/Caladan-Pal-2.apk");
        apk.getParentFile().mkdirs();
        // Writes 20 zero bytes so that the pending file exists before it is handed to
        // setPendingApk.
        Files.write(apk.toPath(), new byte[20]);
        AppUpdate.INSTANCE.setPendingApk(apk);
        // Set after the pending APK, so whatever the state makes the UI offer already has a file
        // to install.
        AppUpdate.state.setValue(state);
        return activity;
    }

    @Test
    public void homeShowsTheDownloadThenInstallsTheHeldRelease() throws Exception {
        MainActivity activity = start(new Downloading(RELEASE, 5));
        assertTrue(ShowApp.screen(activity).contains("text \"Downloading update… 25%\""));

        // The session install: Installing while the session runs, the banner's button off meanwhile.
        AppUpdate.state.setValue(new ReadyOptional(RELEASE));
        String screen = ShowApp.screen(activity);
        // button[true] followed by the indented text means READY sits on an enabled button; the
        // whole screen is the failure message.
        assertTrue(screen, screen.contains("button[true]\n  text \"" + READY + "\""));
        // An optional release offers no Exit; only ReadyRequired does, as
        // aRequiredReleaseOffersLeavingTheApp shows.
        assertFalse(screen, screen.contains("Exit"));
        ShowApp.press(activity, READY);
        // Polls for up to 40 × 25 ms = 1 s, since the press may return before the session exists.
        for (int i = 0; i < 40 && packages.getPackageInstaller().getAllSessions().isEmpty(); i++) Thread.sleep(25);
        // Exactly one session, so the press did not open two; the current state is the failure
        // message, to show where the flow stopped.
        assertEquals(AppUpdate.state.getValue().toString(), 1, packages.getPackageInstaller().getAllSessions().size());
        assertEquals(new Installing(RELEASE), AppUpdate.state.getValue());
        assertTrue(ShowApp.screen(activity).contains("button[false]\n  text \"" + READY + "\""));

        // After a rejected session: the system installer through the FileProvider, its result checked
        // against the installed version.
        AppUpdate.installRejected = true;
        AppUpdate.state.setValue(new InstallFailed(RELEASE, UpdateError.INSTALL_REJECTED));
        // Without an activity registered for the view intent, it would not resolve under
        // Robolectric; the resolve info names the installer package.
        shadowOf(packages).addResolveInfoForIntent(view, installer("com.android.packageinstaller"));
        // Renders the InstallFailed state before the press, since press looks for the control in
        // the tree as it is now.
        ShowApp.screen(activity);
        ShowApp.press(activity, READY);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(view.getData(), started.intent.getData());
        assertEquals(new Installing(RELEASE), AppUpdate.state.getValue());
        // A cancel while the installed version is still the old one leaves the release rejected,
        // so it stays offered.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(new InstallFailed(RELEASE, UpdateError.INSTALL_REJECTED), AppUpdate.state.getValue());
        // Raising the app's installed version code to 2 is what lets the next RESULT_OK count as
        // installed.
        shadowOf(packages).getInternalMutablePackageInfo("icu.caladan.pal").setLongVersionCode(2);
        ShowApp.press(activity, READY);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(UpToDate.INSTANCE, AppUpdate.state.getValue());
        assertFalse(ShowApp.screen(activity).contains(READY));
    }

    @Test
    public void theSettingsUpdateCardInstallsTheHeldRelease() throws Exception {
        MainActivity activity = start(new ReadyOptional(RELEASE));
        // The held release is installed from the update card on the settings screen.
        ShowApp.press(activity, "Open settings");
        // After a rejection, so the install goes through MainActivity's launcher to the system installer.
        AppUpdate.installRejected = true;
        shadowOf(packages).addResolveInfoForIntent(view, installer("com.android.packageinstaller"));
        ShowApp.press(activity, "Check for updates");
        assertEquals(view.getData(), shadowOf(activity).getNextStartedActivityForResult().intent.getData());
        assertEquals(new Installing(RELEASE), AppUpdate.state.getValue());
    }

    @Test
    public void aRequiredReleaseOffersLeavingTheApp() throws Exception {
        MainActivity activity = start(new ReadyRequired(RELEASE));
        // Renders ReadyRequired first, so that press finds the Exit control.
        ShowApp.screen(activity);
        ShowApp.press(activity, "Exit");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installResultsSetTheState() throws Exception {
        MainActivity activity = start(new ReadyOptional(RELEASE));
        // Another action, or the same intent delivered twice, changes nothing.
        AppUpdate.INSTANCE.onInstallResult(activity, new Intent("other").putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        assertEquals(new ReadyOptional(RELEASE), AppUpdate.state.getValue());
        Intent success = new Intent(RESULT).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS);
        AppUpdate.INSTANCE.onInstallResult(activity, success);
        assertEquals(UpToDate.INSTANCE, AppUpdate.state.getValue());
        // onInstallResult clears the action of an intent it has handled, so a second delivery of
        // the same intent fails the action check, like the "other" intent above.
        assertNull(success.getAction());

        // Pending user action: the confirmation starts pinned to the installer, without URI grants.
        AppUpdate.state.setValue(new ReadyOptional(RELEASE));
        // The read-URI grant flag is set here only so the test can see that it is dropped from the
        // started intent.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // This resolve info supplies the package that the confirmation is pinned to, which is
        // checked below.
        shadowOf(packages).addResolveInfoForIntent(confirm, installer("com.android.packageinstaller"));
        AppUpdate.INSTANCE.onInstallResult(activity, pending(confirm));
        assertEquals(new Installing(RELEASE), AppUpdate.state.getValue());
        // Started as a plain activity, not for result.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.packageinstaller", started.getComponent().getPackageName());
        assertEquals(0, started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // ... and fails when nothing else would confirm it.
        AppUpdate.INSTANCE.onInstallResult(activity, pending(new Intent("nothing.handles.this")));
        assertEquals(new InstallFailed(RELEASE, UpdateError.INSTALL_UNAVAILABLE), AppUpdate.state.getValue());

        // Any other status is a rejection: the next install goes through ACTION_VIEW.
        AppUpdate.INSTANCE.onInstallResult(activity, new Intent(RESULT).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED));
        assertEquals(new InstallFailed(RELEASE, UpdateError.INSTALL_REJECTED), AppUpdate.state.getValue());
        // This flag sends the next install through ACTION_VIEW and the FileProvider, as the second
        // half of the first test shows.
        assertTrue(AppUpdate.installRejected);
    }

    /**
     * Builds a result intent the way PackageInstaller reports a pending confirmation:
     * STATUS_PENDING_USER_ACTION, with the intent to start in EXTRA_INTENT.
     */
    static Intent pending(Intent action) {
        return new Intent(RESULT).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, action);
    }

    /**
     * A minimal ResolveInfo for an activity of the given package, for example
     * com.android.packageinstaller.InstallActivity; the tests check only the package name of what
     * is started.
     */
    static ResolveInfo installer(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".InstallActivity";
        return info;
    }
}
