/*
 * Numeric transform whose mode picks a per-channel function for b, while a returns its input
 * unchanged. onInstallActivityResult is a static handler that sets a new AppUpdate state by
 * comparing the installed version code with the current release's. cancel does nothing.
 * sneakyThrow lets the handler rethrow a checked package lookup failure without declaring it.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.compose.runtime.CancellationHandle;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ColorSpaceTransform implements d1.i_2, CancellationHandle, n.t_2 {
    public ColorSpaceTransform(int mode) {
    this.mode = mode;
    }

    /**
     * mode selects the branch in b: values 1 to 6 pick a curve, and any other value returns the
     * input.
     */
    public final int mode;

    /**
     * Throws ClassCastException unless result is an f.b_2. Does nothing while appContext or the current
     * release is null. An installed long version code at or above the release's versionCode yields
     * UpToDate, and a lower one yields InstallFailed with INSTALL_REJECTED.
     */
    public static void onInstallActivityResult(Object result) {
        try {
            f.b_2 event = (f.b_2) result;
            Context appContext = AppUpdate.appContext;
            if (appContext != null) {
                AndroidReleaseManifest release = AppUpdate.currentRelease();
                if (release != null) {
                    // Reads the app's own package info with flags 0; a NameNotFoundException goes
                    // to the catch below.
                    PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                    MutableStateFlow state = AppUpdate.state;
                    // The long installed code is compared with the int versionCode after widening.
                    // Against release 42, installed 41 gives InstallFailed, and installed 42 or 43
                    // gives UpToDate.
                    Object update = packageInfo.getLongVersionCode() >= release.versionCode ? UpToDate.INSTANCE : new InstallFailed(release, UpdateError.INSTALL_REJECTED);
                    state.setValue(update);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Writing throw around sneakyThrow tells the compiler this path ends; the exception
            // itself leaves from inside sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public float a(float value) {
        return value;
    }

    @Override
    public double b(double value) {
        switch (mode) {
            case 1: {
                // Modes 1 and 2 work on the magnitude, and copySign restores the input's sign, so
                // b(-v) equals -b(v). Below the threshold each mode uses a linear segment, and
                // above it a power curve.
                double magnitude = value < 0.0 ? -value : value;
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, value);
            }
            case 2: {
                double magnitude = value < 0.0 ? -value : value;
                return Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, value);
            }
            case 3: {
                // Modes 3 to 6 call static helpers of d1.d_2, each passing one of that class's
                // static fields as the first argument.
                return d1.d_2.b(d1.d_2.c, value);
            }
            case 4: {
                return d1.d_2.a(d1.d_2.c, value);
            }
            case 5: {
                return d1.d_2.d(d1.d_2.d, value);
            }
            case 6: {
                return d1.d_2.c(d1.d_2.d, value);
            }
            default: {
                return value;
            }
        }
    }
    @Override
    public void cancel() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
