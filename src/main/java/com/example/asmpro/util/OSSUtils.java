package com.example.asmpro.util;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * The object storage client that pictures and videos are uploaded with.
 */
public class OSSUtils {
    private static final String ENDPOINT = System.getProperty("asmpro.oss", "http://oss.example");

    public static OSS getOss(Context context) {
        // An endpoint given by IP address (the server stand-in) gets its requests with this Host
        // header; without one the client fails.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(Uri.parse(ENDPOINT).getHost());
        return new OSSClient(context.getApplicationContext(), ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET"), conf);
    }
}
