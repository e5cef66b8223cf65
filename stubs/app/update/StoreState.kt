package app.update

/** Plain stand-in for DataStore's internal read states (not public in the served DataStore), read only by the library half of StoreReadLambda. */
sealed class StoreState
class StoreError(val error: Throwable) : StoreState()
class StoreValue(val value: Any?) : StoreState()
object StoreEmpty : StoreState()
object StoreUnset : StoreState()
object StoreClosed : StoreState()
