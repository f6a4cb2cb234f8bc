/*
 * Gathers static wrappers around newer platform calls. They create a notification builder for a
 * fixed channel id and a high-importance channel, parse language ranges, wait on processes with
 * timeouts, and start a foreground service from MainActivity. Several methods only read an enum
 * constant and discard it, and two have empty bodies.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.nio.file.LinkOption;
import java.nio.file.StandardOpenOption;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import vn.telsaza.ffa_chat.MainActivity;

// Small wrappers around newer platform APIs.
public abstract class PlatformHelper {
   public static void touchTruncateExisting() {
      StandardOpenOption option = StandardOpenOption.TRUNCATE_EXISTING;
   }

   public static void touchAppend() {
      StandardOpenOption option = StandardOpenOption.APPEND;
   }

   public static void touchNoFollowLinks() {
      LinkOption option = LinkOption.NOFOLLOW_LINKS;
   }

   public static Notification.Builder createNotificationBuilder(Context context) {
      // Binds the builder to the channel id "ffa_journal_v1", which differs from the id of the
      // channel created below.
      return new Notification.Builder(context, "ffa_journal_v1");
   }

   public static NotificationChannel createMessageChannel() {
      // The channel's user-visible name is empty, and its importance is high.
      return new NotificationChannel("ffa_messages_v1", "", NotificationManager.IMPORTANCE_HIGH);
   }

   public static Locale.LanguageRange createLanguageRange(String range) {
      // The Locale.LanguageRange constructor throws NullPointerException for null and
      // IllegalArgumentException for a malformed range.
      return new Locale.LanguageRange(range);
   }

   public static void noOp() {
   }

   public static void clearChannelDescription(NotificationChannel channel) {
      // Sets the channel's description to the empty string.
      channel.setDescription("");
   }

   public static void waitTenSeconds(Process process) throws InterruptedException {
      // Waits up to ten seconds; the boolean result is discarded, so callers cannot tell whether
      // the process exited. An interrupt propagates as InterruptedException.
      process.waitFor(10000L, TimeUnit.MILLISECONDS);
   }

   public static void startForegroundService(MainActivity activity, Intent intent) {
      // Delegates to the activity, so the call needs an activity instance.
      activity.startForegroundService(intent);
   }

   public static Locale.LanguageRange newLanguageRange(String range) {
      return new Locale.LanguageRange(range);
   }

   public static void noOpSecondary() {
   }

   public static void waitBriefly(Process process) throws InterruptedException {
      // Waits at most 200 ms and ignores whether the process finished.
      process.waitFor(200L, TimeUnit.MILLISECONDS);
   }

   public static void touchCreate() {
      StandardOpenOption option = StandardOpenOption.CREATE;
   }
}
