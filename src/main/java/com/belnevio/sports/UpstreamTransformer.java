package com.belnevio.sports;

/**
 * Turns an upstream flowable chain into a downstream publisher for composition.
 */
public interface UpstreamTransformer<Upstream, Downstream> {
    FlowPublisher<Downstream> compose(FlowStream<Upstream> upstream);
}
