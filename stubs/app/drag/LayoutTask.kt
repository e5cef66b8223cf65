/** Stand-in for a library layout task (under a readable name): the suspend work that Launcher runs. */
package app.drag

class LayoutTask(val work: suspend () -> Unit)
