/*
 * Checks a remote release manifest, downloads the APK it names, verifies it and drives its
 * installation, publishing each step as an InstallState in one shared flow. checkForUpdate
 * launches UpdateChecker on an IO scope. UpdateChecker calls fetchManifest, which connects through
 * openConnection, and then downloadRelease, which keeps a verified APK and a copy of the manifest
 * under filesDir/updates, sets pendingApk and moves to a Ready state. install either hands that
 * APK to a system viewer activity or streams it into a PackageInstaller session, whose result
 * returns through onInstallResult. The busy flag, updateJob, pendingApk and installRejected are
 * shared mutable fields, written both from coroutines on the scope and from activity callers.
 */
package app.update

import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.FileProvider
import icu.caladan.pal.MainActivity
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.text.Charsets.UTF_8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object AppUpdate {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later checks and installs
     * can still launch on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Lets only one UpdateChecker run at a time, even if two jobs get launched; it is released in
     * the checker's finally block.
     */
    @JvmField val busy = AtomicBoolean(false)
    /**
     * currentRelease reads the pending release from this flow, so every transition to a state
     * carrying a manifest also decides whether checks are blocked.
     */
    private val _state = MutableStateFlow<InstallState>(Idle)
    @JvmField val state = _state

    /**
     * Must be set before use: checkForUpdate and install return silently while it is null.
     */
    @JvmField var appContext: Context? = null
    var enabled = false
    /**
     * Compared with the manifest's versionCode to decide whether a release is newer and whether it
     * is mandatory; also sent in the User-Agent.
     */
    var installedVersionCode = 0
    var versionName = ""
    var manifestUrl = "https://updates.example/android/releases/latest.json"
    /**
     * Passed to the manifest parser and, after normalizeFingerprint, compared with the SHA-256 of
     * the APK's single signing certificate in isValidApk.
     */
    var pinnedCertificateSha256 = "889C125A88E34F7F75C9DB66FE8783C73B6301074BF0FBC9DB36FE7A8EF02D4A"
    var updateJob: Job? = null
    /**
     * Assigned only after isValidApk accepts the file, in downloadRelease or onInstallResult.
     */
    var pendingApk: File? = null
    var scheduled = false
    /**
     * Set when the installer reports a non-success status or a session cannot be committed; it
     * switches install from the session path to the ACTION_VIEW path. This file only ever sets it
     * to true.
     */
    @JvmField var installRejected = false

    fun checkForUpdate(force: Boolean = false) {
        // currentRelease is non-null while a release is ready, awaiting permission, installing or
        // failed to install, so a downloaded update is not fetched again. After CheckFailed or
        // UpToDate it is null, so a new check may start.
        if (!enabled || updateJob?.isActive == true || currentRelease() != null) return
        val context = appContext ?: return
        // UpdateChecker clears updateJob in its finally block; force only affects the CheckFailed
        // state it may publish.
        updateJob = scope.launch { UpdateChecker(context, force)() }
    }

    /**
     * Needs a release from currentRelease and an existing pendingApk file; a missing file is
     * reported as INVALID_APK. launcher receives the viewer intent, so the caller decides how it
     * is started.
     */
    @JvmStatic fun install(activity: MainActivity, launcher: (Intent) -> Unit) {
        val context = appContext ?: return
        val release = currentRelease() ?: return
        val apk = pendingApk?.takeIf { it.isFile }
        if (apk == null) {
            _state.value = InstallFailed(release, UpdateError.INVALID_APK)
            return
        }
        // Without the unknown-sources permission the user is sent to this package's settings page;
        // install must be called again once the permission is granted.
        if (!context.packageManager.canRequestPackageInstalls()) {
            _state.value = InstallPermissionRequired(release)
            activity.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${context.packageName}"),
                ),
            )
            return
        }

        if (installRejected) {
            try {
                // The authority must match a FileProvider declared with the update-files suffix
                // that covers this file, otherwise getUriForFile throws and the catch below
                // reports INSTALL_UNAVAILABLE.
                val uri = FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.update-files",
                    apk,
                )
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Putting the uri in clipData as well lets the read grant flag apply to it.
                intent.clipData = ClipData.newRawUri("Caladan Pal update", uri)
                // Fails before launching when no activity handles the package-archive type.
                if (intent.resolveActivity(activity.packageManager) == null) {
                    _state.value = InstallFailed(release, UpdateError.INSTALL_UNAVAILABLE)
                    return
                }
                _state.value = Installing(release)
                launcher(intent)
            } catch (_: Exception) {
                _state.value = InstallFailed(release, UpdateError.INSTALL_UNAVAILABLE)
            }
        } else {
            // The session install runs on the IO scope; its outcome arrives later through
            // onInstallResult rather than here.
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = app.update.ApkInstallJob(release, context, apk, activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Handles the intent that the commit callback in ApkInstallJob delivers to the activity; any
     * other intent is ignored.
     */
    fun onInstallResult(activity: MainActivity, intent: Intent?) {
        if (intent == null || intent.action != "icu.caladan.pal.action.UPDATE_INSTALL_RESULT") return
        var release = currentRelease()
        // After a process restart the flow is back at its initial state, so the release is
        // reloaded from the saved manifest and accepted only if it is newer than the installed
        // version and its APK still passes isValidApk; otherwise all update files are deleted and
        // the result is dropped.
        if (release == null) {
            val updates = File(activity.filesDir, "updates")
            val manifestFile = File(updates, "verified-release.json")
            release = runCatching {
                // Files above 64 KiB are skipped, and any read or parse exception becomes null
                // through runCatching.
                if (!manifestFile.isFile || manifestFile.length() > MAX_MANIFEST_BYTES) return@runCatching null
                ReleaseManifestParser.parseManifest(manifestFile.readText(UTF_8), pinnedCertificateSha256)
            }.getOrNull()
            if (release != null) {
                val apk = File(updates, "Caladan-Pal-${release.versionCode}.apk")
                if (release.versionCode > installedVersionCode && apk.isFile && isValidApk(activity, apk, release)) {
                    pendingApk = apk
                    _state.value = if (release.isMandatoryFor(installedVersionCode)) {
                        ReadyRequired(release)
                    } else {
                        ReadyOptional(release)
                    }
                } else {
                    pruneUpdates(activity, null)
                    release = null
                }
            }
            if (release == null) return
        }
        // A missing status counts as STATUS_FAILURE, which leads to INSTALL_REJECTED below.
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        // Line breaks are collapsed to spaces and the text cut to 240 characters, so the log entry
        // stays on one line.
        val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
            ?.replace(Regex("[\r\n]+"), " ")
            ?.take(240)
        Log.i("CaladanAppUpdate", "status=$status message=${message ?: "none"}")
        // Success becomes UpToDate, a pending user action starts the system confirmation screen,
        // and every other status marks the install as rejected so the next install call takes the
        // viewer path.
        when (status) {
            PackageInstaller.STATUS_SUCCESS -> _state.value = UpToDate
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                val action: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(Intent.EXTRA_INTENT)
                }
                val target = action?.resolveActivity(activity.packageManager)
                // The confirmation intent is launched only if it resolves to an activity in
                // another package. Pinning it to that component and clearing its selector makes
                // the resolved target the one that starts, and removing the grant flags keeps any
                // URI permissions of this app from passing along.
                if (action != null && target != null && target.packageName != activity.packageName) {
                    action.selector = null
                    action.component = target
                    action.removeFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION,
                    )
                    _state.value = Installing(release)
                    activity.startActivity(action)
                } else {
                    _state.value = InstallFailed(release, UpdateError.INSTALL_UNAVAILABLE)
                }
            }
            else -> {
                installRejected = true
                _state.value = InstallFailed(release, UpdateError.INSTALL_REJECTED)
            }
        }
        // Clearing the action makes a second delivery of this same intent object stop at the
        // action check above.
        intent.action = null
    }

    /**
     * Only the states listed carry a manifest; any other state, such as Checking, Downloading,
     * UpToDate or CheckFailed, gives null.
     */
    @JvmStatic fun currentRelease(): AndroidReleaseManifest? {
        val state = _state.value
        return when (state) {
            is ReadyOptional -> state.manifest
            is ReadyRequired -> state.manifest
            is InstallPermissionRequired -> state.manifest
            is Installing -> state.manifest
            is InstallFailed -> state.manifest
            else -> null
        }
    }

    /**
     * With null every file in the updates directory is deleted. With a version code, say 42, only
     * the APK named for 42 and verified-release.json survive, so .part files and other versions
     * go. A missing directory makes listFiles return null and nothing happens.
     */
    fun pruneUpdates(context: Context, keepVersionCode: Int?) {
        File(context.filesDir, "updates").listFiles()?.forEach { file ->
            val keepApk = keepVersionCode?.let { "Caladan-Pal-$it.apk" }
            val keepManifest = keepVersionCode != null && file.name == "verified-release.json"
            if (file.name != keepApk && !keepManifest) file.delete()
        }
    }

    /**
     * Non-200 responses throw IOException and oversize bodies throw IllegalArgumentException,
     * which UpdateChecker maps to NETWORK and INVALID_MANIFEST.
     */
    fun fetchManifest(): AndroidReleaseManifest {
        val connection = openConnection(manifestUrl, forApk = false)
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("Manifest HTTP ${connection.responseCode}")
            // contentLengthLong is -1 when the header is absent, which passes here, so the count
            // kept in the loop is the real limit.
            if (connection.contentLengthLong > MAX_MANIFEST_BYTES) throw IllegalArgumentException("Manifest is too large")
            val buffer = ByteArrayOutputStream()
            connection.inputStream.use { input ->
                val chunk = ByteArray(8192)
                while (true) {
                    val read = input.read(chunk)
                    if (read < 0) break
                    buffer.write(chunk, 0, read)
                    // The check runs after each write, so at most one extra 8192-byte chunk is
                    // held past the 65536-byte limit.
                    if (buffer.size() > MAX_MANIFEST_BYTES) throw IllegalArgumentException("Manifest is too large")
                }
            }
            return ReleaseManifestParser.parseManifest(buffer.toString(UTF_8.name()), pinnedCertificateSha256)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Other versions are pruned first while this version's APK and manifest are kept, and an APK
     * already on disk is reused only if it passes isValidApk. IOExceptions propagate to
     * UpdateChecker, which reports NETWORK.
     */
    @JvmStatic suspend fun downloadRelease(context: Context, release: AndroidReleaseManifest, force: Boolean) {
        val updates = File(context.filesDir, "updates")
        if (!updates.exists() && !updates.mkdirs()) throw IOException("Cannot create update directory")
        pruneUpdates(context, release.versionCode)
        val apk = File(updates, "Caladan-Pal-${release.versionCode}.apk")
        if (!apk.isFile || !isValidApk(context, apk, release)) {
            apk.delete()
            try {
                downloadApk(release, apk)
            } catch (_: SecurityException) {
                _state.value = CheckFailed(UpdateError.INVALID_APK, force)
                return
            }
            // downloadApk checks only size and hash, so the package name, version and signer are
            // checked here.
            if (!isValidApk(context, apk, release)) {
                apk.delete()
                _state.value = CheckFailed(UpdateError.INVALID_APK, force)
                return
            }
        }

        pendingApk = apk
        val manifestFile = File(updates, "verified-release.json")
        val manifestTemporary = File(updates, "verified-release.json.part")
        // This copy is what onInstallResult parses to rebuild the release after a restart.
        manifestTemporary.writeText(
            """
            {
              "schemaVersion":1,
              "versionName":"${release.versionName}",
              "versionCode":${release.versionCode},
              "minimumSupportedVersionCode":${release.minimumSupportedVersionCode},
              "apkUrl":"${release.apkUrl}",
              "sha256":"${release.sha256}",
              "sizeBytes":${release.sizeBytes},
              "signingCertificateSha256":"${release.signingCertificateSha256}",
              "publishedAt":"${release.publishedAt}",
              "releaseNotesUrl":"${release.releaseNotesUrl}"
            }
            """.trimIndent(),
            UTF_8,
        )
        // Writing to a .part file and moving it means a reader never sees a half-written manifest;
        // the second move drops atomicity where the filesystem does not support it.
        try {
            Files.move(manifestTemporary.toPath(), manifestFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        } catch (_: AtomicMoveNotSupportedException) {
            Files.move(manifestTemporary.toPath(), manifestFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
        } catch (exception: Exception) {
            manifestTemporary.delete()
            throw IOException("Cannot persist verified manifest", exception)
        }
        _state.value = if (release.isMandatoryFor(installedVersionCode)) {
            ReadyRequired(release)
        } else {
            ReadyOptional(release)
        }
    }

    /**
     * Bytes are hashed while they are written to a .part file, and the file is renamed to its
     * final name only after both the size and the hash match.
     */
    private suspend fun downloadApk(release: AndroidReleaseManifest, destination: File) {
        val temporary = File(destination.parentFile, "${destination.name}.part")
        temporary.delete()
        val connection = openConnection(release.apkUrl, forApk = true)
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("APK HTTP ${connection.responseCode}")
            val contentLength = connection.contentLengthLong
            // A length of 0 or -1 skips this check; the running total below still enforces the
            // size.
            if (contentLength > 0 && contentLength != release.sizeBytes) throw SecurityException("APK size does not match manifest")
            val digest = MessageDigest.getInstance("SHA-256")
            var total = 0L
            connection.inputStream.use { input ->
                BufferedOutputStream(FileOutputStream(temporary), 65536).use { output ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        // Lets a cancelled job stop between reads by throwing
                        // CancellationException.
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        total += read
                        // Stops as soon as the body passes the declared size instead of after
                        // reading all of it.
                        if (total > release.sizeBytes) throw SecurityException("APK exceeds declared size")
                        digest.update(buffer, 0, read)
                        output.write(buffer, 0, read)
                        // Published once per chunk, so the byte count in Downloading rises up to
                        // sizeBytes.
                        _state.value = Downloading(release, total)
                    }
                }
            }
            // A body that ends early fails here even if its bytes so far were valid.
            if (total != release.sizeBytes) throw IOException("APK is incomplete")
            // toHex yields lowercase, the form the parser accepts, and the comparison is exact.
            if (digest.digest().toHex() != release.sha256) {
                throw SecurityException("APK SHA-256 does not match manifest")
            }
            if (!temporary.renameTo(destination)) throw IOException("Cannot finalize APK")
        } finally {
            connection.disconnect()
            // The destination exists only after a successful rename, since downloadRelease deleted
            // it beforehand; otherwise the partial file is removed.
            if (!destination.exists()) temporary.delete()
        }
    }

    // Follows redirects by hand so every hop is checked against the trusted release hosts.
    private fun openConnection(url: String, forApk: Boolean): HttpURLConnection {
        var current = url
        // MAX_REDIRECTS is 4, so at most four requests are made: a redirect on the fourth throws,
        // so three redirects are followed at most.
        repeat(MAX_REDIRECTS) { redirect ->
            if (!ReleaseManifestParser.isTrustedUrl(current, forApk)) throw SecurityException("Untrusted release URL")
            val connection = (URL(current).openConnection() as HttpURLConnection)
                .apply {
                    // Turning off automatic following is what lets each Location go through the
                    // isTrustedUrl check on the next pass.
                    instanceFollowRedirects = false
                    connectTimeout = 12_000
                    readTimeout = 30_000
                    requestMethod = "GET"
                    setRequestProperty("User-Agent", "CaladanPalAndroid/$versionName ($installedVersionCode)")
                    setRequestProperty("Accept", if (forApk) "application/vnd.android.package-archive" else "application/json")
                }
            val status = connection.responseCode
            // Any non-3xx response is returned still connected; callers then require 200.
            if (status !in 300..399) return connection
            val location = connection.getHeaderField("Location") ?: throw IOException("Redirect without location")
            connection.disconnect()
            if (redirect == MAX_REDIRECTS - 1) throw IOException("Too many redirects")
            // A relative Location such as /b is resolved against the current URL, keeping its
            // scheme and host and replacing the path.
            current = URI(current).resolve(location).toString()
        }
        // Reached only if repeat ran zero times; otherwise the last pass either returns or throws.
        throw IOException("Too many redirects")
    }

    /**
     * Runs the cheap length check first, then hashes the whole file, and only then has the package
     * manager parse the archive for its name, version code, version name and signers.
     */
    private fun isValidApk(context: Context, apk: File, release: AndroidReleaseManifest): Boolean {
        if (apk.length() != release.sizeBytes) return false
        val digest = MessageDigest.getInstance("SHA-256")
        BufferedInputStream(apk.inputStream(), 65536).use { input ->
            val buffer = ByteArray(65536)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        if (digest.digest().toHex() != release.sha256) return false

        val archive = context.packageManager.getPackageArchiveInfo(
            apk.absolutePath,
            PackageManager.GET_SIGNING_CERTIFICATES,
        ) ?: return false
        if (archive.packageName != context.packageName ||
            archive.longVersionCode != release.versionCode.toLong() ||
            archive.versionName != release.versionName
        ) {
            return false
        }
        val signers = archive.signingInfo?.apkContentsSigners ?: return false
        // Archives with more than one signer are rejected, which also keeps single() from
        // throwing.
        if (signers.size != 1) return false
        val signatureDigest = MessageDigest.getInstance("SHA-256").digest(signers.single().toByteArray()).toHex()
        // The manifest fingerprint is compared as given, so it must already be in the lowercase
        // hex form toHex produces; the pinned value is normalized first.
        return signatureDigest == release.signingCertificateSha256 &&
            signatureDigest == ReleaseManifestParser.normalizeFingerprint(pinnedCertificateSha256)
    }

    private class UpdateChecker(
        private val context: Context,
        private val force: Boolean,
    ) {
        suspend operator fun invoke() {
            // A second checker that finds busy set returns at once without publishing any state.
            if (!busy.compareAndSet(false, true)) return
            _state.value = Checking
            try {
                val release = fetchManifest()
                // A release that is not newer clears all stored update files.
                if (release.versionCode <= installedVersionCode) {
                    pruneUpdates(context, null)
                    _state.value = UpToDate
                    return
                }
                downloadRelease(context, release, force)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                pruneUpdates(context, null)
                // A SecurityException comes from an untrusted manifest URL or redirect. Failures
                // on the APK's own URL, size or hash are caught in downloadRelease and reported as
                // INVALID_APK instead.
                val error = when (exception) {
                    is SecurityException -> UpdateError.UNTRUSTED_UPDATE
                    is IllegalArgumentException -> UpdateError.INVALID_MANIFEST
                    else -> UpdateError.NETWORK
                }
                _state.value = CheckFailed(error, force)
            } finally {
                // Runs on success, failure and cancellation, so the next checkForUpdate is not
                // blocked.
                updateJob = null
                busy.set(false)
            }
        }
    }

    private class ApkInstallJob(
        private val release: AndroidReleaseManifest,
        private val context: Context,
        private val apk: File,
        private val activity: MainActivity,
    ) {
        suspend operator fun invoke() {
            _state.value = Installing(release)
            // -1 means no session exists yet, so the catch block abandons only a session it
            // actually created.
            var sessionId = -1
            try {
                val packageInstaller = context.packageManager.packageInstaller
                val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
                    setAppPackageName(context.packageName)
                    setAppLabel("Caladan Pal")
                    setSize(apk.length())
                    setOriginatingUid(android.os.Process.myUid())
                    // Requesting update ownership exists only from API 34.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        setRequestUpdateOwnership(true)
                    }
                }
                sessionId = packageInstaller.createSession(params)
                packageInstaller.openSession(sessionId).use { session ->
                    apk.inputStream().use { input ->
                        session.openWrite("base.apk", 0, apk.length()).use { output ->
                            input.copyTo(output)
                            // fsync flushes the staged bytes before the stream closes and the
                            // session is committed.
                            session.fsync(output)
                        }
                    }
                    // Using the session id as the request code keeps different sessions from
                    // sharing one PendingIntent. It is mutable from S on because the installer
                    // adds its status extras to the intent.
                    val callback = PendingIntent.getActivity(
                        activity,
                        sessionId,
                        Intent("icu.caladan.pal.action.UPDATE_INSTALL_RESULT")
                            .setPackage(context.packageName),
                        PendingIntent.FLAG_UPDATE_CURRENT or
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0,
                    )
                    // commit returns at once; the outcome reaches onInstallResult through the
                    // activity intent.
                    session.commit(callback.intentSender)
                }
            } catch (_: Exception) {
                // A session left uncommitted is abandoned, so its staged files are removed.
                if (sessionId != -1) runCatching { context.packageManager.packageInstaller.abandonSession(sessionId) }
                // Any failure here moves the next install call to the viewer path.
                installRejected = true
                _state.value = InstallFailed(release, UpdateError.INSTALL_UNAVAILABLE)
            }
        }
    }

}

/**
 * 64 KiB, or 65536 bytes, applied both to downloaded and to stored manifests.
 */
private const val MAX_MANIFEST_BYTES = 64L * 1024
private const val MAX_REDIRECTS = 4

/**
 * Two lowercase hex digits per byte. For example, bytes 0x0A and 0xFF give "0aff".
 */
private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
