package stubserver;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in back end (stubs/server): an answer sent as it is, without the JSON envelope (domain list
 * sources, pictures).
 */
public final class Raw {
    final String contentType;
    final byte[] body;

    public Raw(String contentType, byte[] body) {
        this.contentType = contentType;
        this.body = body;
    }

    public static Raw text(String s) {
        return new Raw("text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }
}
