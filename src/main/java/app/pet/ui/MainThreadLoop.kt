package app.pet.ui

import m1.a0_2
import m1.i_2

class MainThreadLoop(
    private val scope: a0_2,
) {

    // Consumes every change of each pointer event on the main pass, forever.
    suspend fun run(): Nothing {
        // run returns Nothing, so the loop only ends when a call inside it throws or the coroutine
        // is cancelled.
        while (true) {
            val event = scope.a(i_2.Main)
            event.a.forEach { change -> change.a() }
        }
    }
}
