/*
 * Finds incoming calls that the callkit plugin has stored and turns each qualifying call into an
 * event map for Flutter. collectCallkitEvents prunes the two timing maps, then reads the app's
 * active notifications and the plugin's stored calls. It keeps calls that are unaccepted, backed
 * by a live ongoing notification or a recent tracked entry, addressed to the stored owner, and
 * well formed. dispatchCallEvent sends the first match at most once per owner and call, retrying
 * on the main thread while nothing is found. All of this state is static and shared by every
 * caller.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.hiennv.flutter_callkit_incoming.Data;
import com.hiennv.flutter_callkit_incoming.FlutterCallkitIncomingPlugin;
import com.hiennv.flutter_callkit_incoming.SharedPreferencesUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.collections.EmptyList;

/** Sends details of active incoming calls to Flutter as custom events. */
public abstract class PresentedCallEvents {
    /**
     * Owner must be NV or KHACH, a colon, then a positive integer with no leading zero. "NV:42"
     * matches; "NV:042" and "NV:0" do not.
     */
    private static final String recipientOwnerPattern = "^(NV|KHACH):[1-9][0-9]*$";
    /**
     * Retries are spaced 150 ms apart and stop once attempt reaches MAX_RETRIES.
     */
    private static final long RETRY_DELAY = 150;
    private static final int MAX_RETRIES = 20;

    /**
     * Sends the first event found for id. If none is found yet, it retries later on the main
     * thread; after MAX_RETRIES attempts it drops id from retryCallIds.
     */
    public static final void dispatchCallEvent(Context context, String id, int attempt) {
        // collectCallkitEvents also prunes the timing maps, so each attempt first drops expired
        // entries.
        Map event = (Map) CollectionUtil.firstOrNull(collectCallkitEvents(context, id));
        if (event == null) {
            if (attempt < MAX_RETRIES) {
                RetryRunnable retry = new RetryRunnable(context, id, attempt);
                // The retry is posted to the main looper whatever thread this runs on, so later
                // attempts run there.
                mainHandler.postDelayed(retry, RETRY_DELAY);
            } else {
                // After the last attempt nothing is sent; only the id's retry entry is dropped.
                retryCallIds.remove(id);
            }
            return;
        }

        // Deduplication key is owner plus call id, so a call is sent at most once per owner until
        // that entry is pruned from sentEventTimes.
        String key = event.get("recipient_owner") + ":" + id;
        if (!sentEventTimes.containsKey(key)) {
            // The time is stored before sending, so the entry ages out through the sent-map
            // pruning in collectCallkitEvents.
            sentEventTimes.put(key, System.currentTimeMillis());
            // The event goes out under the plugin's custom-action name, with the map built in
            // collectCallkitEvents as its body.
            FlutterCallkitIncomingPlugin.Companion.sendEventCustom(
                    "com.hiennv.flutter_callkit_incoming.ACTION_CALL_CUSTOM", event);
        }
        // Removed whether the event was sent or skipped as a duplicate.
        retryCallIds.remove(id);
    }

