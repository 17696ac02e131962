// Stand-in for RongCloud IM (not served): the download interceptor types the code completes.
package io.rong.imlib.filetransfer.download;

import java.net.HttpURLConnection;

public class MediaDownloadEngine {

    public interface HttpDownloadInterceptor {

        interface Callback {
            void onComplete(HttpURLConnection connection);
        }
    }
}
