/*
 * Starts navigation on the activity's aMapNavi when run. Walk routes read naviOptions index 2 and
 * other routes read index 3, each with true as the fallback; true passes 2 to startNavi and false
 * passes 1.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

/**
 * 开始导航任务
 */
class NaviStartTask implements Runnable {
    final AMapNaviActivity activity;

    NaviStartTask(AMapNaviActivity aMapNaviActivity) {
        activity = aMapNaviActivity;
    }

    @Override
    public void run() {
        boolean showGuide;
        if (activity.naviWay == AMapNaviActivity.NaviWay.WALK) {
            showGuide = activity.naviOptions.optBoolean(2, true);
        } else {
            showGuide = activity.naviOptions.optBoolean(3, true);
        }

        if (showGuide) {
            activity.aMapNavi.startNavi(2);
        } else {
            activity.aMapNavi.startNavi(1);
        }
    }
}
