/*
 * The activity behind the app. onCreate records for AppUpdate how the app was installed and its
 * version, handles an install result carried by the launch intent, then starts an update check.
 * After that it opens the companion preferences and the shake sensor and sets the composed
 * content. Back presses go to its own dispatcher first. Install results arrive either as a new
 * intent or through onActivityResult for INSTALL_REQUEST.
 */
package icu.caladan.pal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.update.ActivityContentLambda
import app.update.AppUpdate
import app.update.ColorSpaceTransform
import app.update.CompanionPreferences
import app.update.InstallSource
import app.update.ShakeSensorController
import kotlinx.coroutines.flow.Flow

class MainActivity : Activity(), b.e0_2 {
    private val backDispatcher = b.OnBackPressedDispatcher()
    @JvmField var installSource = InstallSource.DIRECT
    lateinit var shakeSensorController: ShakeSensorController
    @JvmField var motionState: Flow<*>? = null
    @JvmField var positionState: Flow<*>? = null
    /** Starts the system installer's ACTION_VIEW; its result comes back to onActivityResult. */
    @JvmField val launcher = f.f_2(this, INSTALL_REQUEST)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = packageManager.getPackageInfo(packageName, 0)
        @Suppress("DEPRECATION")
        if (packageManager.getInstallerPackageName(packageName) == "com.android.vending") {
            installSource = InstallSource.GOOGLE_PLAY
        }
        // These fields are set before onInstallResult and checkForUpdate run below.
        AppUpdate.appContext = applicationContext
        // longVersionCode is narrowed to int, which keeps only its low 32 bits.
        AppUpdate.installedVersionCode = info.longVersionCode.toInt()
        AppUpdate.versionName = info.versionName ?: ""
        AppUpdate.enabled = installSource == InstallSource.DIRECT
        AppUpdate.onInstallResult(this, intent)
        AppUpdate.checkForUpdate()
        val preferences = CompanionPreferences(this)
        motionState = preferences.modeFlow
        positionState = preferences.homePositionFlow
        shakeSensorController = ShakeSensorController(this)
        // The flows and shakeSensorController are assigned before setContentView, so the content
        // built here can read them.
        setContentView(t1.s_2(this).apply { setContent(ActivityContentLambda(this@MainActivity, 0)) })
    }

    /** The back dispatcher that the app's back handlers (and the sheet's) register with. */
    override fun a(): Any = backDispatcher

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the dispatcher returns false, the press falls through to the activity's default
        // handling.
        if (!backDispatcher.onBackPressed()) super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An install result can arrive while the activity is already running, so it is handled
        // here as well as in onCreate.
        AppUpdate.onInstallResult(this, intent)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored.
        if (requestCode == INSTALL_REQUEST) ColorSpaceTransform.onInstallActivityResult(f.b_2(resultCode, data))
    }

    private companion object {
        const val INSTALL_REQUEST = 1
    }
}
