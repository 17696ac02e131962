/*
 * Singleton with two system helpers. One runs a command in an sh process and returns its standard
 * output as a string. The other reads an Android system property through reflection. Both return
 * null on failure instead of throwing, so callers must check for null.
 */
package com.belnevio.sports;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class SystemShell {

    private SystemShell() {}

    public final static SystemShell getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Defers creating the singleton until the first getInstance call, and class initialization
     * makes that creation happen once.
     */
    private static class Holder {
        private static final SystemShell INSTANCE = new SystemShell();
    }

    private static String readStream(BufferedInputStream inputStream) {
        if (inputStream == null) {
            // A null stream gives an empty string, not null.
            return "";
        }
        StringBuilder sb = new StringBuilder();
        byte[] buf = new byte[512];
        int len;
        try {
            // Reads 512-byte chunks until -1 at end of stream.
            while (true) {
                len = inputStream.read(buf);
                if (len > 0) {
                    sb.append(new String(buf, 0, len));
                }
                if (len < 0) {
                    break;
                }
            }
        } catch (Exception e) {
            // Read errors are printed, and whatever was read before the error is still returned.
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Runs the command in a new sh process and returns its output, or null if it fails.
     */
    public String runShellCommand(String command) {
        Process process = null;
        BufferedInputStream is = null;
        BufferedOutputStream os = null;

        try {
            // Starts sh and sends the command through its stdin rather than passing it as an
            // argument.
            process = Runtime.getRuntime().exec("sh");
            // Only standard output is captured; error output is not read.
            os = new BufferedOutputStream(process.getOutputStream());
            is = new BufferedInputStream(process.getInputStream());

            os.write(command.getBytes());
            // The newline ends the command line, and closing stdin right after gives sh end of
            // input, so it exits after the command and readStream can reach -1.
            os.write('\n');

            os.flush();
            os.close();
            // Output is read before waiting so the process never blocks on a full pipe.
            String output = readStream(is);
            process.waitFor();

            return output;
        } catch (Exception e) {
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                // The process is destroyed on the success path too, after waitFor has returned.
                process.destroy();
            }
        }

        // Reached only after a caught exception, and by then the finally block has closed both
        // streams and destroyed the process.
        return null;
    }


    public String getSystemProperty(String propName) {
        try {
            // Calls the static get method of android.os.SystemProperties by reflection; any
            // failure, such as a missing class or method, gives null.
            Class mClassType = Class.forName("android.os.SystemProperties");
            Method get = mClassType.getMethod("get", String.class);
            Object object = get.invoke(null, propName);
            if (object == null) {
                return null;
            } else {
                return (String) object;
            }
        } catch (Throwable ex) {
            return null;
        }
    }

}
