/*
 * Uploads local files to one OSS bucket and deletes objects from it, all through a single shared
 * client. newInstance must be called first, because it builds the client once and sets the key
 * prefix that every upload reads. Each public upload or delete method starts a new thread that
 * hands the request to the SDK's asynchronous call. That call's completion callback builds the
 * object's public URL and passes it to the caller's callback. The three upload paths build keys in
 * nearly the same way, and they differ in which callback they feed and in how failures are
 * reported.
 */
package com.project.nduyuanyuzhou.utils.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.project.nduyuanyuzhou.App;
import com.project.nduyuanyuzhou.utils.AccountUtils;

import selrevio.mybaseproject.net.OssBack;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Random;

public class OSSUtils {
    /**
     * Query string for OSS video snapshot processing, meant to be appended to a video object's
     * URL.
     */
    public static final String videoUrlSuffix = "?x-oss-process=video/snapshot,t_1000,m_fast,ar_auto";
    /**
     * One client for every call, created by the first newInstance and reused after that, so the
     * context and configuration from that first call are the ones that stick.
     */
    private static OSS oss;
    /**
     * Singleton returned by every newInstance call.
     */
    private static OSSUtils utils;
    public static final String endpoint = "http://oss-cn-shenzhen.aliyuncs.com/";

    private static final String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    private static final String testBucket = "nduyuanyuzhou";
    /**
     * Key prefix for uploads, always ending in a slash. It is static and rewritten on each
     * newInstance, so an upload uses whichever prefix was set last when its thread runs.
     */
    private static String ossObjectKey;
    private String index = "";
    /**
     * MIME type guessed from the file name of the latest upload in the first and third paths. It
     * becomes an empty string when unknown, so startsWith can be called on it.
     */
    private String mimeType = "";


