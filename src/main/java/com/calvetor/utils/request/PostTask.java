/*
 * Runs one form POST on a worker thread for RequestSender and reports the outcome to a Handler,
 * echoing back any clientFlag parameter with the result. Parameters are first scanned for
 * clientFlag. The connection is then opened with language, cookie and content-type headers, the
 * encoded body is written and the response read. Success sends what 0 and failures send what -1.
 */
package com.calvetor.utils.request;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.calvetor.utils.LanguageUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

// 以form方式提交请求数据，提交的数据格式为 ：xxx=xxx&yyy=yyy
class PostTask implements Runnable{
    final RequestSender sender;
    final List params;
    final String url;
    final Handler handler;

    PostTask(RequestSender  sender,List params, String url, Handler handler){
        this.sender = sender;
        this.params=params;
        this.url=url;
        this.handler=handler;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        URL url;
        String clientFlag = "";
        try {
            // The flag is found before connecting so error messages can still carry it; only the
            // first clientFlag counts.
            if(params!=null&&params.size()>0) {
                for (int i = 0; i < params.size(); i++) {
                    NameValuePair param = (NameValuePair) params.get(i);
                    if (param.getName().equals("clientFlag")) {
                        clientFlag = param.getValue();
                        break;
                    }
                }
            }
            url = new URL(this.url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("pwallet-language", LanguageUtils.getLanguage());
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            // Output must be enabled before connect for getOutputStream to send the body.
            conn.setDoOutput(true);
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            sender.applyCookie(conn);
            sender.applyContentType(conn);
            conn.connect();

            if(params!=null&&params.size()>0) {
                StringBuffer paramContent = new StringBuffer();
                for (int i = 0; i < params.size(); i++) {
                    NameValuePair param = (NameValuePair) params.get(i);
                    if (i > 0) {
                        paramContent.append("&");
                    }
                    // Names are written raw and values URL-encoded, and a null value becomes the
                    // text null. Example: clientFlag=c1 and jsonMessage={"a":1} give
                    // clientFlag=c1&jsonMessage=%7B%22a%22%3A1%7D.
                    paramContent.append(param.getName() + "=" + URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }

                OutputStream out = conn.getOutputStream();
                out.write(paramContent.toString().getBytes());
                out.close();
            }

            // For 4xx and 5xx statuses getInputStream throws, so those failures go through the
            // catch block.
            InputStream inputStream = conn.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer content = new StringBuffer();

            if (conn.getResponseCode() == 200) {
                String line;
                while ((line = in.readLine()) != null) {
                    content.append(line);
                }
                in.close();

                String jsonString = content.toString();
                Message msg = new Message();
                msg.what = 0;
                // With a flag the handler gets a String array of body then flag, otherwise the
                // plain body string, so receivers must check obj's type.
                if (!TextUtils.isEmpty(clientFlag)) {
                    msg.obj = new String[]{jsonString, clientFlag};
                    handler.sendMessage(msg);
                } else {
                    msg.obj = jsonString;
                    handler.sendMessage(msg);
                }
                return;
            } else {
                Log.e("访问失败", "状态：" + conn.getResponseCode() + "\nUrl:" + url);
                // Failure messages carry the flag as obj when one was given, and are empty what -1
                // messages otherwise.
                if (TextUtils.isEmpty(clientFlag)) {
                    handler.sendEmptyMessage(-1);
                } else {
                    Message msg = new Message();
                    msg.what = -1;
                    msg.obj = clientFlag;
                    handler.sendMessage(msg);
                }
            }


        } catch (Exception e) {
            Log.e("访问错误", "url: " + this.url + "\n错误信息：" + e.getMessage());
            if (TextUtils.isEmpty(clientFlag)) {
                handler.sendEmptyMessage(-1);
            } else {
                Message msg = new Message();
                msg.what = -1;
                msg.obj = clientFlag;
                handler.sendMessage(msg);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
