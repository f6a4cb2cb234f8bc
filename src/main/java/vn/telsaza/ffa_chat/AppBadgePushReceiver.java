/*
 * Handles push broadcasts with the push receive action in two independent parts. If a cuoc_goi_id
 * extra is present, call_context_version is "1" and recipient_owner equals the owner stored in the
 * ffa_app_badge preferences, a ContextRunnable carrying that id is posted to the main handler. For
 * the three listed loai values, it builds a task and runs it on a background thread, with goAsync
 * keeping the broadcast open until the task finishes it.
 */
package vn.telsaza.ffa_chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;

import unnamed.PresentedCallEvents;
import unnamed.PatternMatcher;
import unnamed.ContextRunnable;
import unnamed.IndexedTask;
import unnamed.ObjectsUtil;
import unnamed.PushPayloads;

public final class AppBadgePushReceiver extends BroadcastReceiver {

	/**
	 * Accepts 0, or up to ten digits with no leading zero. For example, "42" matches while "042"
	 * and "-1" do not. Ten digits can still exceed Integer.MAX_VALUE, as with "9999999999".
	 */
	public static final PatternMatcher BADGE_COUNT_PATTERN = new PatternMatcher("^(0|[1-9][0-9]{0,9})$");
	/**
	 * A single thread runs the submitted tasks one at a time, in submission order.
	 */
	public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	@Override
	public final void onReceive(Context context, Intent intent) {
		context.getClass();

		// A null intent gives a null action, so the broadcast is ignored.
		if (ObjectsUtil.areEqual(intent != null ? intent.getAction() : null, "com.google.android.c2dm.intent.RECEIVE")) {
			final Handler handler = PresentedCallEvents.mainHandler;
			Context applicationContext = context.getApplicationContext();
			applicationContext.getClass();
			Map map = null;
			String callId = intent.getStringExtra("cuoc_goi_id");
			if (callId != null) {
				String contextVersion = intent.getStringExtra("call_context_version");
				if (ObjectsUtil.areEqual(contextVersion, "1") &&
						ObjectsUtil.areEqual(intent.getStringExtra("recipient_owner"), applicationContext.getSharedPreferences("ffa_app_badge", Context.MODE_PRIVATE).getString("owner", null))) {
					Context cleanupContext = applicationContext.getApplicationContext();
					cleanupContext.getClass();
					handler.post(new ContextRunnable(16, callId, cleanupContext));
				}
			}
			String loai = intent.getStringExtra("loai");
			// The two friend loai values skip the owner and count checks and carry the intent
			// payload as a map. BADGE_CAP_NHAT carries no map but requires an owner and a valid
			// count.
			boolean isFriendUpdate = ObjectsUtil.areEqual(loai, "LOI_MOI_KET_BAN") || ObjectsUtil.areEqual(loai, "BAN_BE_CAP_NHAT");
			if (isFriendUpdate || ObjectsUtil.areEqual(loai, "BADGE_CAP_NHAT")) {
				if (isFriendUpdate) {
					map = PushPayloads.toMap(intent);
				}
				String badgeOwner = null;
				if (!isFriendUpdate) {
					if ((badgeOwner = intent.getStringExtra("badge_owner")) == null) return;
				}
				String badgeCount = null;
				if (!isFriendUpdate) {
					if ((badgeCount = intent.getStringExtra("badge_count")) == null) return;
				}
				if (!isFriendUpdate && !BADGE_COUNT_PATTERN.matches(badgeCount)) return;
				Integer count = null;
				if (!isFriendUpdate) {
					// toIntOrNull returns null on overflow, so a count like "9999999999" passes
					// the pattern but ends processing here.
					if (badgeCount != null) count = StringsKt.toIntOrNull(badgeCount);
					if (count == null) return;
				}
				Context taskContext = context.getApplicationContext();
				// The pending result is handed to the task. If submission throws, finish is called
				// here so the broadcast is not left open.
				BroadcastReceiver.PendingResult result = goAsync();
				try {
					EXECUTOR.execute(new IndexedTask(map, taskContext, badgeOwner, count, result, 0));
				} catch (Exception ignored) {
					result.finish();
				}
			}
		}
	}
}
