/*
 * Sends one multipart/form-data POST over HttpURLConnection: each entry of the optional extra map
 * becomes a text part, then the file named by filePath becomes a binary part under fileKey, then
 * the closing boundary is written. The status code decides the outcome: for 2xx the whole body is
 * read and returned as UTF-8 text, any other status returns null without reading the body. Every
 * exception is printed and also returns null, and the connection is disconnected on every path.
 * upload blocks the calling thread for the whole exchange.
 */
package com.belnevio.sports;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 以 multipart/form-data 把一个文件（字段名 fileKey）和附加参数 POST 到 serverUrl；
 * upload() 成功（2xx）时返回应答正文，失败返回 null。
 */
public class FileUploader {
    /**
     * Part separator; it must not occur inside any field value or file content, because the
     * receiver splits the body on it.
     */
    private static final String BOUNDARY = "----FileUploaderBoundary7MA4YWxk";
    /**
     * multipart/form-data needs CRLF line endings between headers and parts.
     */
    private static final String LINE_END = "\r\n";

    private final String serverUrl;
    private final String filePath;
    private final String fileKey;
    private final Map<String, String> extraParams;

    public FileUploader(String serverUrl, String filePath, String fileKey, Map<String, String> extraParams) {
        this.serverUrl = serverUrl;
        this.filePath = filePath;
        this.fileKey = fileKey;
        this.extraParams = extraParams;
    }

    public String upload() {
        HttpURLConnection connection = null;
        try {
            File file = new File(filePath);
            connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            // setDoOutput must be set before getOutputStream, otherwise no request body can be
            // sent.
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // Timeouts in milliseconds: 15 seconds to connect, 30 seconds of silence while
            // reading.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            // A null map skips the text parts; each value is written as UTF-8 with no escaping of
            // quotes or line breaks.
            if (extraParams != null) {
                for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                    out.write(("--" + BOUNDARY + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END + LINE_END
                            + entry.getValue() + LINE_END).getBytes(StandardCharsets.UTF_8));
                }
            }
            // File-part headers: field name fileKey, filename taken from the last path segment, a
            // generic binary content type, and the blank line that ends the headers.
            out.write(("--" + BOUNDARY + LINE_END
                    + "Content-Disposition: form-data; name=\"" + fileKey + "\"; filename=\"" + file.getName() + "\"" + LINE_END
                    + "Content-Type: application/octet-stream" + LINE_END + LINE_END).getBytes(StandardCharsets.UTF_8));
            // Copied in 8 KB chunks so the whole file is never held in memory; a missing file
            // throws into the catch below and upload returns null.
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // The leading CRLF ends the file data; the trailing two dashes mark the last boundary.
            out.write((LINE_END + "--" + BOUNDARY + "--" + LINE_END).getBytes(StandardCharsets.UTF_8));
            out.flush();
            out.close();
            // getResponseCode completes the request and blocks until the status line arrives.
            int code = connection.getResponseCode();
            // Any status outside 200–299, such as 404 or 500, yields null.
            if (code < 200 || code >= 300) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            // Decoded as UTF-8 whatever charset the server declares.
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
