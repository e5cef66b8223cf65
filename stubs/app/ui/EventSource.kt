/** Stand-in for foundation's MutableInteractionSource as library code reads it (events): a buffered flow of interactions. */
package app.ui

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.MutableSharedFlow

class EventSource {
    /**
     * Overflow suspends; foundation's drops oldest.
     */
    val events = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
}
