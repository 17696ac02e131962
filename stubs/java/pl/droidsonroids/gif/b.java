// Stand-in for android-gif-drawable (the served AAR decodes in a native library): b is the shrunk build's name of the GIF drawable made from bytes.
package pl.droidsonroids.gif;

import androidx.annotation.NonNull;

import java.io.IOException;

public class b extends GifDrawable {

    public b(@NonNull byte[] bytes) throws IOException {
        super(bytes);
    }
}
