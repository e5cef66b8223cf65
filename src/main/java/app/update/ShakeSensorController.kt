package app.update

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Listens to the accelerometer while shakeEvents is collected. A reading above 2.3 g, at least
 * 900 ms after the last shake, is a shake: its impulse points the way the phone moved sideways,
 * grows with the force (0 at 2.3 g, 1 at 4.3 g, higher beyond) and leans up or down as it moved.
 */
class ShakeSensorController(context: Context) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @JvmField
    val shakeEvents: e5.e<ShakeImpulse> = e5.e.of(
        callbackFlow {
            var lastShake = Long.MIN_VALUE / 2
            val listener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
                    val force = sqrt(x * x + y * y + z * z)
                    val now = SystemClock.elapsedRealtime()
                    if (force < 2.3f || now - lastShake < 900) return
                    lastShake = now
                    val planar = abs(x) + abs(y)
                    trySend(ShakeImpulse(if (x < 0f) -1f else 1f, (force - 2.3f) / 2f, if (planar == 0f) 0f else y / planar))
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
            }
            sensorManager.registerListener(
                listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME,
            )
            awaitClose { sensorManager.unregisterListener(listener) }
        },
    )
}