    /**
     * 创建上传oss图片&视频 client
     */
    public static OSSUtils newInstance(Context context) {
        // A logged-in user gets a stable per-user folder, e.g. user id 42 gives android/42/.
        // Otherwise the current time in milliseconds makes a new folder on each call.
        if (AccountUtils.INSTANCE.isLogin()) {
            ossObjectKey = "android/" + AccountUtils.INSTANCE.getUser().getId() + "/";
        } else {
            ossObjectKey = "android/" + System.currentTimeMillis() + "/";
        }

        if (utils == null) {
            utils = new OSSUtils();
        }

        // The client is built only once, with the fixed key pair wrapped in a plain-text
        // credential provider.
        if (oss == null) {
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
            ClientConfiguration conf = new ClientConfiguration();
            // Timeouts are in milliseconds, so 150 * 1000 means 150 seconds for both connecting
            // and socket reads.
            conf.setConnectionTimeout(150 * 1000); // 连接超时
            conf.setSocketTimeout(150 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            OSSLog.enableLog();
            oss = new OSSClient(context, endpoint, credentialProvider, conf);
        }
        return utils;
    }

    /**
     * 文件上传_run
     */
    public void putObjectMethod(final String uploadObject, final String uploadFilePath, final ProgressCallback<PutObjectRequest, PutObjectResult> callback) {
        // The work moves off the calling thread before the SDK call. The full key is built when
        // the thread runs, from the prefix that is current then, and results are not posted back
        // to the main thread here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                asyncPutObjectFromLocalFile(ossObjectKey + uploadObject, uploadFilePath, callback);
            }
        }).start();
    }

    /**
     * Like putObjectMethod, but only the final URL reaches an OssBack. Failures show a toast
     * instead of reaching the callback.
     */
    public void putObjectMethod3(final String uploadObject, final String uploadFilePath, final OssBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                asyncPutObjectFromLocalFile3(ossObjectKey + uploadObject, uploadFilePath, callback);
            }
        }).start();
    }

    /**
     * Upload variant that carries a caller-supplied position through to onSuccess2 unchanged.
     */
    public void putObjectMethod2(final String uploadObject, final String uploadFilePath, final int position, final ProgressCallback2<PutObjectRequest, PutObjectResult> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                asyncPutObjectFromLocalFile2(ossObjectKey + uploadObject, uploadFilePath, position, callback);
            }
        }).start();
    }

    /**
     * 删除oss上文件
     */
    public void delObjectMethod(final String uploadFilePath, final ProgressCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        // The path is passed on as given; asyncDelectObjectFile removes its leading character
        // later.
        new Thread(new Runnable() {
            @Override
            public void run() {
                asyncDelectObjectFile(uploadFilePath, callback);
            }
        }).start();
    }

    /**
     * Synchronous delete that blocks the calling thread until OSS answers. The name is used as the
     * key exactly, with no prefix added and no character removed. Both exception types are caught
     * and printed, and nothing is returned.
     */
    public void delete(String name) {
        try {
            oss.deleteObject(new DeleteObjectRequest(testBucket, name));
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
    }

    /**
     * 文件上传 -- 异步
     */
    private void asyncPutObjectFromLocalFile(String uploadObject, String uploadFilePath, final ProgressCallback<PutObjectRequest, PutObjectResult> callback) {
        ObjectMetadata metadata = null;
        // Unique file name made of whole seconds since the epoch plus five random letters or
        // digits, so two uploads in the same second still differ with high likelihood.
        String time = String.valueOf(System.currentTimeMillis() / 1000) + getNumLargeSmallLetter(5);
        // Extension runs from the last dot to the end, dot included, e.g. /sdcard/a.PNG gives
        // .PNG. A path with no dot makes lastIndexOf return -1, and then substring throws.
        String fix = uploadFilePath.substring(uploadFilePath.lastIndexOf("."), uploadFilePath.length());
        mimeType = getMimeType(new File(uploadFilePath));
        if (mimeType == null) {
            mimeType = "";
        }
        // Matching is case-sensitive, so .PNG or .MP4 fall to the last branch and get a .jpg key.
        // Only .mp4 gets explicit video/mp4 metadata. Example: prefix android/42/, uploadObject
        // avatar and file cat.png give the key android/42/avatar/<seconds><5 chars>.png.
        if (fix.equals(".mp4")) {
            uploadObject = uploadObject + "/" + time + fix;
            metadata = new ObjectMetadata();
            String contentType = "video/mp4";
            metadata.setContentType(contentType);
        } else if (fix.equals(".png")) {
            uploadObject = uploadObject + "/" + time + ".png";
        } else if (fix.equals(".gif")) {
            uploadObject = uploadObject + "/" + time + ".gif";
        } else if (fix.equals(".mp3")) {
            uploadObject = uploadObject + "/" + time + ".mp3";
        } else {
            // Any other extension, such as .jpeg or .webp, is stored under a .jpg key while the
            // bytes stay unchanged.
            uploadObject = uploadObject + "/" + time + ".jpg";
        }

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(testBucket, uploadObject, uploadFilePath);

        if (metadata != null) {
            put.setMetadata(metadata);
        }

        // 进度条
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress counts are forwarded to the caller unchanged.
                callback.onProgress(request, currentSize, totalSize);
            }
        });
        // Copied into a final local, because the anonymous callback below can only capture
        // effectively final variables and uploadObject was reassigned.
        final String key = uploadObject;

        // Returns at once; the SDK calls onSuccess or onFailure later.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String uri;
                if (!mimeType.startsWith("video")) {
                    uri = oss.presignPublicObjectURL(testBucket, key);
                } else {
                    uri = oss.presignPublicObjectURL(testBucket, key);
                }
                Log.e("tenda", "OSSSuccess:" + uri);
                // The third argument is the object's public URL, built from bucket and key.
                callback.onSuccess(request, result, uri);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The caller is told first and the errors are logged after. Either exception may
                // be null, depending on whether the failure was local or came from the service.
                callback.onFailure(request, clientExcepion, serviceException);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Unlike the first path, this one has no .mp3 branch, so an .mp3 file gets a .jpg key. Upload
     * progress is ignored.
     */
    private void asyncPutObjectFromLocalFile3(String uploadObject, String uploadFilePath, final OssBack callback) {
        ObjectMetadata metadata = null;
        String time = String.valueOf(System.currentTimeMillis() / 1000) + getNumLargeSmallLetter(5);
        String fix = uploadFilePath.substring(uploadFilePath.lastIndexOf("."), uploadFilePath.length());
        mimeType = getMimeType(new File(uploadFilePath));
        if (mimeType == null) {
            mimeType = "";
        }
        if (fix.equals(".mp4")) {
            uploadObject = uploadObject + "/" + time + fix;
            metadata = new ObjectMetadata();
            String contentType = "video/mp4";
            metadata.setContentType(contentType);
        } else if (fix.equals(".png")) {
            uploadObject = uploadObject + "/" + time + ".png";
        } else if (fix.equals(".gif")) {
            uploadObject = uploadObject + "/" + time + ".gif";
        } else {
            uploadObject = uploadObject + "/" + time + ".jpg";
        }

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(testBucket, uploadObject, uploadFilePath);

        if (metadata != null) {
            put.setMetadata(metadata);
        }

        // 进度条
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        final String key = uploadObject;

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String uri;
                if (!mimeType.startsWith("video")) {
                    uri = oss.presignPublicObjectURL(testBucket, key);
                } else {
                    uri = oss.presignPublicObjectURL(testBucket, key);
                }
                Log.e("tenda", "OSSSuccess:" + uri);
                // Only the URL reaches OssBack; the request and result objects are dropped.
                callback.onSuccess(uri);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                }
                // A Toast needs a Looper thread, so it is posted to the main looper instead of
                // shown on the callback thread. The OssBack hears nothing of the failure.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(App.Companion.getContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Like the third path, this one has no .mp3 branch.
     */
    private void asyncPutObjectFromLocalFile2(String uploadObject, String uploadFilePath, final int position, final ProgressCallback2<PutObjectRequest, PutObjectResult> callback) {
        ObjectMetadata metadata = null;
        String time = String.valueOf(System.currentTimeMillis() / 1000) + getNumLargeSmallLetter(5);
        String fix = uploadFilePath.substring(uploadFilePath.lastIndexOf("."), uploadFilePath.length());
        if (fix.equals(".mp4")) {
            uploadObject = uploadObject + "/" + time + fix;
            metadata = new ObjectMetadata();
            String contentType = "video/mp4";
            metadata.setContentType(contentType);
        } else if (fix.equals(".png")) {
            uploadObject = uploadObject + "/" + time + ".png";
        } else if (fix.equals(".gif")) {
            uploadObject = uploadObject + "/" + time + ".gif";
        } else {
            uploadObject = uploadObject + "/" + time + ".jpg";
        }

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(testBucket, uploadObject, uploadFilePath);

        if (metadata != null) {
            put.setMetadata(metadata);
        }

        // 进度条
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                callback.onProgress(request, currentSize, totalSize);
            }
        });
        final String key = uploadObject;

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String uri;
                if (!mimeType.startsWith("video")) {
                    uri = oss.presignPublicObjectURL(testBucket, key);
                } else {
                    uri = oss.presignPublicObjectURL(testBucket, key);
                }
                Log.e("tenda", "OSSSuccess:" + uri);
                // position comes back exactly as the caller passed it to putObjectMethod2.
                callback.onSuccess2(request, result, uri, position);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                callback.onFailure(request, clientExcepion, serviceException);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * 删除OSS云端文件-异步
     */
    private void asyncDelectObjectFile(String uploadFilePath, final ProgressCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        // Drops the first character of the path, so /android/42/a.jpg becomes the key
        // android/42/a.jpg. An empty string is left as it is and used as the key.
        if (uploadFilePath.length() > 0) {
            uploadFilePath = uploadFilePath.substring(1, uploadFilePath.length());
        }
        DeleteObjectRequest delete = new DeleteObjectRequest(testBucket, uploadFilePath);
        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d("asyncDeleteObject", "success!");
                // A delete has no URL, so an empty string fills the uri argument.
                callback.onSuccess(request, result, "");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                callback.onFailure(request, clientExcepion, serviceException);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * 获取随机的大小写字母和数字
     */
    private String getNumLargeSmallLetter(int length) {
        // A new Random is made on each call. Each position is a digit with probability one half,
        // and otherwise an uppercase or lowercase letter with equal odds.
        StringBuffer str = new StringBuffer();
        Random random = new Random();
        // In ASCII, 65 plus 0..25 gives 'A'..'Z' and 97 plus 0..25 gives 'a'..'z', e.g.
        // nextInt(26) returning 2 gives 'C' or 'c'.
        for (int i = 0; i < length; i++) {
            //输出字母还是数字
            if (random.nextInt(2) % 2 == 0) {
                //大写或小写
                if (random.nextInt(2) % 2 == 0) {
                    //大写
                    str.append((char) (random.nextInt(26) + 65));
                } else {
                    //小写
                    str.append((char) (random.nextInt(26) + 97));
                }
            } else {
                //数字
                str.append(random.nextInt(10));
            }
        }
        return str.toString();
    }

    /**
     * Guesses the type from the file name alone through the JDK file name map, without reading the
     * file. It returns null for unknown extensions, which the upload paths turn into an empty
     * string.
     */
    public static String getMimeType(File file) {
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        return filenameMap.getContentTypeFor(file.getName());

    }

}
