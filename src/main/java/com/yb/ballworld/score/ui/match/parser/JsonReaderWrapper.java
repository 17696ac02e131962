/*
 * Wraps android.util.JsonReader so that IOExceptions are printed and replaced by fallback values
 * instead of being thrown. Callers walk JSON as with JsonReader itself: begin an object or array,
 * loop on hasNext, read nextName and a value, end it, then close. Structural calls report success
 * as a boolean. Typed reads return false, 0 or null on failure, and a JSON null in place of a
 * value is consumed and mapped to the same fallback.
 */
package com.yb.ballworld.score.ui.match.parser;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public class JsonReaderWrapper {
    /**
     * Every method delegates to this single reader, so the wrapper shares its position in the
     * input.
     */
    private JsonReader jsonReader;

    public JsonReaderWrapper(JsonReader jsonReader) {
        this.jsonReader = jsonReader;
    }

    public JsonReaderWrapper(StringReader reader) {
        this.jsonReader = new JsonReader(reader);
    }

    public JsonReaderWrapper(String json) {
        this.jsonReader = new JsonReader(new StringReader(json));
    }

    /**
     * Returns false only when the underlying reader throws IOException, for example on malformed
     * text.
     */
    public boolean beginArray() {
        try {
            jsonReader.beginArray();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean beginObject() {
        try {
            jsonReader.beginObject();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Catches IllegalStateException as well as IOException, so neither escapes close.
     */
    public void close() {

        try {
            jsonReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public boolean endArray() {
        try {
            jsonReader.endArray();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean endObject() {
        try {
            jsonReader.endObject();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * A read failure reports false, which ends a caller's hasNext loop instead of throwing.
     */
    public boolean hasNext() {
        try {
            return jsonReader.hasNext();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isLenient() {
        return jsonReader.isLenient();
    }

    /**
     * peek yields null after an IOException, so a failed peek counts as not null and the typed
     * read runs.
     */
    public boolean isNull() {
        return peek() == JsonToken.NULL;
    }

    /**
     * default: false
     */
    public boolean nextBoolean() {
        // The null token is skipped so the cursor moves past it; otherwise the next read would hit
        // the same null again.
        if (isNull()) {
            skipValue();
        } else {
            try {
                return jsonReader.nextBoolean();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public double nextDouble() {
        if (isNull()) {
            skipValue();
        } else {
            try {
                return jsonReader.nextDouble();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * As with nextDouble and nextLong, both a JSON null and an IO failure give 0, so a real 0
     * cannot be told apart from a missing value.
     */
    public int nextInt() {
        if (isNull()) {
            skipValue();
        } else {
            try {
                return jsonReader.nextInt();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public long nextLong() {
        if (isNull()) {
            skipValue();
        } else {
            try {
                return jsonReader.nextLong();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * A null token here is skipped and null is returned, the same result as an IO failure.
     */
    public String nextName() {
        if (isNull()) {
            skipValue();
        } else {
            try {
                return jsonReader.nextName();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void nextNull() {
        try {
            jsonReader.nextNull();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for both a JSON null and an IO failure, so callers must null-check string
     * fields.
     */
    public String nextString() {
        if (isNull()) {
            skipValue();
        } else {
            try {
                return jsonReader.nextString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null on IOException, and callers that compare tokens treat that as no match.
     */
    public JsonToken peek() {
        try {
            return jsonReader.peek();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void setLenient(boolean lenient) {
        jsonReader.setLenient(lenient);
    }

    public void skipValue() {
        try {
            jsonReader.skipValue();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
