package stubserver;

/** Stand-in back end (stubs/server): placeholder, filled below. */
public final class LibraryPart implements Part {
    @Override
    public void routes(Routes r) {
    }
}
