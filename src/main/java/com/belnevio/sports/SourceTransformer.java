package com.belnevio.sports;

/**
 * Reshapes an ApiObservable2 chain (for example, moves it to other threads).
 */
public interface SourceTransformer<Upstream, Downstream> {
    ObservableSource2<Downstream> applyObservable(ApiObservable2<Upstream> upstream);
}
