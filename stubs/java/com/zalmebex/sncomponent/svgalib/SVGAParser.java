// Stand-in for the SVGA player library (relocated under the app's package, not served): reads an .svga file from the
// assets or a URL on a worker thread and answers on the main thread with its canvas size, frame rate and frame count
// (format 2: zlib-deflated protobuf MovieEntity, whose field 2 holds the MovieParams; format 1: a zip with
// movie.spec JSON). The sprites are not decoded. A missing or unreadable file answers onError.
package com.zalmebex.sncomponent.svgalib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private SVGAParser shared;

        public synchronized SVGAParser shareParser() {
            if (shared == null) {
                shared = new SVGAParser(null);
            }
            return shared;
        }
    }

    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        // The library logs and returns without any callback when no context is set; this stub
        // throws instead, so the shared parser, built with a null context, fails here until init()
        // supplies one.
        if (context == null) {
            throw new IllegalStateException("SVGAParser not initialised");
        }
        WORKER.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                answer(parse(readAll(in)), callback);
            } catch (Exception e) {
                answer(null, callback);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        // The library keeps downloaded files in its cache and reuses them; this stub fetches the
        // URL again on every call, with fixed 10 s connect and 20 s read timeouts.
        WORKER.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setConnectTimeout(10_000);
                c.setReadTimeout(20_000);
                try (InputStream in = c.getInputStream()) {
                    answer(parse(readAll(in)), callback);
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                answer(null, callback);
            }
        });
    }

    private void answer(SVGAVideoEntity entity, ParseCompletion callback) {
        main.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            return parseSpecZip(data);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buf, 0, n);
        }
        inflater.end();
        return parseMovie(out.toByteArray());
    }

    private static SVGAVideoEntity parseSpecZip(byte[] data) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                // The library also reads a movie.binary entry from a zip; this stub looks only for
                // movie.spec, so a zip that holds just the binary entry returns null here and the
                // caller gets onError.
                if (e.getName().endsWith("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                    JSONObject box = movie.optJSONObject("viewBox");
                    return new SVGAVideoEntity(box == null ? 0 : (float) box.optDouble("width"),
                            box == null ? 0 : (float) box.optDouble("height"), movie.optInt("fps", 20), movie.getInt("frames"));
                }
            }
        }
        return null;
    }

    /** MovieEntity: field 2 (params) = MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames} */
    private static SVGAVideoEntity parseMovie(byte[] b) throws IOException {
        int[] pos = {0};
        while (pos[0] < b.length) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3), type = (int) (key & 7);
            if (field == 2 && type == 2) {
                int len = (int) varint(b, pos);
                int end = pos[0] + len;
                float w = 0, h = 0;
                int fps = 20, frames = 0;
                while (pos[0] < end) {
                    long k = varint(b, pos);
                    int f = (int) (k >>> 3), t = (int) (k & 7);
                    if (t == 5) {
                        float v = Float.intBitsToFloat((b[pos[0]] & 0xff) | (b[pos[0] + 1] & 0xff) << 8
                                | (b[pos[0] + 2] & 0xff) << 16 | (b[pos[0] + 3] & 0xff) << 24);
                        pos[0] += 4;
                        if (f == 1) {
                            w = v;
                        } else if (f == 2) {
                            h = v;
                        }
                    } else if (t == 0) {
                        long v = varint(b, pos);
                        if (f == 3) {
                            fps = (int) v;
                        } else if (f == 4) {
                            frames = (int) v;
                        }
                    } else {
                        skip(b, pos, t);
                    }
                }
                return frames > 0 ? new SVGAVideoEntity(w, h, fps, frames) : null;
            }
            skip(b, pos, type);
        }
        return null;
    }

    private static long varint(byte[] b, int[] pos) throws IOException {
        long v = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) {
                throw new IOException("truncated");
            }
            byte x = b[pos[0]++];
            v |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) {
                return v;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(byte[] b, int[] pos, int type) throws IOException {
        switch (type) {
            case 0:
                varint(b, pos);
                break;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                pos[0] += (int) varint(b, pos);
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                throw new IOException("bad wire type");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
