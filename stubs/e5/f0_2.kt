package e5

/** Stand-in for kotlinx.coroutines' SharingCommand under its short name: the served enum. */
typealias f0_2 = kotlinx.coroutines.flow.SharingCommand
