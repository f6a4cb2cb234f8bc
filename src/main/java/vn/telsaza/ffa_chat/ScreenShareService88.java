/*
 * Runs screen sharing as a foreground service with an ongoing notification that has a stop action.
 * onStartCommand takes the MethodResult left in pendingResult, posts the notification, starts the
 * foreground state and answers true, or answers an error if that fails. isSharing is true only
 * between a successful start and onDestroy.
 */
package vn.telsaza.ffa_chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;

import unnamed.MethodResult;
import unnamed.NotificationHelper;
import unnamed.ObjectsUtil;
import unnamed.ScreenShareNotifications;

/**
 * Foreground service for screen sharing, with a notification action that stops it.
 */
public final class ScreenShareService88 extends Service {
    /**
     * Set true only after startForeground succeeds, and false in onDestroy.
     */
    public static boolean isSharing;
    /**
     * A request handed over through a static field. It is read once and cleared before use.
     */
    public static MethodResult pendingResult;

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is started, not bound.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The notification's stop action arrives as the action "stop" and ends the service.
        if (ObjectsUtil.areEqual(intent != null ? intent.getAction() : null, "stop")) {
            stopSelf();
            return START_NOT_STICKY;
        }
        MethodResult result = pendingResult;
        // Without a pending request there is nothing to answer, so the service stops at once.
        if (result == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Clearing the request before trying means it is answered exactly once, with success or
        // with an error.
        pendingResult = null;
        try {
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager nm = this.getSystemService(NotificationManager.class);
                NotificationHelper.prepare();
                nm.createNotificationChannel(ScreenShareNotifications.createChannel());
                builder = ScreenShareNotifications.createBuilder(this);
            } else {
                builder = new Notification.Builder(this);
            }
            Intent stopIntent = new Intent(this, ScreenShareService88.class)
                    .setAction("stop");
            PendingIntent stopPi = PendingIntent.getService(
                    this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);
            Notification notification = builder
                    .setSmallIcon(android.R.drawable.ic_menu_camera)
                    .setContentTitle("FFA Chat đang chia sẻ màn hình")
                    .setOngoing(true)
                    .addAction(new Notification.Action.Builder(
                            Icon.createWithResource(this, android.R.drawable.ic_menu_close_clear_cancel),
                            "Dừng chia sẻ",
                            stopPi)
                            .build())
                    .build();
            // 8801 is the notification id; every start reuses it.
            startForeground(8801, notification);
            isSharing = true;
            result.success(true);
            // The system does not restart the service after killing it.
            return START_NOT_STICKY;
        } catch (RuntimeException e) {
            // A failed foreground start answers the error code and stops the service, leaving
            // isSharing false.
            result.error("SCREEN88_FOREGROUND_FAILED", null, null);
            stopSelf();
            return START_NOT_STICKY;
        }
    }

    @Override
    public final void onDestroy() {
        isSharing = false;
        super.onDestroy();
    }
}
