package com.project.nduyuanyuzhou.ui;

/**
 * Holds the process-wide app status: AppStatus.STATUS_RECYCLE until the splash screen sets
 * AppStatus.STATUS_NORMAL.
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = AppStatus.STATUS_RECYCLE;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
