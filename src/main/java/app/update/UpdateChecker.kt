/*
 * Runs an update check or a preferences edit as a coroutine body, chosen by kind. The check sets
 * the shared update state to Checking and compares the installed version with a fetched manifest.
 * It then either prunes stored updates and reports UpToDate, or downloads the release. Finally it
 * records either success or a failure state. The other kind edits a companion data store.
 */
package app.update

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class UpdateChecker(
  private val target: Any?,
  private val flag: Boolean,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> {
        val context = target as Context
        AppUpdate.state.value = Checking
        try {
          val installed = AppUpdate.installedVersionCode
          val release = AppUpdate.fetchManifest()
          // The policy's ordinal picks the branch: 0 prunes and reports UpToDate, while 1 and 2
          // both download, passing flag through.
          when (ReleaseManifestParser.resolveUpdatePolicy(installed, release).ordinal) {
            0 -> {
              AppUpdate.pruneUpdates(context, null)
              AppUpdate.pendingApk = null
              AppUpdate.state.value = UpToDate
            }
            1, 2 -> AppUpdate.downloadRelease(context, release, flag)
            else -> throw NoWhenBranchMatchedException()
          }
          val state = AppUpdate.state
          // The scheduled flag and the check time are saved only when the check ends up-to-date or
          // ready, so any other outcome leaves the last successful time unchanged.
          if (state.value is UpToDate || state.value is ReadyOptional || state.value is ReadyRequired) {
            AppUpdate.scheduled = true
            context.getSharedPreferences("app_update_state", 0).edit()
              .putLong("last_successful_check_millis", System.currentTimeMillis()).apply()
          }
        } catch (e: CancellationException) {
          // Cancellation resets the state to Idle and is rethrown so the coroutine still cancels;
          // the other caught failures become CheckFailed carrying flag.
          AppUpdate.state.value = Idle
          throw e
        } catch (e: IllegalArgumentException) {
          AppUpdate.state.value = CheckFailed(UpdateError.INVALID_MANIFEST, flag)
        } catch (e: IOException) {
          AppUpdate.state.value = CheckFailed(UpdateError.NETWORK, flag)
        } catch (e: SecurityException) {
          AppUpdate.state.value = CheckFailed(UpdateError.INVALID_MANIFEST, flag)
        }
      }
      else -> {
        // Here target must be CompanionPreferences, and flag is handed to PlaybackContinuation,
        // which runs as the edit transform.
        val preferences = target as CompanionPreferences
        @Suppress("UNCHECKED_CAST")
        preferences.dataStore.edit(PlaybackContinuation(flag, null) as suspend (MutablePreferences) -> Unit)
      }
    }
  }
}
