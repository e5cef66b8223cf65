/** Stand-in for foundation's default indication node (library code under a readable name; not app.pet.ui.DragState): pressed, hovered and focused from its eventSource. */
package app.drag

import app.ui.EventSource

class DragState(val eventSource: EventSource) {
    var pressed = false
    var hovered = false
    var focused = false
}
