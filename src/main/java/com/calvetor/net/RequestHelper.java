/*
 * Sends HTTP requests to the backend in two ways. sendRequestWithParams and sendRequest queue
 * Volley GsonRequests that report to a RequestCallback, after cancelling earlier requests under
 * the same tag, and attach the user cookie or session depending on the URL. postMultipart,
 * postForm and postFiles block on HttpURLConnection and return the response text, so they have to
 * run off the main thread. readStream serves postForm, and toJsonObject builds a JSONObject from
 * parallel arrays.
 */
package com.calvetor.net;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StrictMode;

import com.android.volley.DefaultRetryPolicy;
import com.calvetor.PWalletApplication;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.SessionManager;
import com.calvetor.utils.UserCache;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHelper {
    /**
     * Used by the HttpURLConnection methods only; the Volley requests use a 15000 ms timeout from
     * their retry policy.
     */
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 10000;
    private static final String CHARSET = "utf-8";

    /**
     * Cancelling by tag first means a repeated call under the same tag drops the earlier queued
     * request, and a cancelled Volley request delivers no response.
     */
    public static <T> void sendRequestWithParams(Class<T> clazz, RequestCallback requestCallback, String url, Map<String, String> params, String tag, int requestId, boolean isDebug) {
        PWalletApplication.getInstance().getRequestQueue().cancelAll(tag);
        GsonRequest<T> request = new GsonRequest(url, params, clazz, new SuccessCallbackListener(requestCallback, requestId), new ErrorCallbackListener(requestCallback, requestId));
        // Defaults to true when nothing is stored, so session-only behaviour applies unless the
        // flag was explicitly saved as false.
        boolean notAddUserCookie = PWalletApplication.getInstance().cacheManager.getBoolean("IS_NOT_ADD_USER_COOKIE", true);
        // For any other URL the stored user cookie is sent and response cookies are not kept. For
        // NO_COOKIE_URL the session is sent instead; a stored false flag is removed and this one
        // response's cookie is saved, so that happens once per flag.
        if (!url.equals(ApiConfig.NO_COOKIE_URL)) {
            request.setCookie(UserCache.getCookie());
            request.setSaveCookie(false);
        } else {
            request.setSession(SessionManager.getInstance().getSession());
            if (!notAddUserCookie) {
                PWalletApplication.getInstance().cacheManager.remove("IS_NOT_ADD_USER_COOKIE");
                request.setSaveCookie(true);
            }
        }
        // A 15 s timeout with 0 retries and 0 backoff, so a failing request is reported once and
        // not retried.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 0.0f));
        request.setDebug(isDebug);
        PWalletApplication.getInstance().addToRequestQueue(request, tag);
    }

    /**
     * Same cookie rules as sendRequestWithParams, but the request carries no params and no
     * session, and it reports through ResponseCallbackListener and ErrorLoggingListener.
     */
    public static <T> void sendRequest(Class<T> clazz, RequestCallback requestCallback, String url, String tag, int requestId, boolean isDebug) {
        PWalletApplication.getInstance().getRequestQueue().cancelAll(tag);
        GsonRequest<T> request = new GsonRequest(url, clazz, new ResponseCallbackListener(requestCallback, requestId), new ErrorLoggingListener(requestCallback, requestId));
        boolean notAddUserCookie = PWalletApplication.getInstance().cacheManager.getBoolean("IS_NOT_ADD_USER_COOKIE", true);
        if (!url.equals(ApiConfig.NO_COOKIE_URL)) {
            request.setCookie(UserCache.getCookie());
            request.setSaveCookie(false);
        } else if (!notAddUserCookie) {
            PWalletApplication.getInstance().cacheManager.remove("IS_NOT_ADD_USER_COOKIE");
            request.setSaveCookie(true);
        }
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 0.0f));
        request.setDebug(isDebug);
        PWalletApplication.getInstance().addToRequestQueue(request, tag);
    }

    /**
     * Writes the text parts first, then one part per file path, then the closing boundary. Each
     * image is decoded toward 640×640 and sent as its PNG encoding under the part name "file",
     * whatever its map key.
     */
    public static String postMultipart(String url, Map<String, String> textParams, Map<String, String> fileParams) throws AppException {
        String result;
        HttpURLConnection httpConn = null;
        try {
            byte[] buffer;
            int bytes;
            URL uri = new URL(url);
            httpConn = (HttpURLConnection) uri.openConnection();
            httpConn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            httpConn.setReadTimeout(READ_TIMEOUT_MS);
            httpConn.setDoOutput(true);
            httpConn.setDoInput(true);
            httpConn.setUseCaches(false);
            httpConn.setRequestMethod("POST");
            if (!uri.equals(ApiConfig.NO_COOKIE_URL)) {
                httpConn.setRequestProperty("Cookie", UserCache.getCookie());
            }
            // A fixed boundary string, the same for every request.
            String BOUNDARY = "---------------------------123821742118716";
            httpConn.setRequestProperty("Connection", "Keep-Alive");
            httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            // Changes the StrictMode policy of the calling thread so disk and network access is
            // only logged; the policy stays on that thread after this method returns.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build());
            DataOutputStream outputStream = new DataOutputStream(httpConn.getOutputStream());
            // Entries with null values are skipped. Each part starts with CRLF, two dashes and the
            // boundary, so the body opens with a blank line.
            if (textParams != null) {
                StringBuffer items = new StringBuffer();
                for (Map.Entry<String, String> entry : textParams.entrySet()) {
                    String keyName = entry.getKey();
                    String inputName = entry.getValue();
                    if (inputName != null) {
                        items.append("\r\n").append("--").append(BOUNDARY).append("\r\n");
                        items.append("Content-Disposition: form-data; name=\"" + keyName + "\"\r\n\r\n");
                        items.append(inputName);
                    }
                }
                outputStream.write(items.toString().getBytes());
            }
            if (fileParams != null) {
                for (Map.Entry<String, String> entry2 : fileParams.entrySet()) {
                    String key = entry2.getValue();
                    if (key != null) {
                        File file = new File(key);
                        String fileName = file.getName();
                        StringBuffer sb = new StringBuffer();
                        sb.append("\r\n").append("--").append(BOUNDARY).append("\r\n");
                        sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n");
                        sb.append("Content-Type:" + "image/jpeg" + "\r\n\r\n");
                        outputStream.write(sb.toString().getBytes());
                        Bitmap temp = ImageLoader2.decodeSampledBitmap(key, 640, 640);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        temp.compress(Bitmap.CompressFormat.PNG, 80, baos);
                        ByteArrayInputStream fetchfile = new ByteArrayInputStream(baos.toByteArray());
                        buffer = new byte[1024];
                        while (true) {
                            bytes = fetchfile.read(buffer);
                            if (bytes == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, bytes);
                        }
                        fetchfile.close();
                        // Frees the decoded bitmap right away, since each file gets its own full
                        // decode.
                        temp.recycle();
                    }
                }
            }
            // The closing boundary ends with two dashes, and that is how the server finds the end
            // of the multipart body.
            outputStream.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes());
            outputStream.flush();
            outputStream.close();
            StringBuffer answer = new StringBuffer();
            // For an error status getInputStream throws IOException, which the catch below turns
            // into AppException.io.
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
            while (true) {
                String temp2 = streamReader.readLine();
                if (temp2 == null) {
                    break;
                }
                // Lines are joined with "\n", so a non-empty result always ends with a newline.
                answer.append(temp2).append("\n");
            }
            result = answer.toString();
            streamReader.close();
            return result;
        } catch (IOException e) {
            throw AppException.io(e);
        } catch (Exception e) {
            throw AppException.http(e);
        } finally {
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
    }

    /**
     * Keys are written as given; values are percent-encoded as UTF-8, so '&', '=', '+' and
     * non-ASCII text reach the server intact.
     */
    public static String postForm(String url, Map<String, String> nameValuePairs) throws AppException {
        HttpURLConnection connection;
        OutputStreamWriter out;
        InputStream is;
        StringBuffer params = new StringBuffer();
        // A null or empty map gives an empty body, and the POST is still sent.
        if (!(nameValuePairs == null || nameValuePairs.size() == 0)) {
            Iterator<Map.Entry<String, String>> it = nameValuePairs.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> element = it.next();
                // Null values are dropped along with their key; for example {a:"x y", b:null}
                // gives "a=x%20y".
                if (element.getValue() != null) {
                    params.append(element.getKey());
                    params.append("=");
                    params.append(Uri.encode(element.getValue()));
                    params.append("&");
                }
            }
            // Removes the trailing '&' left by the loop.
            if (params.length() >= 1) {
                params.deleteCharAt(params.length() - 1);
            }
        }
        // Logs the whole encoded body, values included.
        Logger.error("params: " + params.toString());
        connection = null;
        is = null;
        try {
            URL urlPost = new URL(url);
            connection = (HttpURLConnection) urlPost.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            if (!urlPost.equals(ApiConfig.NO_COOKIE_URL)) {
                connection.setRequestProperty("Cookie", UserCache.getCookie());
            }
            connection.setRequestProperty("pwallet-language", LanguageUtils.getLanguage());
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
            out.write(params.toString());
            out.flush();
            out.close();
            // Only status 200 returns a body; any other code throws AppException.http carrying
            // that code.
            if (HttpURLConnection.HTTP_OK == connection.getResponseCode()) {
                is = connection.getInputStream();
                return readStream(is);
            }
            Logger.error(url + "=====" + connection.getResponseCode());
            throw AppException.http(connection.getResponseCode());
        } catch (IOException e) {
            throw AppException.io(e);
        } finally {
            // Closes the response stream and disconnects on success and on failure alike.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Lines are joined with no separator, so "a\nb" comes back as "ab". Null input gives "", and a
     * read error keeps the text read up to that point.
     */
    private static String readStream(InputStream is) {
        if (is == null) {
            return "";
        }
        String line;
        BufferedReader in = null;
        StringBuilder sb = null;
        try {
            in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            sb = new StringBuilder();
            while (true) {
                line = in.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Pairs key[i] with value[i]: extra values are ignored, a shorter value array throws
     * ArrayIndexOutOfBoundsException, a repeated key keeps its last value, and a pair that
     * JSONObject.put rejects is printed and skipped.
     */
    public static JSONObject toJsonObject(String[] key, String[] value) {
        JSONObject object = new JSONObject();
        for (int i = 0; i < key.length; i++) {
            try {
                object.put(key[i], value[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    /**
     * Returns the response body for status 200 and null in every other case: files is null, the
     * status is not 200, or any exception occurred, which is printed.
     */
    public static String postFiles(ArrayList<File> files, String url, Map<String, String> paraMap) {
        // A random boundary for each call, so it is unlikely to appear inside the file bytes.
        String BOUNDARY = UUID.randomUUID().toString();
        try {
            URL uri = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            if (!uri.equals(ApiConfig.NO_COOKIE_URL)) {
                conn.setRequestProperty("Cookie", UserCache.getCookie());
            }
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
            // With a null list nothing is sent and no response code is read, so the method returns
            // null.
            if (files != null) {
                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                new StringBuffer();
                if (paraMap != null && paraMap.size() > 0) {
                    // Each text part is named by its map key.
                    for (String key : paraMap.keySet()) {
                        StringBuffer sb = new StringBuffer();
                        String lem = paraMap.get(key);
                        sb.append("--").append(BOUNDARY).append("\r\n");
                        sb.append("Content-Disposition: form-data; name=\"").append(key).append("\"").append("\r\n").append("\r\n");
                        sb.append(lem).append("\r\n");
                        String param = sb.toString();
                        Logger.verbose("uploader", key + "=" + param + "##");
                        dos.write(param.getBytes());
                    }
                }
                int i = 0;
                for (File file : files) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("--");
                    sb.append(BOUNDARY);
                    sb.append("\r\n");
                    sb.append("Content-Disposition: form-data; name=\"file\";" + "filename=\"" + file.getName() + "\"\r\n");
                    // The content type is chosen by a substring of the file name, checked in this
                    // order: a name containing "3gp" is video/3gpp, "clip.mp4" is video/mpeg4,
                    // "amr" is audio/mpeg, and anything else is image/pjpeg.
                    if (file.getName().contains("3gp")) {
                        sb.append("Content-Type: video/3gpp; charset=utf-8" + "\r\n");
                    } else if (file.getName().contains("mp4")) {
                        sb.append("Content-Type: video/mpeg4; charset=utf-8" + "\r\n");
                    } else if (file.getName().contains("amr")) {
                        sb.append("Content-Type: audio/mpeg; charset=utf-8" + "\r\n");
                    } else {
                        sb.append("Content-Type: image/pjpeg; charset=utf-8" + "\r\n");
                    }
                    sb.append("\r\n");
                    dos.write(sb.toString().getBytes());
                    Logger.verbose("uploader", "files=" + sb.toString() + "##");
                    InputStream is = new FileInputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int len = is.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        dos.write(buffer, 0, len);
                    }
                    is.close();
                    // The CRLF after the file bytes ends the part before the next boundary.
                    dos.write("\r\n".getBytes());
                    i++;
                }
                dos.write(("--" + BOUNDARY + "--" + "\r\n").getBytes());
                dos.flush();
                // The body is read one byte at a time and decoded as UTF-8 once it is complete.
                int res = conn.getResponseCode();
                if (res == 200) {
                    InputStream input = conn.getInputStream();
                    ByteArrayOutputStream sb1 = new ByteArrayOutputStream();
                    while (true) {
                        int ss = input.read();
                        if (ss == -1) {
                            break;
                        }
                        sb1.write(ss);
                    }
                    return sb1.toString(CHARSET);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
