package com.belnevio.sports;

/**
 * Task that yields a boolean and may throw any checked exception.
 */
public interface BooleanTask {
    /**
     * computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    boolean execute() throws Exception ;

}
