package com.calvetor.utils;

/**
 * Connects the MQTT client off the main thread and tells the push handler how it went: 2 (then
 * it subscribes) or 3 (the checker tries again).
 */
final class PushReconnectTask implements Runnable {

	@Override
	public void run() {
		try {
			PushClient.mqttClient.connect(PushClient.mqttOptions);
			PushClient.handler.sendEmptyMessage(2);
		} catch (Exception e) {
			e.printStackTrace();
			PushClient.handler.sendEmptyMessage(3);
		}
	}
}
