package stubserver;

/** Stand-in back end (stubs/server): placeholder, filled below. */
public final class InfoPart implements Part {
    @Override
    public void routes(Routes r) {
    }
}
