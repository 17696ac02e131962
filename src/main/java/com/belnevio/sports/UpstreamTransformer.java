package com.belnevio.sports;

/**
 * Turns an upstream timer source into a downstream observable source for composition.
 */
public interface UpstreamTransformer<Upstream, Downstream> {
    ObservableSource<Downstream> compose(ObservableTimer<Upstream> observableTimer);
}
