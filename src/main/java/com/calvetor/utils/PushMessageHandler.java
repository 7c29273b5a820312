/*
 * Handles push events on its Looper's thread. what 1 logs the pushed content, what 2 logs a
 * successful connection and subscribes to PushClient.topic at QoS 1, and what 3 logs that the
 * connection failed and is being retried. Other codes are ignored.
 */
package com.calvetor.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class PushMessageHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == 1) {
			Log.e("推送", "推送内容：" + (String) msg.obj);
			System.out.println("-----------------------------");
		} else if (msg.what == 2) {
			Log.e("推送", "连接成功");
			try {
				PushClient.mqttClient.subscribe(PushClient.topic, 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (msg.what == 3) {
			Log.e("推送", "连接失败，系统正在重连");
		}
	}
}
