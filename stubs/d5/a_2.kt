package d5

/** Stand-in for kotlinx.coroutines' BufferOverflow under its short name: the served enum. */
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
