/*
 * Registers a push alias with JPush by posting it to a handler, which calls
 * JPushInterface.setAliasAndTags with AliasCallback as the result listener. That callback can post
 * the same message again, so first requests and retries go through one queue.
 */
package com.calvetor.utils;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

public class AliasManager {

    /**
     * Package-visible so that AliasCallback can build retry messages with the same what code.
     */
    final static int MSG_SET_ALIAS = 1001;

    private final TagAliasCallback callback;

    final AliasHandler handler;

    public AliasManager() {
        callback  = new AliasCallback(this);
        // The no-argument Handler binds to the constructing thread's Looper, so the manager must
        // be created on a thread that has one, such as the main thread.
        handler = new AliasHandler();
    }

    public void setAlias(String alias) {
        // The alias travels as msg.obj under MSG_SET_ALIAS, and AliasCallback retries with the same
        // message.
        handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    class AliasHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Logger.hint("Set alias in handler.");

                    JPushInterface.setAliasAndTags(AppUtils.getInstance().getContext(), (String) msg.obj, null, callback);
                    break;
                default:
                    Logger.hint("Unhandled msg - " + msg.what);
            }
        }
    }
}
