package stubserver;

/**
 * Stand-in back end (stubs/server): one API path's answer. Returns the envelope's data (a Gson tree,
 * a record or a plain value); throws {@link Fail} for an error envelope.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Req r) throws Exception;
}
