/*
 * MQTT callback for the push client. Connection loss and delivery completion are only printed. An
 * arrived message is packed as "topic---payload" into a Message with what = 1 and posted to
 * PushClient.handler, so PushMessageHandler logs it on that handler's thread.
 */
package com.calvetor.utils;

import android.os.Message;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

final class PushCallback implements MqttCallback {

	@Override
	public void connectionLost(Throwable cause) {

		System.out.println("connectionLost----------");
	}

	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {
		System.out.println("deliveryComplete---------" + token.isComplete());
	}

	@Override
	public void messageArrived(String topic, MqttMessage message) throws Exception {

		System.out.println("messageArrived----------");
		Message msg = new Message();
		msg.what = 1;
		msg.obj = topic + "---" + message.toString();
		PushClient.handler.sendMessage(msg);
	}
}
