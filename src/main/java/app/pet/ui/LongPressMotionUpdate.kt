/*
 * Draws the two update banners at the top of the home page. showDownloadBanner shows while a
 * download runs, built from the Downloading state. showReadyBanner shows once a release is held: a
 * button that installs it, plus a second button for a required release. Both buttons act through
 * LaunchOrFinishAction on the activity taken from the composition, the action chosen by its second
 * argument.
 */
@file:JvmName("LongPressMotionKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pet.ui

import android.app.Activity
import androidx.compose.runtime.Composer
import app.update.AndroidReleaseManifest
import app.update.Downloading
import app.update.InstallState
import app.update.Installing
import app.update.ReadyRequired
import icu.caladan.pal.R

// The update on the home page: the download's progress, then the held release to install.

/** The download banner at the top of the home page: "Downloading update… N%". */
fun showDownloadBanner(downloading: Downloading, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(-1895413370)
    if (composer.shouldExecute(true, changed and 1)) {
        s1.Shows.around(composer, t.i0_2.n(v0.i_2.a, t.i0_2.b)) {
            p0.k_2.d(1217431582, DownloadBannerContent(downloading), composer).invoke(composer, 6)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The two-argument DownloadBannerContent holds the state and flags for the restart; the
    // one-argument form above is the banner's content.
    composer.endRestartGroup(DownloadBannerContent(downloading, changed))
}

/**
 * A held release at the top of the home page: "Version N is ready to install.", pressed to install it
 * (not while it installs). A required release also offers leaving the app.
 */
fun showReadyBanner(state: InstallState, release: AndroidReleaseManifest, composer: Composer, changed: Int) {
    // The context must be an Activity; the cast throws otherwise.
    val activity = composer.consume(t1.e0_2.b) as Activity
    s1.Shows.around(composer, t.i0_2.n(v0.i_2.a, t.i0_2.b)) {
        // Disabled while the state is Installing, so a second press cannot start another install.
        c0.v1_2.Button(
            LaunchOrFinishAction(activity, 0), t.i0_2.j(v0.i_2.a, 16f, 8f), state !is Installing,
            p0.k_2.d(-1650318823, ReadyBannerText(release.versionName), composer), composer,
        )
        if (state is ReadyRequired) {
            // Each branch opens its own replace group, the empty one included, so the composer
            // keeps the exit button's slots apart when the state switches between required and
            // not.
            composer.startReplaceGroup(-1650309122)
            c0.v1_2.TextButton(LaunchOrFinishAction(activity, 1), v0.i_2.a, true, p0.k_2.d(-1650305340, ExitDialogButtons(1), composer), composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1650301018)
            composer.endReplaceGroup()
        }
    }
}

/** The ready banner's label: the release's version, ready to install. */
private class ReadyBannerText(private val versionName: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The release's version name is the string's one format argument.
            val text = l3.d_2.P(R.string.settings_update_ready, arrayOf<Any?>(versionName), composer)
            c0.t2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
