package e5

import kotlinx.coroutines.flow.SharingStarted

/** Stand-in for kotlinx.coroutines' SharingStarted.Companion under its short name: a Eagerly, b Lazily (the served ones). */
object g0_2 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
    @JvmField val b: SharingStarted = SharingStarted.Lazily
}
