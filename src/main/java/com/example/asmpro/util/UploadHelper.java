package com.example.asmpro.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the part map of a multipart upload (img_up): each file becomes one part that carries its
 * file name in the key.
 */
public class UploadHelper {
    private static final UploadHelper INSTANCE = new UploadHelper();
    private final Map<String, RequestBody> params = new HashMap<>();

    public static UploadHelper getInstance() {
        return INSTANCE;
    }

    public void clear() {
        params.clear();
    }

    public void addParameter(String key, File file) {
        params.put(key + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    public Map<String, RequestBody> builder() {
        return params;
    }
}
