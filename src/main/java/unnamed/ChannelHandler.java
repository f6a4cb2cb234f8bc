/*
 * Routes Android callbacks and Flutter method-channel calls to a wrapped target object. Each
 * instance holds one `target` and an integer `kind`. Single-role interface methods cast `target`
 * to one fixed type. `analyzeImage`, `onMethodCall` and `onSuccess` first switch on `kind` to pick
 * the target type and behaviour. Channel work covers opening and sharing cached files, the unread
 * badge, inbound shares, video export, a camera effect, group audio, the clipboard and
 * friend-invite notifications; other callbacks cover barcode frame analysis, IME content commits
 * and scheduling. The pairing of `target` type and `kind` is fixed at construction, and a mismatch
 * surfaces as a ClassCastException when the callback runs.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import io.flutter.view.TextureRegistry;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import org.json.JSONException;
import org.json.JSONObject;

import vn.telsaza.ffa_chat.MainActivity;

public final class ChannelHandler implements ValueProvider, ValueConsumer, MethodCallHandler, TimedScheduler, ReplyHandler, OnCommitContentListener, ImageListener, SuccessListener, ScanListener, ZoomSuggestionOptions.ZoomCallback, ScreenFlashApplier, OnFailureListener, MappingHandler {
   /**
    * Wrapped object that every callback delegates to; it is cast on use, so it must be the type
    * that the invoked method and `kind` expect.
    */
   public final Object target;

   // selects which wrapped object and behaviour this instance serves
   public final int kind;

   /**
    * Stores the pair that decides behaviour. For example, `kind` 14 with a ShareChannelHandler
    * target makes `onMethodCall` serve openDocument and share.
    */
   public ChannelHandler(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * Serves the `openDocument` and `share` channel methods for `onMethodCall` kind 14, answering
    * anything else with notImplemented. Both paths turn app cache files into content URIs under
    * the `<package>.outbound_share` authority before starting another activity.
    */
   private void handleDocumentAndShare(final MethodCall call, final MethodResult result) {
      final ShareChannelHandler state = (ShareChannelHandler)this.target;
      final MainActivity activity = state.activity;
      String method = call.method;
      if (method.equals("openDocument")) {
         try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               // Canonical paths resolve `..` and symlinks, so a path like `media/../other/x`
               // becomes the real location and fails the parent comparison below. The file must
               // sit directly inside `ffa_chat_media`, not in a subdirectory.
               File mediaRoot = (new File(activity.getCacheDir(), "ffa_chat_media")).getCanonicalFile();
               Object pathValue = call.argument("path");
               if (pathValue == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }

               File document = (new File((String)pathValue)).getCanonicalFile();
               if (ObjectsUtil.areEqual(document.getParentFile(), mediaRoot) && document.isFile()) {
                  PatternMatcher allowed = ShareChannelHandler.allowedExtensions;
                  String fileName = document.getName();
                  // Three checks must all pass: the name must match `allowedExtensions`, a MIME
                  // type must be recorded for this file's key, and the caller's `mime` argument
                  // must equal that recorded type exactly.
                  if (allowed.matches(fileName)) {
                     Object mimeValue = ShareChannelHandler.mimeByKey.get(FileKeys.keyOf(document));
                     if (mimeValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     String mime = (String)mimeValue;
                     if (!ObjectsUtil.areEqual(call.argument("mime"), mime)) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     Object nameValue = call.argument("name");
                     if (nameValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     String name = (String)nameValue;
                     // The `displayName` query parameter carries the caller-supplied name
                     // alongside the file URI. The same name labels the ClipData item.
                     Uri documentUri = SharedFileProvider.getUriForFile(activity, activity.getPackageName() + ".outbound_share", document).buildUpon().appendQueryParameter("displayName", name).build();
                     Intent intent = new Intent("android.intent.action.VIEW");
                     intent.setDataAndType(documentUri, mime);
                     intent.setClipData(ClipData.newRawUri(name, documentUri));
                     // Flag value 1 is the platform's read-URI grant. Setting the URI as ClipData
                     // as well lets the grant reach the viewing app.
                     intent.addFlags(1);
                     activity.startActivity(intent);
                     result.success(Boolean.TRUE);
                     return;
                  }
               }

               // Reached when the file is outside the media root, is not a regular file, or has a
               // name rejected by `allowedExtensions`.
               throw new IllegalArgumentException("Failed requirement.");
            }

            throw new IllegalStateException("Check failed.");
         } catch (ActivityNotFoundException e) {
            result.success(Boolean.FALSE);
         } catch (Exception e) {
            // Every other exception lands here, including the requirement and state checks thrown
            // above, so validation failures and I/O errors share one error code.
            result.error("OPEN_DOCUMENT_FAILED", "Không mở được tệp định dạng này.", null);
         }
      } else {
         if (!method.equals("share")) {
            result.notImplemented();
            return;
         }

         try {
            String text = (String)call.argument("text");
            // Blank text counts as no text, so a share carrying only whitespace and no files is
            // rejected below.
            if (text == null || StringUtils.isBlank(text)) {
               text = null;
            }

            List files = (List)call.argument("files");
            if (files == null) {
               files = CollectionsKt.emptyList();
            }

            // At most 10 files are allowed, and at least one file or non-blank text is required.
            // Eleven files, or zero files with no text, throw and answer SHARE_FAILED.
            if (files.size() > 10 || files.isEmpty() && text == null) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            if (activity.isFinishing() || activity.isDestroyed()) {
               throw new IllegalStateException("Check failed.");
            }

            // Shared files must live under `ffa_chat_outbound`, which is a different cache folder
            // from the one `openDocument` accepts.
            File outboundRoot = (new File(activity.getCacheDir(), "ffa_chat_outbound")).getCanonicalFile();
            String authority = activity.getPackageName() + ".outbound_share";
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<String> mimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));

            for (Map entry : (List<Map>)files) {
               Object pathValue = entry.get("path");
               String path;
               if (pathValue instanceof String) {
                  path = (String)pathValue;
               } else {
                  path = null;
               }

               if (path == null) {
                  throw new IllegalStateException("Missing share file");
               }

               File file = (new File(path)).getCanonicalFile();
               // A separator is appended before the prefix test, so a sibling folder such as
               // `ffa_chat_outbound2/x` is rejected. Unlike `openDocument`, nested subdirectories
               // under the root are accepted.
               if (!StringUtils.startsWith(file.getPath(), outboundRoot.getPath() + File.separator, false) || !file.isFile()) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               Uri uri = SharedFileProvider.getUriForFile(activity, authority, file);
               uris.add(uri);
               Object mimeValue = entry.get("mime");
               String mime;
               if (mimeValue instanceof String) {
                  mime = (String)mimeValue;
               } else {
                  mime = null;
               }

               // The caller's MIME type is used only after stripParams, trimming and Locale.ROOT
               // lowercasing, and only if the result matches `imageMimes`. Otherwise the content
               // resolver's type for the URI is used, then `application/octet-stream`.
               String resolved = null;
               if (mime != null) {
                  String normalized = StringUtils.trim(StringUtils.stripParams(mime)).toString();
                  if (normalized != null) {
                     resolved = normalized.toLowerCase(Locale.ROOT);
                     if (!ShareChannelHandler.imageMimes.matches(resolved)) {
                        resolved = null;
                     }
                  }
               }

               if (resolved == null) {
                  resolved = activity.getContentResolver().getType(uri);
                  if (resolved == null) {
                     resolved = "application/octet-stream";
                  }
               }

               mimes.add(resolved);
            }

            // Converting to a Kotlin set and back drops duplicate types while keeping first-seen
            // order. Two PNG files therefore give a single-entry list.
            List mimeList = CollectionsKt.toList(CollectionsKt.toSet(mimes));
            String action = uris.size() > 1 ? "android.intent.action.SEND_MULTIPLE" : "android.intent.action.SEND";
            Intent intent = new Intent(action);
            String mime;
            if (mimeList.isEmpty()) {
               mime = "text/plain";
            } else if (mimeList.size() == 1) {
               mime = (String)CollectionsKt.first(mimeList);
            } else {
               boolean allImages = true;
               for (Object item : mimeList) {
                  if (!StringUtils.startsWith((String)item, "image/", false)) {
                     allImages = false;
                     break;
                  }
               }

               if (allImages) {
                  mime = "image/*";
               } else {
                  boolean allVideos = true;
                  for (Object item : mimeList) {
                     if (!StringUtils.startsWith((String)item, "video/", false)) {
                        allVideos = false;
                        break;
                     }
                  }

                  mime = allVideos ? "video/*" : "*/*";
               }
            }

            intent.setType(mime);
            if (text != null) {
               intent.putExtra("android.intent.extra.TEXT", text);
            }

            if (!uris.isEmpty()) {
               // A single stream goes in as one Parcelable, while several go in as a list. This
               // matches the SEND versus SEND_MULTIPLE action chosen above.
               if (uris.size() == 1) {
                  intent.putExtra("android.intent.extra.STREAM", (Parcelable)CollectionsKt.first(uris));
               } else {
                  intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
               }

               // Every URI is also placed in the ClipData, first as the initial item and the rest
               // as added items, so the read grant from flag 1 covers each attached file.
               ClipData clip = ClipData.newRawUri("FFA Chat", (Uri)CollectionsKt.first(uris));
               for (Uri uri : (List<Uri>)CollectionsKt.drop(uris, 1)) {
                  clip.addItem(new ClipData.Item(uri));
               }

               intent.setClipData(clip);
               intent.addFlags(1);
            }

            // Wrapping in a chooser with a null title always shows the system share sheet rather
            // than launching a default app.
            activity.startActivity(Intent.createChooser(intent, null));
            result.success(Boolean.TRUE);
         } catch (Exception e) {
            result.error("SHARE_FAILED", "Chưa mở được bảng chia sẻ.", null);
         }
      }
   }

   /**
    * Serves badge methods for kind 15. The whole body runs under `BadgeNotifier.LOCK`, so reading
    * and writing the stored owner and updating the badge cannot interleave between calls.
    */
   private void handleBadgeCall(MethodCall call, MethodResult result) {
      BadgeNotifier notifier = (BadgeNotifier)this.target;
      synchronized (BadgeNotifier.LOCK) {
         // `getOwner` takes no arguments and replies with the stored owner string, or null when
         // none is stored.
         if (!call.method.equals("getOwner")) {
            // Only setOwner, setCount and clear reach owner validation. Any other name answers
            // notImplemented without taking any arguments.
            if (!Sets.of(new String[]{"setOwner", "setCount", "clear"}).contains(call.method)) {
               result.notImplemented();
               return;
            }

            Object arguments = call.arguments;
            Map map;
            if (arguments instanceof Map) {
               map = (Map)arguments;
            } else {
               map = null;
            }

            Object ownerValue;
            if (map != null) {
               ownerValue = map.get("owner");
            } else {
               ownerValue = null;
            }

            String owner;
            if (ownerValue instanceof String) {
               owner = (String)ownerValue;
            } else {
               owner = null;
            }

            // owner must match UNREAD_TAG_PATTERN and its part after ':' must parse as a long;
            // anything else, including a missing owner, answers INVALID_BADGE_OWNER
            if (owner != null && BadgeNotifier.UNREAD_TAG_PATTERN.matches(owner) && LongParser.parseOrNull(StringUtils.substringAfter(owner, ':')) != null) {
               try {
                  String method = call.method;
                  // `clear` acts only when the given owner equals the stored one, and replies
                  // `false` otherwise. A `commit()` returning false becomes the BADGE_UNAVAILABLE
                  // error through the catch below.
                  if (method.equals("clear")) {
                     if (!owner.equals(notifier.prefs.getString("owner", null))) {
                        result.success(Boolean.FALSE);
                        return;
                     }

                     if (!notifier.prefs.edit().remove("owner").commit()) {
                        throw new IllegalStateException("Check failed.");
                     }

                     notifier.clearUnreadBadge();
                     result.success(Boolean.TRUE);
                  } else if (method.equals("setOwner")) {
                     // Storing a new owner clears the badge so a count from the previous owner is
                     // not left showing. Repeating the current owner does nothing and still
                     // replies `true`.
                     if (!owner.equals(notifier.prefs.getString("owner", null))) {
                        if (!notifier.prefs.edit().putString("owner", owner).commit()) {
                           throw new IllegalStateException("Check failed.");
                        }

                        notifier.clearUnreadBadge();
                     }

                     result.success(Boolean.TRUE);
                  } else if (method.equals("setCount")) {
                     // The map is non-null here because a valid owner was read from it. Integer
                     // and Long counts are accepted within 0 to 2147483647; for example,
                     // `3000000000L` or `-1` answers INVALID_BADGE_COUNT.
                     Object countValue = map.get("count");
                     Long count;
                     if (countValue instanceof Integer) {
                        count = (long)((Number)countValue).intValue();
                     } else if (countValue instanceof Long) {
                        count = (Long)countValue;
                     } else {
                        count = null;
                     }

                     if (count == null || count < 0L || count > 2147483647L) {
                        result.error("INVALID_BADGE_COUNT", "Số chưa đọc không hợp lệ.", null);
                        return;
                     }

                     // The range check above makes the narrowing to int exact. The Boolean from
                     // `updateBadge` is passed back unchanged.
                     Boolean updated = notifier.updateBadge((int)count.longValue(), owner);
                     result.success(updated);
                  }
               } catch (Exception e) {
                  result.error("BADGE_UNAVAILABLE", "Chưa cập nhật được số chưa đọc.", null);
               }

               return;
            }

            result.error("INVALID_BADGE_OWNER", "Phiên huy hiệu không hợp lệ.", null);
            return;
         }

         String owner = notifier.prefs.getString("owner", null);
         result.success(owner);
      }
   }

   @Override
   public Object provide(ProvideRequest request) {
      // Ignores the request and always hands back the wrapped value.
      ProvidedValue value = (ProvidedValue)this.target;
      return value;
   }

   @Override
   public void accept(Object value) {
      // Encodes each sample's sequence and buffer into an entry stamped with the sample timestamp
      // and appends it to the writer's list. The entry is flushed at once when `timeoutMs` equals
      // that fixed value or when `elapsed` has reached `timeoutMs`; otherwise it waits in
      // `entries`.
      BatchWriter writer = (BatchWriter)this.target;
      Sample it = (Sample)value;
      long nowMs = it.timestamp;
      Buffer buffer = it.buffer;
      long sequence = it.sequence;
      byte[] payload = SampleEncoder.encode(sequence, buffer);
      Entry entry = new Entry(nowMs, payload);
      writer.entries.add(entry);
      long timeoutMs = writer.timeoutMs;
      if (timeoutMs != -9223372036854775807L && it.elapsed < timeoutMs) {
         return;
      }

      writer.flush(entry);
   }

   @Override
   public Result apply(Object value) {
      // Delegates to the wrapped Mapper and casts its output to a Kotlin Result.
      return (Result)((Mapper)this.target).map(value);
   }

   public void analyzeImage(ImageProxy proxy) {
      // Kind 2 only forwards the frame to another ChannelHandler. Every other kind treats the
      // target as a BarcodeAnalyzer.
      switch (this.kind) {
      case 2:
         ((ChannelHandler)this.target).analyzeImage(proxy);
         return;
      default:
         ImageInfo info = proxy.imageInfo;
         BarcodeAnalyzer analyzer = (BarcodeAnalyzer)this.target;
         Image frameImage = proxy.frame.getImage();
         // Each exit path closes the proxy, either directly or through `release`, so the camera
         // pipeline is not left holding the frame.
         if (frameImage == null) {
            proxy.close();
         } else {
            ScanMode scanMode = analyzer.mode;
            BarcodeListener listener = analyzer.listener;
            // In NORMAL mode only one frame is scanned at a time. Frames arriving while `busy` is
            // set are closed unprocessed, and a TaskRunnable is posted to the main looper
            // `delayMs` after setting it.
            if (scanMode == ScanMode.NORMAL && analyzer.busy) {
               proxy.close();
            } else {
               if (scanMode == ScanMode.NORMAL) {
                  analyzer.busy = true;
                  (new Handler(Looper.getMainLooper())).postDelayed(new TaskRunnable(analyzer, 27), analyzer.delayMs);
               }

               // These two holders are passed together to every cleanup path and to the scan
               // callbacks, tying the copied bitmap and the proxy to a single release state.
               Ref.ObjectRef cleaned = new Ref.ObjectRef();
               AtomicBoolean released = new AtomicBoolean(false);

               InputImage image;
               try {
                  if (analyzer.useBitmap) {
                     // In bitmap mode the converted bitmap is copied, and the intermediate is
                     // recycled in `finally` so it is freed even if copying throws. Only the copy
                     // is given to ML Kit.
                     Bitmap bitmap = ImageConverter.toBitmap(proxy);

                     try {
                        cleaned.element = BitmapCopier.copy(bitmap);
                     } finally {
                        bitmap.recycle();
                     }

                     image = InputImage.fromBitmap((Bitmap)cleaned.element, info.rotation());
                  } else {
                     image = (InputImage)analyzer.converter.convert(frameImage, info.rotation());
                  }
               } catch (Exception e) {
                  BarcodeAnalyzer.release(released, cleaned, proxy);
                  String localizedMessage = e.getLocalizedMessage();
                  listener.onError(localizedMessage == null ? e.toString() : localizedMessage);
                  return;
               }

               BarcodeScanner scanner = analyzer.scanner;
               if (scanner == null) {
                  // Without a scanner the frame is released silently, and no error reaches the
                  // listener.
                  BarcodeAnalyzer.release(released, cleaned, proxy);
               } else {
                  try {
                     // The ML Kit task is chained through a kind 18 ChannelHandler, whose
                     // `onSuccess` forwards to ScanCallback. Completion and failure handlers then
                     // run on the main-thread executor, and each receives the release state.
                     BarcodeTask task = scanner.process(image);
                     ScanCallback callback = new ScanCallback(analyzer, proxy, image, released, cleaned);
                     ChainedTask chained = task.then(new ChannelHandler(callback, 18));
                     ScanCompletion completion = new ScanCompletion(analyzer, released, cleaned, proxy);
                     MainThreadExecutor executor = MainExecutors.MAIN;
                     chained.onSuccess(executor, completion);
                     chained.onFailure(executor, new FailureHandler(released, cleaned, proxy, 5));
                  } catch (Exception e) {
                     BarcodeAnalyzer.release(released, cleaned, proxy);
                     String localizedMessage = e.getLocalizedMessage();
                     listener.onError(localizedMessage == null ? e.toString() : localizedMessage);
                  }
               }
            }
         }

         return;
      }
   }

   /**
    * Turns IME-committed content into a ClipData carrying the content URI, description, link URI
    * and extras, tagged with source value 2. It returns true only when `ContentBridge.commit`
    * returns null.
    */
   public boolean commitContent(CommittedImeContent content, int contentSourceFlags, Bundle inputContentInfo) {
      ImeHost ime = (ImeHost)this.target;
      int sdk = Build.VERSION.SDK_INT;
      // On API 25 and above, when flag bit 1 is set, read permission is requested before the
      // content is used. A failure is logged and rejects the commit.
      if (sdk >= 25 && (contentSourceFlags & 1) != 0) {
         try {
            ((InputContentInfoCompat)content.info).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }

         Parcelable parcelable = (Parcelable)((InputContentInfoCompat)content.info).getInputContentInfo();
         // The platform content info is added to a copy of the caller's bundle, or to a new one,
         // so the caller's Bundle is not modified.
         if (inputContentInfo == null) {
            inputContentInfo = new Bundle();
         } else {
            inputContentInfo = new Bundle(inputContentInfo);
         }

         inputContentInfo.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
      }

      InputContentInfoCompat info = (InputContentInfoCompat)content.info;
      ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
      ClipBuilder builder;
      // API 31 and above use the platform-backed builder. Older releases fill the compat builder's
      // fields directly with the same clip and source value.
      if (sdk >= 31) {
         builder = new ClipBuilderApi31(clip, 2);
      } else {
         ClipBuilderCompat compat = new ClipBuilderCompat();
         builder = compat;
         compat.data = clip;
         compat.flags = 2;
      }

      builder.setLinkUri(info.getLinkUri());
      builder.setExtras(inputContentInfo);
      return ContentBridge.commit(ime, builder.build()) == null;
   }

   @Override
   public void scheduleAt(long startMs, TimedCallback callback) {
      // Forwards to ScheduleUtil using the holder's scheduler.
      ScheduleUtil.schedule(startMs, callback, ((ScheduleHolder)this.target).scheduler);
   }

   @Override
   public void applyFlash() {
      ScreenFlashWrapper flashWrapper = (ScreenFlashWrapper)this.target;
      // The missing listener is only logged. `apply()` still runs under the wrapper's lock either
      // way.
      synchronized (flashWrapper.lock) {
         if (flashWrapper.pendingListener == null) {
            Logger.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
         }

         flashWrapper.apply();
      }
   }

   @Override
   public void addListener(Listener listener) {
      // The counter is bumped under the lock, but dispatch happens after the lock is released, so
      // the listener runs without holding it.
      ListenerRegistry registry = (ListenerRegistry)this.target;
      synchronized (registry.lock) {
         registry.count++;
      }

      registry.dispatch(listener);
   }

   @Override
   public void handleKeyReply(Object reply) {
      // The target is itself a ChannelHandler whose own target is the KeyEventCallback. A null
      // reply or unreadable JSON counts as not handled, and the callback is invoked in every case.
      ChannelHandler handler = (ChannelHandler)this.target;
      boolean handled = false;
      if (reply != null) {
         try {
            handled = ((JSONObject)reply).getBoolean("handled");
         } catch (JSONException e) {
            Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
         }
      }

      ((KeyEventCallback)handler.target).onKeyEventHandled(handled);
   }

   @Override
   public void onComplete(BarcodeTask task) {
      // Closes the scanner once its task completes.
      BarcodeScanner scanner = (BarcodeScanner)this.target;
      scanner.close();
   }

   @Override
   public void onFailure(Exception e) {
      // Logs the failure and reports `errorWhileAcquiringPosition` to the position callback.
      PositionCallback callback = (PositionCallback)this.target;
      Log.e("Geolocator", "Error trying to get last the last known GPS location");
      callback.onError(PositionError.errorWhileAcquiringPosition);
   }

   @Override
   public void onMethodCall(MethodCall call, MethodResult result) {
      // Dispatches channel calls by `kind`: 3 inbound shares, 5 video export, 10 camera effect, 11
      // state, 12 group audio, 13 clipboard and image copy, 14 document/share, 15 badge, and every
      // other kind friend-invite notifications.
      switch (this.kind) {
      case 3: {
         InboundShare inbound = (InboundShare)this.target;
         ArrayDeque pending = inbound.pendingShares;
         String method = call.method;
         // Removes the first pending share whose id matches and cancels its work on the executor.
         // When more shares remain, Dart is told `pending` so it can take the next. The reply is
         // null whether or not a match was found.
         if (method.equals("discard")) {
            String id = (String)call.argument("id");
            Iterator iterator = pending.iterator();
            PendingShare match = null;
            while (iterator.hasNext()) {
               PendingShare it = (PendingShare)iterator.next();
               if (it.id.equals(id)) {
                  match = it;
                  break;
               }
            }

            if (match != null) {
               pending.remove(match);
               String matchId = match.id;
               inbound.executor.execute(new CancelTask(2, inbound, matchId));
               if (!pending.isEmpty()) {
                  inbound.channel.invokeMethod("pending", null, null);
               }
            }

            result.success(null);
            return;
         } else if (method.equals("takePending")) {
            // Only peeks the head, so the same share is returned again until `discard` or `clear`
            // removes it. The reply maps id, text, error and a files list of name, path, mime and
            // size, or is null when nothing is pending.
            PendingShare share = (PendingShare)pending.peekFirst();
            Object response = null;
            if (share != null) {
               Pair idPair = new Pair("id", share.id);
               Iterable files = share.files;
               ArrayList fileMaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
               Iterator iterator = files.iterator();
               while (iterator.hasNext()) {
                  Pair[] filePairs = new Pair[4];
                  SharedFile file = (SharedFile)iterator.next();
                  filePairs[0] = new Pair("name", file.name);
                  filePairs[1] = new Pair("path", file.path);
                  filePairs[2] = new Pair("mime", file.mime);
                  filePairs[3] = new Pair("size", file.size);
                  fileMaps.add(MapUtil.mapOf(filePairs));
               }

               Pair[] pairs = new Pair[4];
               pairs[0] = idPair;
               pairs[1] = new Pair("files", fileMaps);
               pairs[2] = new Pair("text", share.text);
               pairs[3] = new Pair("error", share.error);
               response = MapUtil.mapOf(pairs);
            }

            result.success(response);
            return;
         } else if (method.equals("clear")) {
            inbound.cancelAll();
            result.success(null);
            return;
         }

         result.notImplemented();
         return;
      }
      case 5: {
         VideoExportPlugin plugin = (VideoExportPlugin)this.target;
         Object arguments = call.arguments;
         Map map;
         if (arguments instanceof Map) {
            map = (Map)arguments;
         } else {
            map = null;
         }

         try {
            // never taken
            if (false) {
               throw (ExportException)null;
            }

            switch (call.method) {
            case "duration": {
               String path = VideoExportPlugin.requireString(map != null ? map.get("path") : null);
               // The result is recorded in `pendingResults` before the probe task runs on the
               // export executor, which then owns replying.
               plugin.pendingResults.add(result);
               plugin.exportExecutor.execute(new ProbeTask(plugin, path, result, 0));
               return;
            }
            case "cancel": {
               String id = VideoExportPlugin.requireString(map != null ? map.get("id") : null);
               // Cancels only when an export is running and its id matches. It marks the task
               // cancelled, posts a TaskRunnable to the export thread handler if one exists, and
               // finishes the task with CANCELLED. The reply says whether anything was cancelled.
               ExportTask task = plugin.currentExport;
               if (task == null || !task.id.equals(id)) {
                  task = null;
               }

               if (task != null) {
                  task.cancelled = true;
                  Handler threadHandler = plugin.threadHandler;
                  if (threadHandler != null) {
                     threadHandler.post(new TaskRunnable(22, plugin, task));
                  }

                  VideoExportPlugin.finishExport(plugin, task, null, ExportError.CANCELLED, 2);
               }

               Boolean cancelled = task != null;
               result.success(cancelled);
               return;
            }
            case "export": {
               ExportPlan request = VideoExportPlugin.parseRequest(map);
               // Only one export runs at a time; a second request answers BUSY. `currentExport` is
               // set on the calling thread before the work is queued, so a following call sees it
               // straight away.
               if (plugin.currentExport != null) {
                  VideoExportPlugin.sendError(result, ExportError.BUSY);
                  return;
               }

               ExportTask task = plugin.currentExport = new ExportTask(request.id, result);
               plugin.exportExecutor.execute(new DispatchRunnable2(plugin, request, task, 28));
               return;
            }
            case "thumbnail": {
               Object pathValue;
               if (map != null) {
                  pathValue = map.get("path");
               } else {
                  pathValue = null;
               }

               String path;
               if (pathValue instanceof String) {
                  path = (String)pathValue;
               } else {
                  path = null;
               }

               // A thumbnail is produced only for a non-blank path while no export is running;
               // otherwise the reply is null rather than an error. This work uses the cleanup
               // executor, not the export executor.
               if (path != null && !StringUtils.isBlank(path) && plugin.currentExport == null) {
                  plugin.idleResults.add(result);
                  plugin.cleanupExecutor.execute(new ProbeTask(plugin, path, result, 1));
                  return;
               }

               result.success(null);
               return;
            }
            default:
               break;
            }

            result.notImplemented();
         } catch (ExportException e) {
            VideoExportPlugin.sendError(result, e.error);
         }

         return;
      }
      case 10: {
         CameraEffectPlugin camera = (CameraEffectPlugin)this.target;
         // Every camera action is posted to `cameraHandler`'s thread and receives `result`, so
         // replies come from that thread.
         Handler handler = camera.cameraHandler;
         switch (call.method) {
         case "open": {
            byte[] background = (byte[])call.argument("background");
            Boolean front = (Boolean)call.argument("front");
            if (background != null) {
               int length = background.length;
               // The background must be between 4 and 2,097,152 bytes, start with the two fixed
               // marker bytes, end with the two fixed trailing bytes, and come with a non-null
               // `front`. Anything else answers INVALID_ARGUMENT.
               if (4 <= length && length < 2097153 && background[0] == -1 && background[1] == -40 && background[background.length - 2] == -1) {
                  if (background.length == 0) {
                     throw new NoSuchElementException("Array is empty.");
                  }

                  if (background[background.length - 1] == -39 && front != null) {
                     // A permission result other than 0 (granted) answers CAMERA_PERMISSION before
                     // any surface is created.
                     if (camera.context.checkSelfPermission("android.permission.CAMERA") != 0) {
                        result.error("CAMERA_PERMISSION", "Cần cấp quyền camera để quay.", null);
                        return;
                     }

                     TextureRegistry textures = camera.textures;
                     TextureRegistry.SurfaceLifecycle manual = TextureRegistry.SurfaceLifecycle.manual;
                     // A manually managed surface producer sized 720 by 1280 is created on the
                     // calling thread and handed to the open task.
                     TextureRegistry.SurfaceProducer producer = ((io.flutter.embedding.engine.renderer.FlutterRenderer)textures).createSurfaceProducer(manual);
                     producer.setSize(720, 1280);
                     handler.post(new OpenCameraTask(camera, result, producer, background, front, 2));
                     return;
                  }
               }
            }

            result.error("INVALID_ARGUMENT", "Ảnh nền camera không hợp lệ.", null);
            return;
         }
         case "stop": {
            handler.post(new CameraAction(camera, result, 0));
            return;
         }
         case "close": {
            handler.post(new CameraAction(camera, result, 1));
            return;
         }
         case "start": {
            String path = (String)call.argument("path");
            // `path` and `maxDurationMs` are passed to the recording task as given, including
            // null.
            Integer maxDurationMs = (Integer)call.argument("maxDurationMs");
            handler.post(new MediaTask(camera, path, maxDurationMs, result, 9));
            return;
         }
         default:
            break;
         }

         result.notImplemented();
         return;
      }
      case 11: {
         StateHolder holder = (StateHolder)this.target;
         if (call.method.equals("getState")) {
            // Replies with the holder's current state object.
            result.success(holder.state);
         } else {
            result.notImplemented();
         }

         return;
      }
      case 12: {
         AudioSessionHolder holder = (AudioSessionHolder)this.target;
         Object key = holder.key;
         // Group audio must be driven from the main looper. A call on any other thread gets
         // GROUP_AUDIO_UNAVAILABLE without touching the session.
         if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            result.error("GROUP_AUDIO_UNAVAILABLE", "Chưa điều khiển được âm thanh phòng họp.", null);
         } else {
            try {
               Object arguments = call.arguments;
               Map map;
               if (arguments instanceof Map) {
                  map = (Map)arguments;
               } else {
                  map = null;
               }

               // Missing arguments raise AudioException with GROUP_AUDIO_INVALID, and its code is
               // sent back as the error code. Owner and lease may each be null and are passed on
               // as is.
               if (map == null) {
                  throw new AudioException("GROUP_AUDIO_INVALID");
               }

               Object ownerValue = map.get("owner");
               String owner;
               if (ownerValue instanceof String) {
                  owner = (String)ownerValue;
               } else {
                  owner = null;
               }

               Object leaseValue = map.get("lease");
               String lease;
               if (leaseValue instanceof String) {
                  lease = (String)leaseValue;
               } else {
                  lease = null;
               }

               switch (call.method) {
               case "select": {
                  AudioSession session = holder.session();
                  Object idValue = map.get("id");
                  session.select(key, owner, lease, idValue instanceof String ? (String)idValue : null);
                  result.success(null);
                  return;
               }
               case "end": {
                  // Ending unbinds the holder's key, releases the owner's lease in the store, and
                  // clears the active id, in that order.
                  AudioSession session = holder.session();
                  session.unbind(key);
                  ((LeaseStore)session.store).release(owner, lease);
                  session.activeId = null;
                  result.success(null);
                  return;
               }
               case "read": {
                  Map state = holder.session().read(owner, lease, key);
                  result.success(state);
                  return;
               }
               case "begin":
                  holder.session().begin(holder.key, owner, lease, map.get("mic"), map.get("camera"));
                  result.success(null);
                  return;
               default:
                  break;
               }

               result.notImplemented();
            } catch (AudioException e) {
               String code = e.code;
               result.error(code, "Quyền âm thanh phòng họp đã thay đổi. Hãy thử lại.", null);
            } catch (Exception e) {
               result.error("GROUP_AUDIO_UNAVAILABLE", "Chưa điều khiển được âm thanh phòng họp.", null);
            }
         }

         return;
      }
      case 13: {
         ActivityHolder host = (ActivityHolder)this.target;
         Context context = (MainActivity)host.activity;
         // Image work runs on the host's executor. A rejected submission is answered with
         // APP_CLOSING instead of being thrown.
         Executor executor = (ExecutorService)host.executorService;
         String method = call.method;
         if (method.equals("copyImage")) {
            byte[] bytes = (byte[])call.argument("bytes");
            // Accepts 1 to 20,971,520 bytes (20 MiB). Empty, missing or larger input answers
            // INVALID_IMAGE.
            if (bytes != null && bytes.length != 0 && bytes.length <= 20971520) {
               MethodResult sink = result;
               CopyImageTask task = new CopyImageTask(host, bytes, sink, 1);
               try {
                  executor.execute(new DispatchRunnable2(task, host, sink, 9));
                  return;
               } catch (RejectedExecutionException e) {
                  sink.error("APP_CLOSING", "Ứng dụng đang đóng. Hãy mở lại rồi thử.", null);
                  return;
               }
            }

            result.error("INVALID_IMAGE", "Ảnh quá lớn hoặc không hợp lệ.", null);
            return;
         } else if (method.equals("readClipboard")) {
            try {
               Object systemService = context.getSystemService("clipboard");
               ClipData clip = ((ClipboardManager)systemService).getPrimaryClip();
               if (clip != null && clip.getItemCount() != 0) {
                  ClipData.Item item = clip.getItemAt(0);
                  Uri imageUri = item.getUri();
                  String type;
                  if (ObjectsUtil.areEqual(imageUri != null ? imageUri.getScheme() : null, "content")) {
                     type = context.getContentResolver().getType(imageUri);
                  } else {
                     type = null;
                  }

                  if (imageUri != null && ObjectsUtil.areEqual(imageUri.getScheme(), "content") && (type != null && StringUtils.startsWith(type, "image/", false) || clip.getDescription().hasMimeType("image/*"))) {
                     DispatchRunnable task = new DispatchRunnable(4, host, imageUri);
                     MethodResult sink = result;
                     try {
                        executor.execute(new DispatchRunnable2(task, host, sink, 9));
                        return;
                     } catch (RejectedExecutionException e) {
                        sink.error("APP_CLOSING", "Ứng dụng đang đóng. Hãy mở lại rồi thử.", null);
                        return;
                     }
                  }

                  // When the item is not an image, its text is returned as a text map. An item
                  // with neither gives a null reply, as does an empty clipboard.
                  CharSequence text = item.getText();
                  Map map;
                  String value;
                  if (text != null && (value = text.toString()) != null) {
                     map = MapUtil.mapOf(new Pair("type", "text"), new Pair("text", value));
                  } else {
                     map = null;
                  }

                  result.success(map);
                  return;
               }

               result.success(null);
               return;
            } catch (Exception e) {
               result.error("CLIPBOARD_ERROR", "Chưa đọc được nội dung để dán.", null);
               return;
            }
         } else if (method.equals("androidSdk")) {
            Integer sdk = Build.VERSION.SDK_INT;
            result.success(sdk);
            return;
         }

         result.notImplemented();
         return;
      }
      case 14:
         this.handleDocumentAndShare(call, result);
         return;
      case 15:
         this.handleBadgeCall(call, result);
         return;
      default: {
         // Missing or non-map arguments become an empty map, so each lookup below simply yields
         // null.
         FriendInviteNotifier notifier = (FriendInviteNotifier)this.target;
         try {
            Object arguments = call.arguments;
            Map map;
            if (arguments instanceof Map) {
               map = (Map)arguments;
            } else {
               map = null;
            }

            if (map == null) {
               map = Collections.emptyMap();
            }

            switch (call.method) {
            case "configure": {
               Object ownerValue = map.get("owner");
               String owner;
               if (ownerValue instanceof String) {
                  owner = (String)ownerValue;
               } else {
                  owner = null;
               }

               Object soundValue = map.get("soundEnabled");
               Boolean soundEnabled;
               if (soundValue instanceof Boolean) {
                  soundEnabled = (Boolean)soundValue;
               } else {
                  soundEnabled = null;
               }

               boolean configured = false;
               // `configure` replies true only for an owner that passes `isValidOwner`, a Boolean
               // `soundEnabled`, and a `setOwner` that succeeds.
               if (owner != null) {
                  if (FriendInviteUtils.isValidOwner(owner) && soundEnabled != null && notifier.setOwner(owner, soundEnabled)) {
                     configured = true;
                  }
               }

               result.success(configured);
               return;
            }
            case "clearOwner": {
               Object ownerValue = map.get("owner");
               Boolean cleared = notifier.clearIfOwner(ownerValue instanceof String ? (String)ownerValue : null);
               result.success(cleared);
               return;
            }
            case "present": {
               Boolean presented = notifier.onPushMessage(map);
               result.success(presented);
               return;
            }
            case "syncState": {
               Object ownerValue = map.get("owner");
               String owner;
               if (ownerValue instanceof String) {
                  owner = (String)ownerValue;
               } else {
                  owner = null;
               }

               // The count is bounded by Integer.MAX_VALUE before narrowing to int, so the cast
               // keeps its value. The revision may use the full long range.
               Long countValue = FriendInviteUtils.boundedLong(2147483647L, map.get("count"));
               Integer count;
               if (countValue != null) {
                  count = (int)countValue.longValue();
               } else {
                  count = null;
               }

               Long revision = FriendInviteUtils.boundedLong(Long.MAX_VALUE, map.get("revision"));
               boolean synced = false;
               // The sync reports true only when owner, count and revision are all present and
               // `updateRevision` accepts them.
               if (owner != null && count != null && revision != null) {
                  int countInt = count;
                  if (notifier.updateRevision(revision, owner, countInt)) {
                     synced = true;
                  }
               }

               result.success(synced);
               return;
            }
            case "takePending": {
               Map pending = notifier.consumePending();
               result.success(pending);
               return;
            }
            case "getOwner": {
               String owner;
               // The owner is read under the notifier's shared lock so it is not read mid-update.
               synchronized (FriendInviteNotifier.lock) {
                  owner = notifier.getOwner();
               }

               result.success(owner);
               return;
            }
            default:
               break;
            }

            result.notImplemented();
         } catch (Exception e) {
            result.error("FRIEND_NOTIFICATION_UNAVAILABLE", "Chưa cập nhật được thông báo kết bạn.", null);
         }

         return;
      }
      }
   }

   @Override
   public void onSuccess(Object result) {
      // Kind 18 is the wrapper created in `analyzeImage` for ML Kit results. Every other kind
      // forwards to a ResultListener.
      switch (this.kind) {
      case 18:
         ((ScanCallback)this.target).onResult(result);
         return;
      default:
         ((ResultListener)this.target).onResult(result);
         return;
      }
   }

   @Override
   public boolean setZoom(float value) {
      // Returns false when the analyzer has no camera session. With a session it returns true even
      // if there is no zoom control, in which case the zoom is left unchanged.
      ZoomHolder holder = (ZoomHolder)this.target;
      try {
         BarcodeAnalyzer analyzer = holder.analyzer;
         double zoom = value;
         CameraSession session = analyzer.session;
         if (session == null) {
            throw new CameraClosedException();
         }

         ZoomControl zoomControl = session.getZoomControl();
         if (zoomControl != null) {
            ((CameraZoomControl)zoomControl).setZoomRatio((float)zoom);
         }

         return true;
      } catch (CameraClosedException e) {
         return false;
      }
   }

   @Override
   public Object applyVoid(Object value) {
      // Delegates to the wrapped VoidMapper, casting its output to Void.
      return (Void)((VoidMapper)this.target).map(value);
   }
}
