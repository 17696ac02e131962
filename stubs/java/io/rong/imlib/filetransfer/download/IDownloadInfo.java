// Stand-in for RongCloud IM (not served): what a download is about (type only).
package io.rong.imlib.filetransfer.download;

public interface IDownloadInfo {
}
