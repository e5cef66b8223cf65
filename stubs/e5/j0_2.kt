package e5

/** Stand-in for kotlinx.coroutines' SharingStarted under its short name: the served interface. */
typealias j0_2 = kotlinx.coroutines.flow.SharingStarted
