package icu.caladan.pal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.update.AppUpdate
import app.update.InstallSource

class MainActivity : Activity() {
    @JvmField var installSource = InstallSource.DIRECT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = packageManager.getPackageInfo(packageName, 0)
        @Suppress("DEPRECATION")
        if (packageManager.getInstallerPackageName(packageName) == "com.android.vending") {
            installSource = InstallSource.GOOGLE_PLAY
        }
        AppUpdate.appContext = applicationContext
        AppUpdate.installedVersionCode = info.longVersionCode.toInt()
        AppUpdate.versionName = info.versionName ?: ""
        AppUpdate.enabled = installSource == InstallSource.DIRECT
        AppUpdate.onInstallResult(this, intent)
        AppUpdate.checkForUpdate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppUpdate.onInstallResult(this, intent)
    }
}
