/*
 * Extends the form request with a list of files. With no files the body comes from
 * RequestBuilderBase. Otherwise a multipart form carries every non-null parameter, followed by one
 * part per file sent as application/octet-stream.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件的表单请求（POST）：有文件时以 multipart 提交参数和文件，没有文件时同普通表单。
 */
public class RequestClient extends RequestBuilderBase {
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private final List<DisplayNameFile> files = new ArrayList<>();

    public RequestClient(String path) {
        super(path);
    }

    public HeaderRequestBuilder addFile(String key, String path) {
        return addFilePart(new DisplayNameFile(key, path));
    }

    /** 文件以 alias 为表单字段名、以 displayName 为文件名上传 */
    public HeaderRequestBuilder addFilePart(DisplayNameFile file) {
        files.add(file);
        return this;
    }

    @Override
    public RequestBody buildRequestBody() {
        if (files.isEmpty()) {
            // Without files the parent decides, so a JSON body or a plain form still applies. Once
            // a file is added, any JSON text is ignored and the parameters travel as multipart
            // fields.
            return super.buildRequestBody();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> p : getParams().entrySet()) {
            if (p.getValue() != null) {
                body.addFormDataPart(p.getKey(), String.valueOf(p.getValue()));
            }
        }
        for (DisplayNameFile file : files) {
            body.addFormDataPart(file.getAlias(), file.getDisplayName(), RequestBody.create(OCTET, file));
        }
        return body.build();
    }
}
