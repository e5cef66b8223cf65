package app.update

import android.content.Context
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
        // Checking is set before the try, so every exit path below replaces it.
        UpdateManager.state.value = Checking
        try {
          UpdateManager.checkInProgress
          val installed = UpdateManager.installedVersion()
          when (UpdatePolicy.decide(UpdateManager.config, installed).ordinal) {
            0 -> {
              UpdateManager.clearDownload(context, null)
              UpdateManager.pendingUpdate = null
              UpdateManager.state.value = UpToDate
            }
            // Both decision outcomes 1 and 2 go through the same check, with flag passed along.
            1, 2 -> UpdateManager.checkForUpdate(context, installed, flag)
            else -> throw NoWhenBranchMatchedException()
          }
          val state = UpdateManager.state
          // The last-check time is stored only for up-to-date or ready outcomes; other results
          // leave it unchanged.
          if (state.value is UpToDate || state.value is ReadyOptional || state.value is ReadyRequired) {
            UpdateManager.checkedThisSession = true
            context.getSharedPreferences("app_update_state", 0).edit()
              .putLong("last_successful_check_millis", System.currentTimeMillis()).apply()
          }
        } catch (e: CancellationException) {
          // Cancellation resets the state to Idle and is rethrown so the cancel still reaches the
          // caller.
          UpdateManager.state.value = Idle
          throw e
        } catch (e: IllegalArgumentException) {
          UpdateManager.state.value = CheckFailed(FailureReason.INVALID_MANIFEST, flag)
        } catch (e: IOException) {
          UpdateManager.state.value = CheckFailed(FailureReason.NETWORK, flag)
        } catch (e: SecurityException) {
          // A SecurityException is reported as an invalid manifest, the same as an
          // IllegalArgumentException.
          UpdateManager.state.value = CheckFailed(FailureReason.INVALID_MANIFEST, flag)
        }
      }
      else -> {
        val preferences = target as UpdatePreferences
        preferences.dataStore.edit(UpdatePreferenceWriter(flag))
      }
    }
  }
}
