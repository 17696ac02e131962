/*
 * Unchecked exception that carries only a message and adds no fields or behaviour.
 */
package com.belnevio.sports;

/**
 * <pre>
 *     desc   : 代表一个运行时异常
 * </pre>
 */

public final class ScoreRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    public ScoreRuntimeException( String message) {
        super(message);
    }
}
