package com.lordenor.teachexpert.alioss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lordenor.lib_core.webhost.IPConfig;

/**
 * Uploads files to the Aliyun OSS bucket. The endpoint comes from the system property
 * "teachexpert.oss.endpoint" (default: the app's test host, IPConfig.test), read when the
 * service is made. Each upload reports exactly once to the callback, on an SDK thread.
 */
public class OssService {

    public static final String ENDPOINT_PROPERTY = "teachexpert.oss.endpoint";
    public static final String BUCKET_NAME = "teachexpert";
    private static final String ACCESS_KEY_ID = "teachexpert-access-key";
    private static final String ACCESS_KEY_SECRET = "teachexpert-access-secret";

    private final OSS oss;
    private AsyncPutImageCallback putImageCallback;

    private static String endpoint() {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, IPConfig.test);
        return endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
    }

    /** Where an uploaded object is read back outside release builds: the endpoint's bucket path. */
    public static String objectUrl(String objectKey) {
        return endpoint() + "/" + BUCKET_NAME + "/" + objectKey;
    }

    public interface AsyncPutImageCallback {
        void onSuccess(PutObjectRequest request, PutObjectResult result);

        void onFailure(PutObjectRequest request, String errorMessage);
    }

    public OssService(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        oss = new OSSClient(context.getApplicationContext(), endpoint(),
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
    }

    public void setPutImageCallback(AsyncPutImageCallback callback) {
        this.putImageCallback = callback;
    }

    /** Uploads the local file as objectKey in the bucket, with mimeType as its content type. */
    public void asyncPutImage(String objectKey, String localFilePath, String mimeType) {
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType(mimeType);
        PutObjectRequest request = new PutObjectRequest(BUCKET_NAME, objectKey, localFilePath, metadata);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                putImageCallback.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String message = clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.toString() : "upload failed";
                putImageCallback.onFailure(request, message);
            }
        });
    }
}
