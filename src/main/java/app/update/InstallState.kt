/*
 * Idle, Checking and UpToDate are singletons, so those states compare by identity. NullValue is a
 * separate singleton outside InstallState.
 */
package app.update

/** The state of the update flow; Idle, Checking and UpToDate carry nothing, the other states are their own classes. */
interface InstallState

object Idle : InstallState

object Checking : InstallState

object UpToDate : InstallState

/** The JSON null beside TextValue, BooleanValue and IntegerValue. */
object NullValue
