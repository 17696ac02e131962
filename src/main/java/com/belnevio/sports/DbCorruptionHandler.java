package com.belnevio.sports;

import com.netease.nimlib.h.b.b;

import net.sqlcipher.DatabaseErrorHandler;

/**
 * Keeps the handler and the database path passed in; both fields are final.
 */
public final class DbCorruptionHandler implements DatabaseErrorHandler {
	public final b handler;
	public final String path;


	public DbCorruptionHandler(b handler, String path) {
		this.handler = handler;
		this.path = path;
	}
}