    /**
     * Returns up to 8 event maps for unaccepted calls addressed to the stored owner; a null id
     * matches every call. Returns an empty list when no owner is stored or no NotificationManager
     * is available.
     */
    public static List collectCallkitEvents(Context context, String id) {
        // The stored owner decides which calls count; without one nothing can match, so the method
        // returns before any pruning.
        String currentUser = context.getSharedPreferences("ffa_app_badge", 0).getString("owner", null);
        // The shared, read-only EmptyList is returned on every no-result path.
        List empty = EmptyList.INSTANCE;
        if (currentUser == null) {
            return empty;
        }

        // One timestamp prunes both maps, so they expire against the same moment.
        long now = System.currentTimeMillis();
        // activeCallTimes is keyed by call id; an entry that survives pruning lets its call
        // qualify without a notification.
        LinkedHashMap activeCallTimes2 = PresentedCallEvents.activeCallTimes;

        Set entries = activeCallTimes2.entrySet();
        // The same now with a different mode gives each map its own expiry rule.
        ExpiryPredicate activeExpiry = new ExpiryPredicate(now, EXPIRY_MODE_ACTIVE);
        // This getClass call and those below only raise a NullPointerException on null and change
        // nothing else.
        entries.getClass();
        // Pruned before alreadySent is read below, so a pruned call needs a live notification to
        // count.
        CollectionUtil.filterInPlace(entries, activeExpiry, true);

        LinkedHashMap sentEventTimes2 = PresentedCallEvents.sentEventTimes;
        Set sentEntries = sentEventTimes2.entrySet();
        ExpiryPredicate sentExpiry = new ExpiryPredicate(now, EXPIRY_MODE_SENT);
        sentEntries.getClass();
        CollectionUtil.filterInPlace(sentEntries, sentExpiry, true);

        // getSystemService with a class can return null, which ends the search with no events.
        Object systemService = context.getSystemService(NotificationManager.class);
        NotificationManager notificationManager = systemService != null ? (NotificationManager) systemService : null;
        if (notificationManager == null) {
            return empty;
        }

        Object activeResult;
        try {
            // getActiveNotifications lists only notifications this app posted, yet the package is
            // still compared below.
            StatusBarNotification[] active = notificationManager.getActiveNotifications();
            active.getClass();
            activeResult = ArrayUtils.asList(active);
        } catch (Throwable t) {
            activeResult = KotlinUtil.createFailure(t);
        }
        // If reading notifications fails, an empty list is used instead of propagating the error.
        List activeNotifications = (List) (activeResult instanceof Result.Failure ? empty : activeResult);

        Object activeCallsResult;
        try {
            // Reads the plugin's saved active calls; any exception thrown here is caught.
            activeCallsResult = SharedPreferencesUtilsKt.getDataActiveCalls(context);
        } catch (Throwable t) {
            activeCallsResult = KotlinUtil.createFailure(t);
        }
        // If the stored active calls cannot be read, the call list is treated as empty.
        Iterable activeCalls = (Iterable) (!(activeCallsResult instanceof Result.Failure) ? activeCallsResult : empty);

        // Events are collected in stored call order, which decides which eight are kept and which
        // one dispatchCallEvent sends.
        ArrayList collected = new ArrayList();
        Iterator iterator = activeCalls.iterator();
        while (iterator.hasNext()) {
            Data data = (Data) iterator.next();
            Map eventData = null;

            if (id == null || ObjectsUtil.areEqual(data.getId(), id)) {
                // Looks for the ongoing call notification posted for this call
                boolean hasMatchingStatus = false;
                if (activeNotifications == null || !activeNotifications.isEmpty()) {
                    Iterator notifIter = activeNotifications.iterator();
                    while (notifIter.hasNext()) {
                        StatusBarNotification notification = (StatusBarNotification) notifIter.next();
                        // A match is this app's ongoing call-category notification (flag 2 is
                        // FLAG_ONGOING_EVENT) whose id equals the call id's hashCode. The channel
                        // is checked only from API 26, where channels exist.
                        if (ObjectsUtil.areEqual(notification.getPackageName(), context.getPackageName())
                                && notification.getId() == data.getId().hashCode()
                                && ObjectsUtil.areEqual(notification.getNotification().category, "call")
                                && (Build.VERSION.SDK_INT < 26 || ObjectsUtil.areEqual(notification.getNotification().getChannelId(), "callkit_incoming_channel_id_v2"))
                                && (notification.getNotification().flags & 2) != 0) {
                            // One match is enough; the remaining notifications are not scanned.
                            hasMatchingStatus = true;
                            break;
                        }
                    }
                }

                boolean isAccepted = data.isAccepted();
                Map extraData = data.getExtra();
                // True while the id is still in activeCallTimes after pruning. It lets a call
                // qualify without a matching notification.
                boolean alreadySent = activeCallTimes2.containsKey(data.getId());

                extraData.getClass();
                // Accepted calls never produce an event.
                if (!isAccepted && (hasMatchingStatus || alreadySent)) {
                    // The pattern is applied to the stored owner; the call's recipient_owner then
                    // has to equal that same string, so it fits the pattern too.
                    Pattern recipientPattern = Pattern.compile(recipientOwnerPattern);
                    recipientPattern.getClass();
                    Matcher recipientMatcher = recipientPattern.matcher(currentUser);
                    // The stored owner must fit the pattern and equal the call's recipient_owner.
                    if (recipientMatcher.matches() && ObjectsUtil.areEqual(extraData.get("recipient_owner"), currentUser)) {
                        // call_context_version is read from the call's own extras; a missing key
                        // gives null and fails the check.
                        Object contextVersion = extraData.get("call_context_version");
                        // Compared via toString, so either an Integer 1 or the String "1" passes;
                        // any other version is skipped.
                        if (ObjectsUtil.areEqual(contextVersion != null ? contextVersion.toString() : null, "1")) {

                            // Validate UUID format
                            Object isValidUuidResult;
                            try {
                                // The id is valid only if it parses and round-trips to its
                                // lowercase form. "1-2-3-4-5" parses but prints padded, so it
                                // fails, and so does an uppercase id.
                                String idString = UUID.fromString(data.getId()).toString();
                                // Locale.ROOT makes the lowercase comparison the same on every
                                // device language.
                                String lowercased = data.getId().toLowerCase(Locale.ROOT);
                                lowercased.getClass();
                                isValidUuidResult = ObjectsUtil.areEqual(idString, lowercased);
                            } catch (Throwable t) {
                                isValidUuidResult = KotlinUtil.createFailure(t);
                            }
                            // A parse error counts as an invalid id.
                            if (isValidUuidResult instanceof Result.Failure) {
                                isValidUuidResult = Boolean.FALSE;
                            }

                            // For example, "123e4567-e89b-12d3-a456-426614174000" passes.
                            if (((Boolean) isValidUuidResult).booleanValue()) {
                                Object channelIdRaw = extraData.get("kenh_id");
                                String channelIdStr = channelIdRaw != null ? channelIdRaw.toString() : null;
                                // Parsing goes through toLongOrNull, so text such as "12a", or a
                                // number past Long.MAX_VALUE, gives null rather than an exception.
                                Long channelId = (channelIdStr != null ? LongParser.parseOrNull(channelIdStr) : null);
                                // A missing, non-numeric or non-positive kenh_id yields 0 and
                                // drops the call.
                                long longChannelId = channelId != null ? channelId.longValue() : 0L;

                                // A kenh_id of "42" or the number 42 passes; "0" and "-5" do not.
                                if (longChannelId > 0L) {
                                    Object channelIdExtra = data.getExtra().get("kenh_id");
                                    channelIdExtra.getClass();
                                    // Parses kenh_id from getExtra a second time. String.valueOf
                                    // then writes it as plain digits, so "042" is sent as "42".
                                    long channelIdLong = Long.parseLong(channelIdExtra.toString());

                                    Pair cuocId = new Pair("cuoc_goi_id", data.getId());
                                    Pair kenhId = new Pair("kenh_id", String.valueOf(channelIdLong));
                                    // recipient_owner is sent as the stored owner, which the check
                                    // above made equal to the call's own value.
                                    Pair recipientOwner = new Pair("recipient_owner", currentUser);

                                    Object baseCallRaw = data.getExtra().get("duong_goi");
                                    String baseCall = baseCallRaw instanceof String ? (String) baseCallRaw : null;
                                    // A missing or non-String duong_goi is sent as an empty
                                    // string.
                                    if (baseCall == null) baseCall = "";
                                    Pair duongGoi = new Pair("duong_goi", baseCall);

                                    // Sent as the integer 1, while the check above accepts any
                                    // value whose text is "1".
                                    Pair contextVersionKv = new Pair("call_context_version", 1);
                                    // presentation_source81 is always android_os for events built
                                    // here.
                                    Pair presentation = new Pair("presentation_source81", "android_os");

                                    // mapOf keeps this key order in the event sent to Flutter.
                                    eventData = MapUtil.mapOf(new Pair[] {cuocId, kenhId, recipientOwner, duongGoi, contextVersionKv, presentation});
                                }
                            }
                        }
                    }
                }
            }

            // Calls that fail any check leave eventData null and are skipped.
            if (eventData != null) {
                collected.add(eventData);
            }
        }

        // At most the first 8 collected events are returned.
        return CollectionUtil.take(8, collected);
    }

