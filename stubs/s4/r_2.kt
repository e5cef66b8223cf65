/** Stand-in for Kotlin's Ref.IntRef under its short name: the served Ref.IntRef itself (element). */
package s4

typealias r_2 = kotlin.jvm.internal.Ref.IntRef
