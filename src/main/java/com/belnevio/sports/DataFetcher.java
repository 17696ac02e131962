package com.belnevio.sports;

import com.hpplay.glide.Priority;

import java.io.IOException;

/**
 * A common interface for fetching data from a data source.
 *
 * @param <T> The type of data that will be loaded.
 */
public interface DataFetcher<T> {

    /**
     * Fetch data from which a resource can be decoded.
     *
     * @param priority The load priority.
     * @return the fetched data.
     * @throws IOException if fetching the data fails.
     */
    T loadData(Priority priority) throws IOException;

    /**
     * Cleanup or recycle any resources used by this data fetcher.
     */
    void cleanup();

    /**
     * Returns a string identifying this fetcher's data.
     */
    String getId();

    /**
     * Attempt to cancel this fetch.
     */
    void cancel();

}
