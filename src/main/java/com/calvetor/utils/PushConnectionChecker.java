package com.calvetor.utils;

final class PushConnectionChecker implements Runnable {

	@Override
	public void run() {
		// Runs every 10 s. When isConnected() returns false, a reconnect thread is started.
		if (!PushClient.mqttClient.isConnected()) {
			PushClient.reconnect();
		}
	}
}
