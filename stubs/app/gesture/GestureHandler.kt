/** Stand-in for the press indication node as the merged suspend lambda names it: the same node as app.ui.PressIndicatorNode. */
package app.gesture

typealias GestureHandler = app.ui.PressIndicatorNode
