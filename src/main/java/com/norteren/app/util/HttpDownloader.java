/*
 * Performs blocking HTTP requests with Apache HttpClient. Each call to execute builds a fresh
 * client with fixed timeouts and adds a proxy on mobile networks when the system reports one. It
 * appends a uid query parameter with the device info, picks POST when a body entity is given and
 * GET otherwise, and sets a User-Agent carrying the app's versionCode. downloadString,
 * downloadToStream and downloadBytes each call execute, require status 200, and read the body in
 * 4096-unit chunks. The two byte downloaders can post onDownloadProgress events through
 * EventHandler. getNetworkType classifies the active connection independently of the request path.
 */
package com.norteren.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.pojo.DownloadInfoPOJO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/*
 * do NOT call this class from UI thread, it may block
 */
public final class HttpDownloader {

    /**
     * These are 30,000 ms to connect and 60,000 ms for socket reads.
     */
    public static final int CONNECT_TIMEOUT = (int) TimeUnit.SECONDS.toMillis(30);
    public static final int READ_TIMEOUT = (int) TimeUnit.SECONDS.toMillis(60);

    /**
     * Returns true only on an available mobile network whose system proxy has a non-empty host and
     * a non-zero port. Any exception yields false.
     */
    private static boolean usesProxy() {
        try {
            ConnectivityManager manager = (ConnectivityManager) JKApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isAvailable() && info.getTypeName().toLowerCase().equals("mobile")) {
                String proxyHost = Proxy.getHost(JKApp.instance);
                int proxyPort = Proxy.getPort(JKApp.instance);
                if (!TextUtils.isEmpty(proxyHost) && proxyPort != 0)
                    return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private static HttpResponse execute(String url, HttpEntity entity) throws IOException {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, CONNECT_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, READ_TIMEOUT);
        HttpClient httpClient = new DefaultHttpClient(httpParams);
        if (usesProxy()) {
            // The route uses this fixed host on port 80, not the host and port read in usesProxy.
            httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost("10.0.0.172", 80, "http"));
        }
        // For example, "list" becomes "list?uid=X" and "list?p=1" becomes "list?p=1&uid=X".
        if (url.lastIndexOf('?') < 0) {
            url += "?uid=" + URLEncoder.encode(DeviceUtils.getDeviceInfo());
        } else {
            url += "&uid=" + URLEncoder.encode(DeviceUtils.getDeviceInfo());
        }
        Logger.logDebug("req url: " + url);
        HttpRequestBase requestMethod;
        // A non-null entity selects POST with that body, and null selects GET.
        if (entity != null) {
            HttpPost post = new HttpPost(url);
            post.setEntity(entity);
            requestMethod = post;
        } else {
            requestMethod = new HttpGet(url);
        }
        try {
            requestMethod.addHeader("User-Agent", "AndroidApp/" + JKApp.instance.getPackageManager().getPackageInfo(JKApp.instance.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            // If the package info lookup fails, the version is reported as 0.
            requestMethod.addHeader("User-Agent", "AndroidApp/0");
        }
        try {
            return httpClient.execute(requestMethod);
        } catch (Exception e) {
            if (e instanceof IOException)
                throw new IOException(e.getMessage());
            Logger.logThrowable(e);
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Decodes the body with InputStreamReader's default charset. Returns null when the response
     * has no entity, and the stream is closed even if reading fails.
     */
    public static String downloadString(String url, HttpEntity entity) throws IOException {
        HttpResponse response = execute(url, entity);
        int respCode = response.getStatusLine().getStatusCode();
        if (respCode != 200) {
            throw new IOException("Failed download with result:" + respCode);
        }
        HttpEntity respEntity = response.getEntity();
        if (respEntity != null) {
            InputStream httpStream = respEntity.getContent();
            try {
                InputStreamReader reader = new InputStreamReader(httpStream);
                StringBuilder builder = new StringBuilder();
                int readed;
                char[] buffer = new char[4096];
                while ((readed = reader.read(buffer)) != -1) {
                    builder.append(buffer, 0, readed);
                }
                return builder.toString();
            } finally {
                httpStream.close();
            }
        }
        return null;
    }

    /**
     * Unlike the other downloaders, a non-200 status or an empty body returns silently without
     * writing anything. The caller owns output and must close it.
     */
    public static void downloadToStream(DownloadInfoPOJO info, OutputStream output) throws IOException {
        InputStream httpStream = null;
        String url = info.mURL;
        HttpResponse response = execute(url, null);
        int respCode = response.getStatusLine().getStatusCode();
        if (respCode != 200) {
            return;
        }
        HttpEntity respEntity = response.getEntity();
        if (respEntity != null) {
            httpStream = respEntity.getContent();
        }
        if (httpStream == null) {
            return;
        }
        int contentLength = 0;
        // The Content-Length header is parsed only when progress is wanted. A missing or
        // unparsable value leaves contentLength at 0.
        if (info.mNeedNotify) {
            try {
                for (Header h : response.getAllHeaders()) {
                    if (h.getName().equalsIgnoreCase("content-length")) {
                        contentLength = Integer.valueOf(h.getValue());
                        break;
                    }
                }
            } catch (Exception e) {
                Logger.logWarning("cant get total bytes for " + url);
            }
        }
        int readed;
        int totalReaded = 0;
        byte[] buffer = new byte[4096];
        long lastTime = System.currentTimeMillis(), now;
        while ((readed = httpStream.read(buffer)) >= 0) {
            output.write(buffer, 0, readed);
            totalReaded += readed;
            if (info.mNeedNotify) {
                now = System.currentTimeMillis();
                // Progress is sent at most once per 300 ms. Without a length the percent is -1;
                // otherwise, for example, 409,600 of 1,638,400 bytes gives 25.
                if (now - lastTime > 300) {
                    int percent = -1;
                    if (contentLength != 0) {
                        percent = (int) (100.0 * totalReaded / contentLength);
                    }
                    EventHandler.notifyEvent(AppEvent.onDownloadProgress, info, percent);
                    lastTime = now;
                }
            }
        }
    }

    /**
     * Buffers the whole body in memory. A non-200 status throws IOException, and a missing entity
     * returns null.
     */
    public static byte[] downloadBytes(DownloadInfoPOJO info) throws IOException {
        String url = info.mURL;
        HttpResponse response = execute(url, null);
        int respCode = response.getStatusLine().getStatusCode();
        if (respCode != 200) {
            throw new IOException("Failed download with result:" + respCode);
        }
        HttpEntity respEntity = response.getEntity();
        if (respEntity != null) {
            InputStream httpStream = respEntity.getContent();
            int contentLength = 0;
            if (info.mNeedNotify) {
                try {
                    // The total is taken from available() on the stream rather than from a header.
                    // If this fails, it stays 0 and no progress is sent.
                    contentLength = httpStream.available();
                } catch (IOException e) {
                    Logger.logWarning("cant get total bytes for " + url);
                }
            }
            int readed;
            int totalReaded = 0;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while ((readed = httpStream.read(buffer)) != -1) {
                baos.write(buffer, 0, readed);
                if (info.mNeedNotify && contentLength != 0) {
                    totalReaded += readed;
                    // Unlike downloadToStream, an event is sent after every chunk with no time
                    // throttling.
                    EventHandler.notifyEvent(AppEvent.onDownloadProgress, info, (int) (100.0 * totalReaded / contentLength));
                }
            }
            httpStream.close();
            baos.flush();
            byte[] data = baos.toByteArray();
            baos.close();
            return data;
        }
        return null;
    }

    /**
     * Returns UNKNOWN when there is no active network or when its type is neither mobile nor
     * Wi-Fi.
     */
    public static NetworkType getNetworkType() {
        NetworkType result = NetworkType.UNKNOWN;
        ConnectivityManager manager = (ConnectivityManager) JKApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            int networkType = info.getType();
            if (networkType == ConnectivityManager.TYPE_MOBILE) {
                int subType = info.getSubtype();
                if (subType == TelephonyManager.NETWORK_TYPE_UMTS
                        || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || subType == TelephonyManager.NETWORK_TYPE_HSPA
                        || subType == TelephonyManager.NETWORK_TYPE_HSUPA
                        || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                        || subType == TelephonyManager.NETWORK_TYPE_EVDO_A
                        || subType == TelephonyManager.NETWORK_TYPE_1xRTT) {
                    // Only the seven mobile subtypes listed map to _3G, and every other mobile
                    // subtype maps to _2G.
                    result = NetworkType._3G;
                } else {
                    result = NetworkType._2G;
                }
            } else if (networkType == ConnectivityManager.TYPE_WIFI) {
                result = NetworkType.WIFI;
            } else {
                result = NetworkType.UNKNOWN;
            }
        }
        return result;
    }

}
