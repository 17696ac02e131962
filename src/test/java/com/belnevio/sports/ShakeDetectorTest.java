/*
 * Adds a shadow accelerometer to Robolectric's sensor manager, builds a ShakeDetector on the
 * application, then sends it readings and reads the count it keeps in preferences under SP_COUNT:
 * two still readings must leave 0, one jolt must make it 1.
 */
package com.belnevio.sports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Shake counting on the main screen: a phone lying still counts no shake, a jolt counts one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

    @Test
    public void phoneLyingStillCountsNoShakeAndAJoltCountsOne() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // The detector is not kept; the readings reach it only through the listeners the shadow
        // sensor manager holds.
        new ShakeDetector(app);

        float[] still = {0f, 0f, 9.81f};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, still).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, still).build());
        // The default of -1 tells a key never written apart from a count of 0.
        assertEquals(0, PreferenceUtils.getInt("SP_COUNT", -1));

        // Only x differs from the still reading: the same 9.81 on z with 6 added on x.
        float[] jolt = {6f, 0f, 9.81f};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, jolt).build());
        assertEquals(1, PreferenceUtils.getInt("SP_COUNT", -1));
    }
}
