/*
 * Static holder for a single MQTT client. startConnectionCheck builds the client and its options,
 * then runs PushConnectionChecker on one scheduled thread every 10 seconds, starting immediately.
 * When the checker sees no connection, it calls reconnect, which runs PushReconnectTask on a new
 * thread. Incoming messages reach handler through PushCallback.
 */
package com.calvetor.utils;

import android.os.Handler;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PushClient {
	private static String serverUri = "";
	private static String userName = "";
	private static String password = "";
	static String topic = "test/topic";
	static MqttClient mqttClient;
	static MqttConnectOptions mqttOptions;
	/**
	 * Created when the class loads, and Handler's no-argument constructor binds to the current
	 * thread's Looper, so the class must first be used on a thread that has one.
	 */
	static Handler handler = new PushMessageHandler();

	private static ScheduledExecutorService scheduler;

	public static void startConnectionCheck() {
		// A second call while the scheduler is still running returns early, so the client is not
		// rebuilt and a second checker is not scheduled.
		if (scheduler != null && !scheduler.isShutdown()
				&& !scheduler.isTerminated())
			return;

		connect();

		scheduler = Executors.newSingleThreadScheduledExecutor();
		scheduler.scheduleAtFixedRate(new PushConnectionChecker(), 0, 10000,
				TimeUnit.MILLISECONDS);
	}

	private static void connect() {
		try {
			mqttClient = new MqttClient(serverUri, MqttClient.generateClientId(),
					new MemoryPersistence());
			mqttOptions = new MqttConnectOptions();
			mqttOptions.setCleanSession(true);
			mqttOptions.setUserName(userName);
			mqttOptions.setPassword(password.toCharArray());
			// Paho reads both values in seconds: 10 s to connect and a 20 s keep-alive.
			mqttOptions.setConnectionTimeout(10);
			mqttOptions.setKeepAliveInterval(20);
			mqttClient.setCallback(new PushCallback()); // 设置消息回调函数
		} catch (Exception e) {

			e.printStackTrace();
		}
	}




	static void reconnect() {

		new Thread(new PushReconnectTask()).start();
	}
}
