package coroutines

/** Stand-in for kotlinx.coroutines' builders under their short name in this package (b5.z_2 is the same class): d is delay. */
object z_2 {
    @JvmStatic
    suspend fun d(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
