@file:Suppress("UNCHECKED_CAST")

package app.update

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kinds 0 to 2 act as an error handler for a Preferences flow.
 */
class ErrorRecoveryJob(
  private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

  override suspend fun invoke(first: Any?, second: Any?) {
    when (kind) {
      0, 1, 2 -> {
        val collector = first as FlowCollector<Preferences>
        val cause = second as Throwable
        // Read failures fall back to empty preferences; anything else is rethrown
        if (cause !is IOException) {
          throw cause
        }
        // Emitting empty preferences lets collectors carry on with default values instead of
        // failing.
        collector.emit(emptyPreferences())
      }
    }
  }
}
