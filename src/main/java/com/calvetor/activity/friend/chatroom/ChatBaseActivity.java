package com.calvetor.activity.friend.chatroom;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shared base for call screens, holding the call-state codes 1 to 4.
 */
public class ChatBaseActivity extends Activity {
		public final static int STATE_CALLING = 1;

		public final static int STATE_RINGING = 2;

		public final static int STATE_ANSWERED = 3;

		public final static int STATE_ENDED = 4;

		public static FinishListener finishListener;

		private FinishListener ownListener;

		public interface FinishListener {
				void onFinish(int result);
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);

				// The static listener belongs to whichever instance was created last.
				finishListener = new ChatBaseCallbackAdapter(this);
				ownListener = finishListener;
		}

		/**
		 * The call's outcome (the other side's answer, refusal or busy) closes the screen.
		 */
		public void onCallResult(int result) {
				finishActivity(result);
		}

		/**
		 * 关闭当前Activity，result供子类使用.
		 */
		public void finishActivity(int result) {

				finish();
		}

		@Override
		protected void onDestroy() {
				super.onDestroy();

				// Only the instance that set it clears it here, so a newer instance keeps its own.
				if (finishListener == ownListener) {
						finishListener = null;
				}
		}
}
