/*
 * Probes hardware on demand. One method opens and configures a camera; the other starts an audio
 * recording and reads one buffer from it. Each releases what it opened before returning its
 * result.
 */
package com.belnevio.sports;

import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

public class DeviceCheck {

    public static boolean isCameraAvailable(int cameraId){
        // The class lock keeps two threads from opening a camera through this method at the same
        // time.
        synchronized(DeviceCheck.class){
            boolean status = true;
            Camera camera = null;

            try {
                // A failure in open, getParameters or setParameters all count as unavailable;
                // finally releases the camera either way.
                camera = Camera.open(cameraId);
                Camera.Parameters mParameters;
                mParameters = camera.getParameters();
                camera.setParameters(mParameters);
            } catch (Exception e) {
                status = false;
                e.printStackTrace();
            } finally {
                if (camera != null)
                    camera.release();
            }
            return status;
        }
    }

    /**
     * Returns 1 when the read yields samples, -1 when the recorder is not recording after start,
     * and -2 when startRecording throws or the read returns nothing.
     */
    public static int checkAudioRecording() {
        int frequency = 44100;
        int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
        int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        int bufferSize = AudioRecord.getMinBufferSize(frequency, channelConfiguration, audioEncoding);
        // The recorder's buffer is 100 times the minimum, but only one minimum-sized buffer of
        // shorts is read.
        AudioRecord mRecord = new AudioRecord(0, frequency, channelConfiguration, audioEncoding, bufferSize*100);
        short[] buffer = new short[bufferSize];
        try {
            mRecord.startRecording();
        } catch (Exception e) {
            mRecord.release();
            return -2;
        }

        if (mRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            mRecord.stop();
            mRecord.release();
             Log.d("CheckAudioPermission", "录音机被占用");
            return -1;
        } else {
            int r = mRecord.read(buffer, 0, bufferSize);
            mRecord.stop();
            mRecord.release();
            if (r <= 0) {
                Log.d("CheckAudioPermission", "录音的结果为空");
                return -2;
            } else {
                //录音机没占用
                return 1;
            }
        }
    }
}
