/*
 * Installs a downloaded APK as an update of the running app through a PackageInstaller session and
 * publishes each stage in AppUpdate.state. invokeSuspend sets Installing and creates a
 * full-install session for this package, sized to the file. It copies the file into one session
 * entry, fsyncs it and commits it with a PendingIntent aimed back at MainActivity. A
 * SecurityException becomes InstallPermissionRequired; any other Exception sets
 * AppUpdate.installRejected and InstallFailed. invoke builds a copy through create and runs it
 * with Unit.
 */
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import icu.caladan.pal.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class ApkInstallJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File apkFile;
    public final Context context;
    public final MainActivity activity;

    public final AndroidReleaseManifest release;

    public ApkInstallJob(final AndroidReleaseManifest release, final Context context, final File apkFile, final MainActivity activity, final Continuation completion) {
        // Arity 2 matches the two arguments of Function2.
        super(2, completion);
        this.release = release;
        this.context = context;
        this.apkFile = apkFile;
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The first argument is ignored and only completion is new; release, context, file and
        // activity carry over unchanged.
        return new ApkInstallJob(this.release, this.context, this.apkFile, this.activity, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // A fresh job per call, run straight through; invokeSuspend never returns a suspension marker.
        final ApkInstallJob job = (ApkInstallJob) this.create(p1, (Continuation) p2);
        final Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final File apkFile = this.apkFile;
        final Context context = this.context;
        final AndroidReleaseManifest release = this.release;
        try {
            // Set before any installer call, so a throw during session setup still replaces
            // Installing through the catch blocks below.
            AppUpdate.state.setValue(new Installing(release));
            final PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            final PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            // Ties the session to this app's own package name.
            sessionParams.setAppPackageName(context.getPackageName());
            // The declared size is the file length, which openWrite also passes as the entry
            // length.
            sessionParams.setSize(apkFile.length());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // setRequireUserAction exists only from API 31, hence the version guard around the
                // helper.
                PlatformHelpers.requireUserAction(sessionParams);
            }
            final PackageInstaller.Session session = packageInstaller.openSession(packageInstaller.createSession(sessionParams));
            final MainActivity activity = this.activity;
            try {
                final OutputStream out = session.openWrite("base.apk", 0L, apkFile.length());
                try {
                    final FileInputStream input = new FileInputStream(apkFile);
                    try {
                        // Copy the APK into the install session
                        final byte[] buffer = new byte[64 * 1024];
                        int read;
                        // read returns -1 only at end of file, so a short read keeps looping;
                        // write copies exactly the bytes read.
                        while ((read = input.read(buffer)) >= 0) {
                            out.write(buffer, 0, read);
                        }
                    } catch (Throwable t) {
                        // closeFinally closes input without replacing t, then t passes outward
                        // through each enclosing catch.
                        AutoCloseableKt.closeFinally(input, t);
                        throw t;
                    }
                    input.close();
                    // fsync flushes the written bytes to storage while out is still open and
                    // before the commit.
                    session.fsync(out);
                } catch (Throwable t) {
                    AutoCloseableKt.closeFinally(out, t);
                    throw t;
                }
                out.close();
                // The install result is delivered back to MainActivity
                final Intent intent = new Intent(activity, MainActivity.class)
                        .setAction("icu.caladan.pal.action.UPDATE_INSTALL_RESULT")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Using versionCode as the request code keeps one PendingIntent per release, and
                // FLAG_UPDATE_CURRENT refreshes an existing one. From API 31 a mutability flag is
                // required, and MUTABLE lets the installer add its status extras.
                session.commit(PendingIntent.getActivity(activity, release.versionCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0)).getIntentSender());
            } catch (Throwable t) {
                // A session that failed before its commit is abandoned, so its staged files go.
                session.abandon();
                // closeFinally closes the session, and t then reaches the outer handlers, which
                // turn it into a state.
                AutoCloseableKt.closeFinally(session, t);
                throw t;
            }
            session.close();
        } catch (SecurityException ex) {
            // Only this exception type gets its own state; every failure state keeps the same
            // release.
            AppUpdate.state.setValue(new InstallPermissionRequired(release));
        } catch (Exception ex) {
            // installRejected is set before the state change, so anything reacting to
            // InstallFailed already sees the flag.
            AppUpdate.installRejected = true;
            AppUpdate.state.setValue(new InstallFailed(release, UpdateError.INSTALL_UNAVAILABLE));
        }
        // Handled failures also end here, so callers learn the outcome only from AppUpdate.state.
        return Unit.INSTANCE;
    }
}
