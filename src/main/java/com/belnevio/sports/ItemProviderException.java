/*
 * Unchecked exception, a subclass of IllegalArgumentException, that carries only a message for
 * provider registration errors.
 */
package com.belnevio.sports;

/**
 * 登记条目提供者出错时抛出（例如提供者为 null）
 */
public class ItemProviderException extends IllegalArgumentException {

    public ItemProviderException(String message) {
        super(message);
    }
}
