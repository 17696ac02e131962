/*
 * Implements sqlcipher's DatabaseErrorHandler and keeps a DatabaseHelper and a database path, both
 * fixed at construction and exposed as public final fields.
 */
package com.belnevio.sports;

import com.netease.nimlib.database.DatabaseHelper;

import net.sqlcipher.DatabaseErrorHandler;

public final class DbCorruptionHandler implements DatabaseErrorHandler {
	public final DatabaseHelper handler;
	public final String path;


	public DbCorruptionHandler(DatabaseHelper handler, String path) {
		this.handler = handler;
		this.path = path;
	}
}
