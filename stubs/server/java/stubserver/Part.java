package stubserver;

/**
 * Stand-in back end (stubs/server): one part of the app's API (one handler file per part). A part
 * registers its paths in {@link #routes}; StubServer.PARTS lists the parts.
 */
public interface Part {
    void routes(Routes r);
}
