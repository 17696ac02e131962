/*
 * DownstreamSubscriber for T that redeclares onSubscribe, which receives the upstream
 * Subscription, and adds no other members.
 */
package com.belnevio.sports;

public interface TypedObserver<T> extends DownstreamSubscriber<T> {

    @Override
    void onSubscribe(Subscription upstream);

}
