package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

/**
 * Creates the notification channels of the journal, the unread badge and the friend invites.
 * Creating a channel again updates it, so this runs on every start and before each post.
 */
public class Bootstrap {
    public static void init(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/2131558401");
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();

        NotificationChannel journal = new NotificationChannel("ffa_journal_v1", "Nhật ký FFA", 4);
        journal.setSound(sound, attributes);
        manager.createNotificationChannel(journal);

        // The badge carries only the unread number, so its channel makes no sound.
        NotificationChannel unread = new NotificationChannel("ffa_unread_v1", "Số chưa đọc", 2);
        unread.setSound(null, null);
        unread.setShowBadge(true);
        manager.createNotificationChannel(unread);

        NotificationChannel friends = new NotificationChannel("ffa_friends_v1", "Lời mời kết bạn FFA", 4);
        friends.setSound(sound, attributes);
        friends.setVibrationPattern(new long[]{0L, 100L, 70L, 100L});
        manager.createNotificationChannel(friends);
    }
}
