/*
 * Turns accelerometer readings into a cold flow of ShakeImpulse values. Each collection of
 * shakeEvents runs the callbackFlow block anew. That run makes its own SensorWindowState,
 * registers a listener at game rate and unregisters it when collection stops, so two collectors
 * track two independent windows. The listener updates the window on every reading and sends one
 * impulse each time a window closes.
 */
package app.update

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Listens to the accelerometer while shakeEvents is collected. Readings above 2.3 g open a shake's window
 * (SensorWindowState), unless they come within 900 ms of the last shake's last such reading; the window keeps
 * the strongest as its Peak and closes at the next reading under 2.3 g. Its impulse points the way the peak
 * moved sideways, grows with its force (0 at 2.3 g, 1 at 4.3 g, higher beyond) and leans up or down as it moved.
 */
class ShakeSensorController(context: Context) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @JvmField
    val shakeEvents: Flow<ShakeImpulse> = callbackFlow {
        val window = SensorWindowState()
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // Sensor timestamps are in nanoseconds, so 900_000_000 below is 900 ms.
                val now = event.timestamp
                // Dividing by standard gravity gives g units. A device at rest reads about 1 g,
                // well under the 2.3 g threshold.
                window.x = event.values[0] / SensorManager.GRAVITY_EARTH
                window.y = event.values[1] / SensorManager.GRAVITY_EARTH
                window.z = event.values[2] / SensorManager.GRAVITY_EARTH
                val force = sqrt(window.x * window.x + window.y * window.y + window.z * window.z)
                val last = window.lastTimestamp
                // Take a window whose last strong reading was at t, followed by a 2.5 g reading at
                // t + 0.5 s. isPeak is false, peak is null, and the reading is dropped at the
                // return below.
                window.isPeak = force >= 2.3f && (window.firstTimestamp != null || last == null || now - last >= 900_000_000L)
                if (window.isPeak) {
                    window.firstTimestamp = window.firstTimestamp ?: now
                    window.lastTimestamp = now
                    // Only a stronger reading replaces the peak, so the impulse reflects the
                    // window's maximum, not its latest reading.
                    if (force > (window.peak?.magnitude ?: 0f)) window.peak = Peak(window.x, window.y, window.z, force, now)
                    return
                }
                // Not a peak with a window open: the reading fell under 2.3 g, so the window closes.
                val peak = window.peak ?: return
                window.peak = null
                window.firstTimestamp = null
                val planar = abs(peak.x) + abs(peak.y)
                // A peak at x = -2, y = 1, magnitude 3.3 gives direction -1, strength (3.3 - 2.3)
                // / 2 = 0.5 and lean 1 / 3. planar is 0 only when x and y both are, and that case
                // gives lean 0. trySend does not suspend, and its result is not checked.
                trySend(ShakeImpulse(if (peak.x < 0f) -1f else 1f, (peak.magnitude - 2.3f) / 2f, if (planar == 0f) 0f else peak.y / planar))
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        sensorManager.registerListener(
            listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME,
        )
        // awaitClose keeps the block suspended while the flow is collected. Its unregister runs on
        // cancellation or close, so the sensor is only listened to during collection.
        awaitClose { sensorManager.unregisterListener(listener) }
    }
}
