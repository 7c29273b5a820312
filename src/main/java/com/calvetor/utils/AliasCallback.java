/*
 * Receives the result of a JPush alias-and-tags request and builds a log line for it. On code
 * 6002, which its log text treats as a timeout, it re-queues the same alias on the manager's
 * handler to retry one minute later.
 */
package com.calvetor.utils;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasCallback implements TagAliasCallback{

    final AliasManager manager;

    AliasCallback(AliasManager manager) {
        this.manager = manager;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        String logs;
        switch (code) {
            case 0:
                logs = "Set tag and alias success";
                break;

            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                // 1000 * 60 gives 60000 ms. The message has the same shape as the one setAlias
                // posts, so AliasHandler repeats the identical request.
                manager.handler.sendMessageDelayed(manager.handler.obtainMessage(AliasManager.MSG_SET_ALIAS, alias), 1000 * 60);
                break;

            default:
                logs = "Failed with errorCode = " + code;
        }
        Logger.hint(logs);
    }
}
