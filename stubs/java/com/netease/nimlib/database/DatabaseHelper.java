// Stand-in for the NetEase IM SDK (not served): an internal database helper of the SDK, which the code
// only holds as a field type (type only).
package com.netease.nimlib.database;

public class DatabaseHelper {
}
