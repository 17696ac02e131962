// Stand-in for RongCloud IM (not served): a file transfer request (type only).
package io.rong.imlib.filetransfer;

public class Request {
}
