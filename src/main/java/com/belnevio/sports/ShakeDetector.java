/*
 * Counts shakes per calendar day from accelerometer readings and calls a listener on the fifth
 * shake. The constructor resets the stored count when the stored day differs from today, loads the
 * count and registers at once. onSensorChanged compares each reading with the previous one. It
 * counts a shake when the change is large enough and the interval has passed, saves the count
 * after every shake, and unregisters before calling the listener.
 */
package com.belnevio.sports;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Date;

public class ShakeDetector implements SensorEventListener {

    private SensorManager sensorManager;
    private Context context;

    /**
     * Registration happens here, so readings may arrive before setOnShakeListener is called. If
     * the loaded count is already 5 or more, the listener cannot fire again that day.
     */
    public ShakeDetector(Context context) {
        this.context = context;
        // 检查是否是当天,不是的话重置摇一摇次数
        String dateFormat = DateFormatUtils.formatDate(new Date());
        if (!PreferenceUtils.getString("SP_IS_OPEN_TODAY", "").equals(dateFormat)) {
            PreferenceUtils.putString("SP_IS_OPEN_TODAY", dateFormat);
            // 触发次数置空
            PreferenceUtils.putInt("SP_COUNT", 0);
        }

        // 创建时读取摇一摇次数
        shakeCount = PreferenceUtils.getInt("SP_COUNT", 0);

        register();
    }

    private float lastX, lastY, lastZ;
    private boolean hasLastReading = false;
    /**
     * These field initializers run before the constructor body even though they appear after it,
     * so the count loaded there is kept.
     */
    private int shakeCount = 0;

    private final long minShakeIntervalMs = 1500;  //1.5秒时间间隔
    private long lastShakeTimeMs = 0;
    private boolean registered = false;

    // 开启传感器
    public void register() {
        // If there is no sensor manager or no accelerometer, registered stays false and unregister
        // then does nothing.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor accel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accel == null) {
            return;
        }
        sensorManager.registerListener(this, accel, SensorManager.SENSOR_DELAY_GAME);
        registered = true;
    }

    // 注销传感器
    public void unregister() {
        if (sensorManager == null || !registered) {
            return;
        }
        sensorManager.unregisterListener(this);
        registered = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // 第一次读数没有上一次可比（上一次仍是 0，只有重力也会超过阈值），只记下不比较
        if (!hasLastReading) {
            hasLastReading = true;
            return;
        }

        // This is the length of the change vector between two readings. For example, deltas of
        // (0.6, 0.6, 0.3) give sqrt(0.81) = 0.9, which is below the 0.95 threshold and counts as
        // no shake.
        double acceleration = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

        long now = System.currentTimeMillis();
        // 摇一摇触发条件：幅度 + 时间间隔
        if (acceleration > 0.95 && (now - lastShakeTimeMs) > minShakeIntervalMs) {
            lastShakeTimeMs = now;
            shakeCount++;
            //摇一摇次数更新
            PreferenceUtils.putInt("SP_COUNT", shakeCount);

            // The test is an exact equality, so if 5 is passed while no listener is set, later
            // shakes never trigger the callback.
            if (shakeCount == 5 && shakeListener != null) {
                unregister(); //注销传感器
                shakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    public interface OnShakeListener {
        void onShake();
    }

    private OnShakeListener shakeListener; //摇一摇回调

    public void setOnShakeListener(OnShakeListener listener) {
        this.shakeListener = listener;
    }
}
