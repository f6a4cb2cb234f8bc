package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import vn.telsaza.ffa_chat.MainActivity;

public final class BadgeNotifier {

    public static final PatternMatcher UNREAD_TAG_PATTERN = new PatternMatcher("^(NV|KHACH):[1-9][0-9]{0,18}$");
    public static final Object LOCK = new Object();

    public final Context context;
    public final SharedPreferences prefs;

    public final NotificationManager notificationManager;

    public BadgeNotifier(Context context) {
        context.getClass();
        this.context = context;
        this.prefs = context.getSharedPreferences("ffa_app_badge", Context.MODE_PRIVATE);
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    public final boolean updateBadge(int count, String owner) {
        if (ObjectsUtil.areEqual(owner, this.prefs.getString("owner", null))) {
            if (count == 0) {
                this.clearUnreadBadge();
                return true;
            } else {
                Context context = this.context;
                Bootstrap.init(context);

                NotificationManager manager = this.notificationManager;
                StatusBarNotification[] active = manager.getActiveNotifications();
                active.getClass();

                // Finds the unread notification that is already shown
                StatusBarNotification existing = null;
                for (StatusBarNotification candidate : active) {
                    if (ObjectsUtil.areEqual(candidate.getTag(), "ffa-unread") && candidate.getId() == 0) {
                        existing = candidate;
                        break;
                    }
                }

                Notification shown;
                if (existing != null) {
                    shown = existing.getNotification();
                } else {
                    shown = null;
                }

                PendingIntent contentIntent;
                if (shown != null) {
                    contentIntent = shown.contentIntent;
                } else {
                    contentIntent = null;
                }

                if (contentIntent == null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    StringBuilder action = new StringBuilder();
                    intent.setAction(action.append(context.getPackageName()).append(".OPEN_UNREAD").toString());
                    intent.setFlags(603979776);

                    contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }

                this.cancelMissedCalls(active);

                if (!manager.areNotificationsEnabled()) {
                    return false;
                }

                NotificationBuilder builder = new NotificationBuilder(context, "ffa_unread_v1");
                builder.notification.icon = 2131492864;
                builder.contentTitle = NotificationBuilder.limitLength("");
                builder.contentText = NotificationBuilder.limitLength("" + count + "");
                builder.number = count;
                builder.category = "msg";
                builder.visibility = 0;
                builder.contentIntent = contentIntent;
                builder.setFlag(8, true);
                builder.silent = true;
                builder.setFlag(16, true);
                Notification notification = builder.build();
                notification.getClass();
                manager.notify("ffa-unread", 0, notification);
                return true;
            }
        } else {
            return false;
        }
    }

    public final void setBadge(int count, String owner) {
        owner.getClass();
        synchronized(LOCK) {
            if (UNREAD_TAG_PATTERN.matches(owner) && LongParser.parseOrNull(StringUtils.substringAfter(owner, ':')) != null) {
                if (count >= 0) {
                    this.updateBadge(count, owner);
                }
            }
        }
    }

    public final void cancelMissedCalls(StatusBarNotification[] notifications) {
        for (StatusBarNotification notification : notifications) {
            String tag = notification.getTag();
            boolean ownTag = tag != null && StringUtils.startsWith(tag, "", false);

            boolean missedCall = false;
            if (Build.VERSION.SDK_INT >= 26) {
                missedCall = ObjectsUtil.areEqual(notification.getNotification().getChannelId(), "callkit_missed_channel_id");
            } else {
                Notification shown = notification.getNotification();
                shown.getClass();
                Icon smallIcon = shown.getSmallIcon();
                boolean fromIcon = missedCall;
                if (smallIcon != null) {
                    int resId = smallIcon.getResId();
                    if (resId != 0) {
                        try {
                            missedCall = ArrayLists.listOf(new String[] {"ic_call_missed", "ic_video_missed"})
                                    .contains(this.context.getResources().getResourceEntryName(resId));
                        } catch (Exception e) {
                            missedCall = false;
                        }
                        fromIcon = missedCall;
                    }
                }
                missedCall = fromIcon;
            }
            if (ownTag || missedCall) {
                NotificationManager manager = this.notificationManager;
                manager.cancel(notification.getTag(), notification.getId());
            }
        }
    }

    public final void clearUnreadBadge() {
        NotificationManager manager = this.notificationManager;
        manager.cancel("ffa-unread", 0);
        StatusBarNotification[] active = manager.getActiveNotifications();
        active.getClass();
        this.cancelMissedCalls(active);
    }
}
