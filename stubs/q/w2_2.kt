package q

import kotlin.coroutines.Continuation

/**
 * Stand-in for foundation's MouseWheelScrollingLogic under its short name: a its scrolling logic, f the channel of wheel
 * deltas, g the job receiving them; c(logic, scrolling, delta) dispatches one delta as a user scroll on the scrolling logic.
 */
class w2_2(@JvmField var a: i2_2, @JvmField val f: d5.g<e1_2>) {
    @JvmField var g: Any? = null

    companion object {
        @JvmStatic
        fun c(logic: w2_2, scrolling: i2_2, delta: e1_2, cont: Continuation<Any?>): Any? {
            // Scrolls the whole delta in one step without reading logic, while foundation can
            // animate a wheel delta when smooth scrolling is on.
            scrolling.c(scrolling.k, delta.a, 1)
            return Unit
        }
    }
}
