// Stand-in for the OpenInstall SDK (not served): the install data type the code's callback receives
// (type only).
package io.openinstall.sdk;

public class InstallData {
}