    /**
     * Modes passed to ExpiryPredicate: 0 for activeCallTimes and 1 for sentEventTimes.
     */
    private static final int EXPIRY_MODE_ACTIVE = 0;
    private static final int EXPIRY_MODE_SENT = 1;

    /**
     * Posts dispatch retries to the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Call ids awaiting dispatch; dispatchCallEvent removes an id once it sends, skips a duplicate
     * or runs out of retries.
     */
    public static final LinkedHashSet retryCallIds = new LinkedHashSet();
    /**
     * Keyed by call id and pruned on every collect; a call's entry is also removed when its
     * incoming activity is destroyed.
     */
    public static final LinkedHashMap activeCallTimes = new LinkedHashMap();
    /**
     * Keys are "owner:callId" strings and values are send times in milliseconds; these entries
     * suppress repeat sends.
     */
    public static final LinkedHashMap sentEventTimes = new LinkedHashMap();
    /**
     * Tracks callkit activities; onCallActivityDestroyed drops a destroyed one from its tokens.
     */
    public static final ActivityTracker activityTracker = new ActivityTracker();

    /**
     * Only the callkit incoming activity is handled. Its call id leaves activeCallTimes, so the
     * call then qualifies only with a live notification.
     */
    public static void onCallActivityDestroyed(Activity activity) {
        // Matched by exact class name, so subclasses and all other activities are ignored.
        String className = activity.getClass().getName();
        if (className.equals("com.hiennv.flutter_callkit_incoming.CallkitIncomingActivity")) {
            activityTracker.getClass();
            // The tracker entry is removed before the extras are read, so it goes even when the
            // intent carries no call id.
            activityTracker.tokens.remove(activity);
            BaseBundle extras = activity.getIntent().getBundleExtra("EXTRA_CALLKIT_INCOMING_DATA");
            if (extras != null) {
                String callId = extras.getString("EXTRA_CALLKIT_ID");
                if (callId != null) {
                    activeCallTimes.remove(callId);
                }
            }
        }
    }
}
