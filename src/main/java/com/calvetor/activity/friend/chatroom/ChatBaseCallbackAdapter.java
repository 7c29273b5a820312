package com.calvetor.activity.friend.chatroom;

/**
 * Passes the finish callback's result code to the activity's onCallResult.
 */
class ChatBaseCallbackAdapter implements ChatBaseActivity.FinishListener {
    final ChatBaseActivity activity;

    ChatBaseCallbackAdapter(ChatBaseActivity chatBaseActivity) {
        this.activity = chatBaseActivity;
    }

    @Override
    public void onFinish(int resultCode) {
        this.activity.onCallResult(resultCode);
    }
}
