/*
 * Answers two questions through ActivityManager. One is whether a process with a given name is in
 * the running-process list. The other is whether a given activity class is on top of the most
 * recent task.
 */
package com.calvetor.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    /**
     * 根据Context和进程名判断程序是否在运行
     *
     * @param context       上下文信息 {@code Context}
     * @param processesName 进程名 {@code String}
     * @return 是： {@code true}，否： {@code false}
     */
    public static boolean isAppAlive(Context context, String processesName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessesList = activityManager.getRunningAppProcesses();

        // Names must match exactly; the first hit returns true, and both outcomes are logged at
        // fatal level.
        for (int i = 0; i < runningAppProcessesList.size(); i++) {
            if (runningAppProcessesList.get(i).processName.equals(processesName)) {
                Logger.fatal(String.format("the %s is running, isAppAlive return true", processesName));
                return true;
            }
        }

        Logger.fatal(String.format("the %s is not running, isAppAlive return false", processesName));
        return false;
    }

    public static boolean isTopActivity(Context context, String className) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                // Only the most recent task is requested; its topActivity is the one compared.
                List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
                if (runningTaskInfo != null && runningTaskInfo.size() != 0) {

                    ComponentName cn = runningTaskInfo.get(0).topActivity;
                    // className must be the fully qualified name, as getClassName returns it; a
                    // null className throws inside the try and so yields false.
                    if (cn != null && className.equals(cn.getClassName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and turned into false.
            Logger.fatal("isTopActivity error: " + e);
        }

        return false;
    }

}
