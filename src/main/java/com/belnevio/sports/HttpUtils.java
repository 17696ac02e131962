/*
 * Performs HTTP requests with HttpURLConnection: GETs whose result goes into a ResultWrapper or a
 * StringResultListener, a probe that checks a response header and a JSON code, form POSTs, and
 * file downloads. The GET paths first append parameters with buildUrl, then let UrlSigner rewrite
 * the URL from the headers and method. They open the connection through openConnection2, which
 * sets the method and timeouts. Response bodies are read as UTF-8 line by line and joined without
 * line breaks, and each connection is disconnected in a finally block. Exceptions caught inside a
 * request become an error result, a listener error, false or null.
 */
package com.belnevio.sports;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class HttpUtils {

    /**
     * @param url       请求地址
     * @param headerMap 请求头
     * @param params    请求参数
     */
    public static ResultWrapper requestGet(String url, Map<String, String> headerMap, Map<String, String> params) {
        // Request failures are not thrown: a 200 response puts the body in the wrapper's message,
        // and any other status or any exception puts an error in it instead.
        HttpURLConnection connection = null;
        String urlString = buildUrl(url, params);
        ResultWrapper wrapper = new ResultWrapper();
        try {
            //处理sign
            urlString = UrlSigner.getInstance().signUrl(urlString, headerMap, "get");
            // The signed URL, not the one from buildUrl, is the one requested and logged on
            // failure.
            URL url1 = new URL(urlString);
            connection = openConnection2("GET", url1);
            if (headerMap != null) {
                for (String key : headerMap.keySet()) {
                    connection.setRequestProperty(key, headerMap.get(key));
                }
            }
            connection.connect();
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                //将流转换为字符串
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String temp;
                StringBuffer stringBuffer = new StringBuffer();
                // readLine drops line terminators and nothing is added back, so a body "a\nb"
                // becomes "ab".
                while ((temp = reader.readLine()) != null) {
                    stringBuffer.append(temp);
                }
                reader.close();
                inputStream.close();
                wrapper.setMessage(stringBuffer.toString());
            } else {
                DpLogger.error("urlString:" + urlString);
                // Any status other than 200, including other 2xx codes, becomes a
                // NetworkErrorException carrying the code.
                wrapper.setError(new NetworkErrorException("response err code:" + connection.getResponseCode()));
            }
        } catch (Exception e) {
            DpLogger.error("urlString:" + urlString);
            wrapper.setError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return wrapper;
    }

    /**
     * @param url           请求接口地址
     * @param configPath    配置文件地址
     * @param headMap       请求头
     * @param params        请求参数
     * @param resultPintest 服务器结果回调
     */
    public static void requestApi(RequestConfig config, Context context,
                                  String url, String configPath,
                                  Map<String, String> headMap,
                                  Map<String, String> params,
                                  StringResultListener resultPintest) {
        // Same flow as requestGet, but headers are merged from the config's provider and the
        // caller, an auth header is added, and the outcome goes to resultPintest instead of a
        // return value.
        HttpURLConnection connection = null;
        String urlString = buildUrl(url, params);// 多参数
        try {
            Map<String, String> headers = null;
            if (config != null && config.getHeaderProvider() != null) {
                // The provider sees the URL with its parameters but before signing.
                headers = config.getHeaderProvider().getHeaders(urlString);
            }

            if (headers == null) {
                headers = new HashMap<>();
            }

            if (headMap != null && !headMap.isEmpty()) {
                // Caller headers are added after the provider's, so on a duplicate key the
                // caller's value wins.
                headers.putAll(headMap);
            }

            //生成API安全解决方案中的加密头
            String apiAuthEncodeKey = ApiAuthHelper.buildAuthHeader(context, configPath, urlString);

            //处理sign
            urlString = UrlSigner.getInstance().signUrl(urlString, headers, "get");

            // The auth value was built from the unsigned URL, since buildAuthHeader ran before
            // signUrl.
            URL url1 = new URL(urlString);
            connection = openConnection2("GET", url1);

            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
            // 加入header中
            if (!TextUtils.isEmpty(apiAuthEncodeKey)) {
                // Set after the merged headers, so it replaces any X-JSL-API-AUTH entry among
                // them; a null or empty value adds nothing.
                connection.setRequestProperty("X-JSL-API-AUTH", apiAuthEncodeKey);
            }

            connection.connect();
            // The status is read for logging before it is checked; HttpURLConnection returns the
            // same cached code on the second call.
            DpLogger.error("urlString:" + urlString + ", ResponseCode:" + connection.getResponseCode());
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                //将流转换为字符串
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String temp;
                StringBuffer stringBuffer = new StringBuffer();
                while ((temp = reader.readLine()) != null) {
                    stringBuffer.append(temp);
                }
                reader.close();
                inputStream.close();
                resultPintest.onResult(stringBuffer.toString());
            } else {
                DpLogger.error("urlString:" + urlString);
                resultPintest.onError(new NetworkErrorException("response err code:" + connection.getResponseCode()));
            }
        } catch (Exception e) {
            DpLogger.error("urlString:" + urlString);
            if (resultPintest != null) {
                resultPintest.onError(e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    /**
     * Returns true only when the response has an x-hit-server header, matched ignoring case, whose
     * joined values equal "origin" ignoring case. The status must also be 200 and the body a JSON
     * object whose code field is 200. Every other outcome, including any exception, returns false.
     */
    public static boolean checkApiStatus(Context context, String url, String configPath, Map<String, String> headMap, Map<String, String> params) {
        HttpURLConnection connection = null;
        String urlString = buildUrl(url, params);// 多参数

        try {
            //生成API安全解决方案中的加密头
            String apiAuthEncodeKey = ApiAuthHelper.buildAuthHeader(context, configPath, urlString);

            //处理sign
            urlString = UrlSigner.getInstance().signUrl(urlString, headMap, "get");

            URL url1 = new URL(urlString);
            connection = openConnection2("GET", url1);
            // Five-second connect and read timeouts replace the 8 and 10 seconds set by
            // openConnection2, so the probe gives up sooner.
            connection.setConnectTimeout(5 * 1000);
            connection.setReadTimeout(5 * 1000);
            if (headMap != null) {
                for (String key : headMap.keySet()) {
                    connection.setRequestProperty(key, headMap.get(key));
                }
            }

            // 加入header中
            if (!TextUtils.isEmpty(apiAuthEncodeKey)) {
                connection.setRequestProperty("X-JSL-API-AUTH", apiAuthEncodeKey);
            }

            connection.connect();
            DpLogger.error("urlString:" + urlString + ", ResponseCode:" + connection.getResponseCode());
            Map<String, List<String>> headerMaps = connection.getHeaderFields();

            if (headerMaps != null) {
                for (Map.Entry<String, List<String>> entry : headerMaps.entrySet()) {
                    String key = entry.getKey();

                    if ("x-hit-server".equalsIgnoreCase(key)) {
                        String value = joinHeaderValues(entry.getValue());
                        DpLogger.error("key:" + key + ",value=" + value);
                        if ("origin".equalsIgnoreCase(value)) {
                            if (connection.getResponseCode() == 200) {
                                InputStream inputStream = connection.getInputStream();
                                //将流转换为字符串
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                                String temp;
                                StringBuffer stringBuffer = new StringBuffer();
                                while ((temp = reader.readLine()) != null) {
                                    stringBuffer.append(temp);
                                }
                                reader.close();
                                inputStream.close();
                                //json解析
                                String getResponseMessage = stringBuffer.toString();
                                DpLogger.error("getResponseMessage:" + getResponseMessage);

                                // A body that is not a JSON object makes JSONObject throw, and the
                                // catch turns that into false.
                                JSONObject object = new JSONObject(getResponseMessage);
                                if (object.has("code")) {
                                    int code = object.getInt("code");
                                    if (code == 200) {
                                        return true;
                                    }
                                }

                            }
                        }
                    }

                }
            }

        } catch (Exception e) {
            DpLogger.error("urlString:" + urlString);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return false;
    }


    /**
     * @param url       请求地址
     * @param headerMap 请求头
     * @param params    请求参数
     */
    public static void postForm(String url, Map<String, String> headerMap, Map<String, String> params, StringResultListener listener) {
        // The body is built as key=value pairs joined by '&' in the map's iteration order, with
        // keys and values appended unencoded; a null map gives an empty body.
        StringBuffer sb1 = new StringBuffer();
        if (params != null) {
            for (String key : params.keySet()) {
                if (sb1.length() != 0) sb1.append("&");
                sb1.append(key).append("=").append(params.get(key));
            }
        }
        HttpURLConnection connection = null;
        try {
            // Only the bare url is signed, with the "post" method; the parameters travel in the
            // body, not the query string.
            String signedUrl = UrlSigner.getInstance().signUrl(url, headerMap, "post");
            URL url1 = new URL(signedUrl);
            connection = openConnection2("POST", url1);

            //设置通用的请求属性
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            // Content-Length counts UTF-8 bytes, not chars: "a=1&b=é" is 7 chars but 8 bytes.
            connection.setRequestProperty("Content-Length", String.valueOf(sb1.toString().getBytes("UTF-8").length));
            if (headerMap != null) {
                // Caller headers are set after the defaults, so they replace accept, connection or
                // Content-Length on the same key.
                for (String key : headerMap.keySet()) {
                    connection.setRequestProperty(key, headerMap.get(key));
                }
            }
            //设置运行参数
            connection.setDoInput(true);
            connection.setDoOutput(true);

            //发送请求
            connection.connect();
            //获取URLConnection对象对应的输出流
            PrintWriter out = new PrintWriter(connection.getOutputStream());
            //发送请求参数
            out.write(sb1.toString());
            //flush输出流的缓冲
            out.flush();
            out.close();
            // The body is fully written and the writer closed before the status is read.
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                //将流转换为字符串
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String temp;
                StringBuffer stringBuffer = new StringBuffer();
                while ((temp = reader.readLine()) != null) {
                    stringBuffer.append(temp);
                }
                reader.close();
                inputStream.close();
                listener.onResult(stringBuffer.toString());
            } else {
                DpLogger.error("urlString:" + url);
                listener.onError(new NetworkErrorException("response err code:" + connection.getResponseCode()));
            }
        } catch (Exception e) {
            DpLogger.error("urlString:" + url);
            if (listener != null) {
                listener.onError(e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    //下载文件到指定目录
    public static File downloadFile(String urlString, File targetDir) {
        // Returns the saved file, or null after an IOException, in which case a partly written
        // file is deleted; other exception types are not caught here.
        HttpURLConnection conn = null;
        URL url;
        FileOutputStream newFile = null;
        InputStream is = null;
        File file = null;
        try {
            url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_13_4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.139 Safari/537.36");
            // One 302 is followed by hand: the Location value becomes the new URL, and that URL is
            // also used for the file name; a further redirect is not handled by this code.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                urlString = conn.getHeaderField("Location");
                conn = (HttpURLConnection) new URL(urlString).openConnection();
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_13_4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.139 Safari/537.36");
            }

            conn.getContentLength();
            Map<String, List<String>> headerFields = conn.getHeaderFields();

            // Missing directories are created; the mkdirs result is not checked, so a failure
            // shows up as an IOException from FileOutputStream.
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            // getName keeps only the last path element of the derived name, so "a/b.txt" is saved
            // as "b.txt" inside targetDir.
            file = new File(targetDir, new File(getFileName(urlString, headerFields)).getName());
            newFile = new FileOutputStream(file);
            is = conn.getInputStream();
            byte[] temp = new byte[1024];
            int i;
            // Copies in chunks of up to 1024 bytes until read returns -1.
            while ((i = is.read(temp)) != -1) {
                newFile.write(temp, 0, i);
                newFile.flush();
            }
            newFile.close();
            is.close();
            conn.disconnect();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            IoUtils.closeQuietly(newFile);
            // file is set only once a name was derived, so this delete removes a partly written
            // download.
            if (file != null) {
                file.delete();
            }
        } finally {
            IoUtils.closeQuietly(newFile, is);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Takes the text after the last '/' of the URL. If its extension, the text after the last '.',
     * is longer than four chars or contains '?', the name comes from the first Content-Disposition
     * value instead, or is a random UUID when that value names no filename. The result is
     * URL-decoded as UTF-8.
     */
    private static String getFileName(String urlString, Map<String, List<String>> headerFields) throws UnsupportedEncodingException {
        String ext = "";
        // E.g. ".../files/report.pdf" gives "report.pdf" with ext "pdf", which is short enough to
        // keep as the name.
        String filename = urlString.substring(urlString.lastIndexOf("/") + 1);

        if (filename.contains(".")) {
            ext = filename.substring(filename.lastIndexOf(".") + 1);
        }
        // E.g. "file.php?id=7" has ext "php?id=7", which contains '?', so the header is consulted;
        // a name with no '.' keeps an empty ext and is used as is.
        if (ext.length() > 4 || ext.contains("?")) {
            List<String> params = headerFields.get("Content-Disposition");
            String contDis = params != null && !params.isEmpty() ? params.get(0) : null;

            if (contDis != null && contDis.contains("filename")) {
                // Skips "filename" plus one char for the '=': 'attachment; filename="a b.zip"'
                // yields "\"a b.zip\"", which the trim and quote removal below turn into "a
                // b.zip".
                filename = contDis.substring(contDis.lastIndexOf("filename") + 9);
                int semi = filename.indexOf(';');
                if (semi >= 0) {
                    filename = filename.substring(0, semi);
                }
                filename = filename.trim().replace("\"", "");
            } else {
                filename = UUID.randomUUID().toString();
            }
        }
        // URLDecoder also turns '+' into a space, so "a+b.zip" is saved as "a b.zip".
        filename = URLDecoder.decode(filename, "UTF-8");
        return filename;
    }

    /**
     * 打开连接并设置请求方式与超时，https时配置证书与域名校验
     */
    private static HttpURLConnection openConnection2(String method, URL url1) throws IOException {
        // Only configures the connection; nothing is sent until connect, or until a status or
        // stream is requested.
        HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(10000);

        //协议判断
        if ("https".equals(url1.getProtocol())) {
            // For https URLs, NetworkUtils.trustAllCertificates is called and any exception it
            // throws is printed and ignored.
            try {
                NetworkUtils.trustAllCertificates();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sets HttpsURLConnection's default hostname verifier, which applies to every HTTPS
            // connection created afterwards in the process, not only this one.
            HttpsURLConnection.setDefaultHostnameVerifier(NetworkUtils.getTrustAllVerifier());
        }

        return connection;
    }

    /**
     * Appends each pair whose key and value are non-null, with "?" before the first and "&" before
     * the rest, in the map's iteration order and without encoding: "base" with {a=1, b=null, c=x}
     * may give "base?a=1&c=x".
     */
    private static String buildUrl(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        boolean isFirst = true;
        if (params != null && params.size() > 0) {
            for (String s : params.keySet()) {
                // A skipped pair does not use up the "?", so the first kept pair still gets it.
                if (s == null || params.get(s) == null) {
                    continue;
                }
                if (isFirst) {
                    isFirst = false;
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append(s);
                sb.append("=");
                sb.append(params.get(s));
            }
        }
        return sb.toString();
    }

    public static String normalizeUrl(String urls) {
        String url = urls;
        if (TextUtils.isEmpty(url)) return "";
        if (!url.startsWith("http")) {
            url = ProtocolConfig.getScheme() + "://" + url;
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    /**
     * Concatenates the values with no separator and trims the result, so [" origin"] gives
     * "origin"; a null list gives "".
     */
    private static String joinHeaderValues(List<String> values) {
        if (values != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String item : values) {
                stringBuffer.append(item);
            }
            return stringBuffer.toString().trim();
        }

        return "";
    }
}
