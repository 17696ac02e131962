package com.belnevio.sports;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Okio;

/** The upload body with progress: what it writes reaches the sink it is handed. */
public class ProgressRequestBodyTest {

    /** A retried or redirected upload writes the body again into the new connection's sink. */
    @Test
    public void aSecondWriteReachesTheNewSink() throws Exception {
        ProgressRequestBody body = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("text/plain"), "hello"), null);
        ByteArrayOutputStream first = new ByteArrayOutputStream();
        ByteArrayOutputStream second = new ByteArrayOutputStream();

        body.writeTo(Okio.buffer(Okio.sink(first)));
        body.writeTo(Okio.buffer(Okio.sink(second)));

        assertEquals("hello", first.toString("UTF-8"));
        assertEquals("hello", second.toString("UTF-8"));
    }
}
