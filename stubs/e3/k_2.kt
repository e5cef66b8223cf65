package e3

/** Stand-in for DataStore's InitializerApi under its short name: a is updateData with the given transform. */
interface k_2 {
    suspend fun a(transform: f_2): Any?
}
