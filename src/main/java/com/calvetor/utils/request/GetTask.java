/*
 * Runs one GET request on a worker thread for RequestSender. It sets language, charset, cookie and
 * form content-type headers, reads the whole response body and reports to the Handler. HTTP 200
 * yields message what 0 with the body string as obj; any other status or an exception yields an
 * empty message with what -1.
 */
package com.calvetor.utils.request;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.calvetor.utils.LanguageUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

// 以GET方式提交请求数据
class GetTask implements Runnable{
    final RequestSender sender;
    final String url;
    final Handler handler;

    GetTask(RequestSender sender, String url, Handler handler){
        this.sender = sender;
        this.url=url;
        this.handler=handler;
    }
    @Override
    public void run() {
        HttpURLConnection conn = null;
        BufferedReader in = null;
        URL url;
        try {
            url = new URL(this.url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("pwallet-language", LanguageUtils.getLanguage());
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Connect and read timeouts are each 5000 ms, the same as PostTask's 5000 ms.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            sender.applyCookie(conn);
            sender.applyContentType(conn);
            conn.connect();
            // For 4xx and 5xx statuses HttpURLConnection throws here before the code check, so
            // those arrive through the catch block, which also sends -1.
            InputStream inputStream = conn.getInputStream();
            in = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer content = new StringBuffer();
            if (conn.getResponseCode() == 200) {
                String line;
                while ((line = in.readLine()) != null) {
                    // readLine drops line breaks, so a multi-line body arrives as one joined
                    // string.
                    content.append(line);
                }
                String jsonString = content.toString();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = jsonString;
                handler.sendMessage(msg);
            } else {
                Log.e("get方式，访问失败", "状态：" + conn.getResponseCode() + "\nUrl:" + url);
                handler.sendEmptyMessage(-1);
            }

        } catch (Exception e) {
            // Logs the field string because the local URL may not be assigned if parsing failed.
            Log.e("get方式访问错误", "url: " + this.url + "\n错误信息：" + e.getMessage());
            handler.sendEmptyMessage(-1);
        } finally {
            // Closing the reader and disconnecting run on every path, including after errors.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
