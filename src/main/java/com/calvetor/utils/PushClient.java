package com.calvetor.utils;

import android.os.Handler;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * MQTT push client kept in static fields that the handler, checker and callback classes read
 * directly.
 */
public class PushClient {
	private static String serverUri = "";
	private static String userName = "";
	private static String password = "";
	static String topic = "test/topic";
	static org.eclipse.paho.client.mqttv3.n mqttClient;
	static MqttConnectOptions mqttOptions;
	static Handler handler = new PushMessageHandler();

	private static ScheduledExecutorService scheduler;

	public static void startConnectionCheck() {
		// Returns early while a live scheduler exists, so repeated calls start no second
		// connection or checker.
		if (scheduler != null && !scheduler.isShutdown()
				&& !scheduler.isTerminated())
			return;

		connect();

		scheduler = Executors.newSingleThreadScheduledExecutor();
		// Checks right away and then every 10,000 ms (10 s).
		scheduler.scheduleAtFixedRate(new PushConnectionChecker(), 0, 10000,
				TimeUnit.MILLISECONDS);
	}

	private static void connect() {
		try {
			mqttClient = new org.eclipse.paho.client.mqttv3.n(serverUri, "test",
					new org.eclipse.paho.client.mqttv3.b.a_2());
			mqttOptions = new MqttConnectOptions();
			mqttOptions.a(true);
			mqttOptions.setUserName(userName);
			mqttOptions.setPassword(password.toCharArray());
			mqttOptions.c(10);
			mqttOptions.a(20);
			mqttClient.setCallback(new PushCallback()); // 设置消息回调函数
		} catch (Exception e) {

			// Setup errors are only logged. Fields already assigned before the failure keep their
			// values.
			e.printStackTrace();
		}
	}




	static void reconnect() {

		// Each reconnect runs on a new thread, off the scheduler thread.
		new Thread(new PushReconnectTask()).start();
	}
}
