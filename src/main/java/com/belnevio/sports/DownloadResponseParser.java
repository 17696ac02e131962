/*
 * Writes a download response body to the given file path and returns that same path as the parsed
 * result.
 */
package com.belnevio.sports;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载
 */
public class DownloadResponseParser implements ResponseConverter<String> {
   private String filePath;

   public DownloadResponseParser(String filePath) {
      this.filePath = filePath;
   }

   @Override
   public String onParse(Response response) throws IOException {
      ResponseBody body = ErrorMessageUtil.getBody(response);
      // The response is logged against the target path before its body stream is read and written.
      Logger4.recordResponse(response, filePath);
      // 有 Content-Range 时续写到已有文件
      boolean append = response.header("Content-Range") != null;
      IoUtils.writeStreamToPath(body.byteStream(), filePath, append);
      return filePath;
   }
}
