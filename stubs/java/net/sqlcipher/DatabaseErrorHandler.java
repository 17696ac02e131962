/*
 * Stand-in for SQLCipher's corruption handler type (the served AAR needs a native library): the app's
 * database is plain SQLite here, so nothing ever reports a corrupt encrypted database.
 */
package net.sqlcipher;

public interface DatabaseErrorHandler {
}
