/*
 * Receives share intents on the activity, checks them and either queues a pending entry (text
 * only, or an error message) or hands content URIs to a background worker that copies them into a
 * private cache folder. Shared state is one active share plus a deque of pending shares, and a
 * share is refused while one is active or two are pending. All background tasks go through one
 * single-thread executor, so they run one at a time in the order submitted. copyUriToCache
 * enforces the scheme, provider and permission checks, file-name cleanup, the extension whitelist
 * and byte limits for each copied file.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Parcelable;
import android.os.Process;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import vn.telsaza.ffa_chat.MainActivity;

public final class InboundShare {
  /**
   * Static, so only the first instance created in the process submits the startup task in the
   * constructor.
   */
  public static final AtomicBoolean started = new AtomicBoolean(false);
  public static final Set<String> shareActions = SetsKt.setOf(new String[]{
      Intent.ACTION_SEND,
      Intent.ACTION_SEND_MULTIPLE});

  public static final Set<String> imageExtensions = SetsKt.setOf(new String[]{"jpg", "jpeg", "png", "webp", "gif"});
  /**
   * Image extensions are part of this set, and also get the tighter 12 MB per-file limit in
   * copyUriToCache.
   */
  public static final Set<String> allowedExtensions =
      SetsKt.plus(imageExtensions, SetsKt.setOf(new String[]{
          "mp4",
          "mov",
          "m4v",
          "3gp",
          "3g2",
          "m4a",
          "pdf",
          "doc",
          "docx",
          "xls",
          "xlsx",
          "ppt",
          "pptx",
          "csv",
          "zip",
          "rar",
          "7z",
          "dwg",
          "dxf",
          "rvt",
          "rfa",
          "ifc",
          "ifczip",
          "dgn",
          "skp",
          "stp",
          "step",
          "igs",
          "iges",
          "stl"
          }));

  public final MainActivity activity;
  public final MethodChannel channel;
  public final File cacheDir;
  public final ExecutorService executor;
  /**
   * Files held here count against the 1 GB budget given to a new worker.
   */
  public final ArrayDeque<PendingShare> pendingShares;
  public InboundShare(MainActivity activity, Messenger messenger) {
    this.activity = activity;

    channel = new MethodChannel(messenger, "ffa.chat/inbound_share");
    cacheDir = new File(activity.getCacheDir(), "ffa-inbound-share");

    executor = Executors.newSingleThreadExecutor();

    pendingShares = new ArrayDeque<>();

    // compareAndSet makes the startup task run once per process, even when the activity and this
    // object are recreated.
    if (started.compareAndSet(false, true)) {
      executor.execute(new TaskRunnable(this, 20));
    }

    channel.setMethodCallHandler(new ChannelHandler(this, 3));
  }

  public ActiveShare activeShare = null;

  public final void handleIntent(Intent intent) {
      if (intent == null || !CollectionsKt.contains(shareActions, intent.getAction())) return;
      // Refuses a new share while one is being copied or two are already waiting, and shows a
      // toast instead.
      if (activeShare != null || pendingShares.size() >= 2) {
          Toast.makeText(activity, "Hãy xử lý nội dung chia sẻ trước rồi thử lại.", Toast.LENGTH_SHORT).show();
          return;
      }
      String id = UUID.randomUUID().toString();
      String type =
              intent.getType() == null ? null : intent.getType().toLowerCase(java.util.Locale.ROOT);
      List<Uri> uris;
      String text = null;
      try {
          uris = getSharedUris(intent);
          CharSequence textValue = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
          // Clip data text is used only as a fallback, when there is no EXTRA_TEXT, no URIs and
          // the type is exactly text/plain after lowercasing.
          if (textValue == null && uris.isEmpty() && "text/plain".equals(type)) {
              ClipData clipData = intent.getClipData();
              textValue = clipData == null || clipData.getItemCount() <= 0 || clipData.getItemAt(0) == null
                      ? null
                      : clipData.getItemAt(0).getText();
          }
          text = textValue == null ? null : StringsKt.trim((CharSequence) textValue.toString()).toString();
          // Whitespace-only text becomes null, so a share of only spaces counts as empty.
          if (text != null && text.length() == 0) text = null;
          if (uris.isEmpty() && text == null)
              throw new ShareException("Không có nội dung để chia sẻ.");
          // Counts code points, not chars, so an emoji outside the BMP counts as one toward the
          // 4000 limit.
          if (text != null && text.codePointCount(0, text.length()) > 4000)
              throw new ShareException("Nội dung chia sẻ tối đa 4000 ký tự.");
      } catch (Exception e) {
          // Any failure, including the over-10-files error from getSharedUris, becomes a pending
          // entry with a message: ShareException text as is, SecurityException as a
          // missing-permission message, anything else as a generic retry message.
          String message = e instanceof ShareException
                  ? (e.getMessage() == null ? "" : e.getMessage())
                  : e instanceof SecurityException
                  ? "Ứng dụng chia sẻ chưa cấp quyền đọc tệp."
                  : "Chưa đọc được nội dung chia sẻ. Hãy thử lại.";
          pendingShares.addLast(new PendingShare(id, null, null, message, 6));
          channel.invokeMethod("pending", null, null);
          return;
      }
      // A text-only share needs no copying, so it is queued directly without a worker.
      if (uris.isEmpty()) {
          pendingShares.addLast(new PendingShare(id, null, text, null, 10));
          channel.invokeMethod("pending", null, null);
          return;
      }
      // activeShare is set before the worker is queued, so further intents are refused while it is
      // non-null.
      ActiveShare active = new ActiveShare(id, new CancellationSignal());
      activeShare = active;
      // Sums bytes already held by pending shares; for example, 300 MiB pending leaves the worker
      // 1 GiB minus 300 MiB, about 724 MiB.
      long queued = 0;
      for (PendingShare pending : pendingShares) {
          for (SharedFile file : pending.files) queued += file.size;
      }
      ShareWorker worker = new ShareWorker(this,
              id,
              1073741824L - queued,
              uris,
              text,
              type,
              active);
      this.executor.execute(worker);
  }

  /**
   * Returns the shared URIs with nulls removed and duplicates dropped, keeping first-seen order,
   * and throws when more than 10 items are offered.
   */
  public static List getSharedUris(Intent intent) throws ShareException {
      List<?> list;
      if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
          list = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
      } else {
          Parcelable stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
          list = stream == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(stream);
      }
      ClipData clipData = intent.getClipData();
      int size = list == null
              ? 0
              : list.size();
      // Clip data is counted only when the stream extra gave nothing, and the limit applies before
      // duplicates are removed, so 11 copies of one URI are still refused.
      int count = size > 0 ? size : clipData == null ? 0 : clipData.getItemCount();
      if (count > 10) throw new ShareException("Chỉ chia sẻ tối đa 10 tệp mỗi lần.");

      Iterable<?> uris;
      if (size > 0) {
          uris = list;
      } else {
          // Without stream extras the URIs come from the clip data items.
          List<Uri> clipUris = new ArrayList<>();
          for (int index = 0; index < count; index++) {
              ClipData.Item item = clipData == null ? null : clipData.getItemAt(index);
              Uri uri = item == null ? null : item.getUri();
              if (uri != null) clipUris.add(uri);
          }
          uris = clipUris;
      }

      return CollectionsKt.distinct(CollectionsKt.filterNotNull(uris));
  }

  /**
   * Cancels the active share's signal once, then queues a CancelTask for it and one for each
   * pending share; those tasks run after anything already on the executor.
   */
  public final void cancelAll() {
      ActiveShare active = activeShare;
      if (active != null && !active.signal.isCanceled()) {
          active.signal.cancel();
          executor.execute(new CancelTask(2, this, active.id));
      }
      for (PendingShare pending : pendingShares) {
          executor.execute(new CancelTask(2, this, pending.id));
      }
      pendingShares.clear();
  }

  /**
   * Copies one content URI into destination and returns its cleaned name, path, MIME type and byte
   * count, throwing ShareException for any rule it breaks.
   */
  public final SharedFile copyUriToCache(Uri uri, String sourceType, File destination, long maxBytes,
                                    CancellationSignal signal) {
    try {
      signal.throwIfCanceled();
      String authority = uri.getAuthority();
      // Keeps only the part after the last '@', so an authority such as "10@media" resolves as
      // "media".
      String provider = authority == null ? null : StringsKt.substringAfterLast(authority, '@', authority);
      // Only content URIs with a host are accepted, so file URIs are refused.
      if (!"content".equals(uri.getScheme()) || provider == null || provider.length() == 0) {
          throw new ShareException("Ứng dụng chia sẻ chưa cấp quyền đọc tệp.");
      }
      // The lookup may find no provider, and then only the read-permission check below decides.
      ProviderInfo providerInfo =
              activity.getPackageManager().resolveContentProvider(provider, 0);
      // Files served by this app's own providers are refused; others need a read grant.
      if ((providerInfo != null
              && providerInfo.applicationInfo != null
              && providerInfo.applicationInfo.uid == Process.myUid())
              || activity.checkUriPermission(
              uri, Process.myPid(), Process.myUid(),
              Intent.FLAG_GRANT_READ_URI_PERMISSION)
              != PackageManager.PERMISSION_GRANTED) {
          throw new ShareException("Ứng dụng chia sẻ chưa cấp quyền đọc tệp.");
      }
      ContentResolver resolver = activity.getContentResolver();
      // The resolver's type wins when present, and sourceType is the fallback.
      String contentType = resolver.getType(uri);
      contentType = contentType == null
              ? sourceType
              : contentType.toLowerCase(java.util.Locale.ROOT);
      String originalName = null;
      try (Cursor cursor = resolver.query(
              uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null, signal)) {
          if (cursor != null && cursor.moveToFirst()) originalName = cursor.getString(0);
      }
      String name = originalName == null ? "" : originalName;
      // Strips any path in the display name for both separators, so "a/b\c.pdf" becomes "c.pdf".
      name = StringsKt.substringAfterLast(name, '/', name);
      name = StringsKt.substringAfterLast(name, '\\', name);
      // Drops control characters and bidirectional embedding/isolate marks.
      StringBuilder visibleName = new StringBuilder();
      for (int i = 0; i < name.length(); i++) {
          char c = name.charAt(i);
          // Removes ISO control characters and the ranges U+202A to U+202E and U+2066 to U+2069,
          // which could make the shown name read differently from its real extension.
          if (!Character.isISOControl(c) && (c < '\u202a' || c >= '\u202f') && (c < '\u2066' || c >= '\u206a')) {
              visibleName.append(c);
          }
      }
      name =
              StringsKt.trim((CharSequence) visibleName.toString()).toString();
      // Takes text after the last dot, lowercased: "Report.PDF" gives "pdf", and "a.tar.gz" gives
      // "gz", which is then refused.
      String nameExtension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(java.util.Locale.ROOT);
      String extension = nameExtension;
      if (extension.length() == 0) {
          String byMime = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);
          extension = byMime == null ? "" : byMime;
      }
      if (!allowedExtensions.contains(extension)) {
          throw new ShareException("Định dạng tệp chia sẻ chưa được hỗ trợ.");
      }
      // When the name had an extension it is cut off before taking at most 180 chars, and a blank
      // result such as from ".pdf" falls back to the default name.
      String baseName =
              StringsKt.take(nameExtension.length() != 0 ? StringsKt.substringBeforeLast(name, '.', name) : name, 180);
      String safeName = (StringsKt.isBlank(baseName) ? "Tệp chia sẻ" : baseName) + "." + extension;
      // Images are capped at the smaller of the remaining budget and 12 MiB (12582912 bytes); the
      // image message is chosen only when that cap is the binding one, so a 6 MiB image with 5 MiB
      // of budget left gets the total-size message.
      long readLimit = imageExtensions.contains(extension) ? Math.min(maxBytes, 12582912L) : maxBytes;
      String limitText = imageExtensions.contains(extension) && maxBytes >= 12582912L
              ? "Ảnh chia sẻ tối đa 12 MB."
              : "Tổng dung lượng tệp chia sẻ tối đa 1 GB.";
      // A used-up budget fails here before the provider is opened.
      if (readLimit <= 0) {
          throw new ShareException(limitText);
      }
      long size = 0;
      try (AssetFileDescriptor descriptor =
                   resolver.openAssetFileDescriptor(uri, "r", signal)) {
          if (descriptor == null) {
              throw new ShareException("Chưa đọc được tệp chia sẻ.");
          }
          // Declared length is checked first, but an unknown length (-1) passes, so the streamed
          // count below still enforces the limit.
          if (descriptor.getLength() > readLimit) {
              throw new ShareException(limitText);
          }
          try (FileInputStream input = descriptor.createInputStream();
               FileOutputStream output = new FileOutputStream(destination)) {
              byte[] buffer = new byte[64 * 1024];
              while (true) {
                  // Cancellation is checked before each 64 KiB chunk, and a chunk that pushes the
                  // total past the limit is not written.
                  signal.throwIfCanceled();
                  int read = input.read(buffer);
                  if (read < 0) break;
                  size += read;
                  if (size > readLimit) {
                      throw new ShareException(limitText);
                  }
                  output.write(buffer, 0, read);
              }
          }
      }
      // An empty stream is refused only after copying, because the declared length may be unknown.
      if (size == 0) throw new ShareException("Tệp chia sẻ đang trống.");
      String byExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      // The extension's MIME type takes priority, so the returned type matches safeName's
      // extension.
      contentType = byExtension == null ? contentType : byExtension;
      return new SharedFile(
              safeName,
              Objects.requireNonNull(destination.getAbsolutePath()),
              contentType,
              size);
    } catch (Throwable thrown) {
      // Rethrows unchanged, so cancellation and IO errors reach the caller as their own types.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
