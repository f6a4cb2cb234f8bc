/*
 * Holds the activity, plus three static rules that outbound sharing checks against: a file-name
 * pattern, a key-to-type table and an image-type pattern. The rules are shared by all instances
 * and never change.
 */
package unnamed;

import java.util.Map;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * What the ffa.chat/outbound_share channel (ChannelHandler kind 14) works with: the activity that
 * starts the chooser or the viewer, and the rules for which files and types pass.
 */
public final class ShareChannelHandler {
    /** Names openDocument may open, by extension (any case). */
    public static final PatternMatcher allowedExtensions =
            new PatternMatcher("(?i)^[^/]+\\.(pdf|docx?|xlsx?|pptx?|csv|txt|zip|rar|7z)$");
    /** The type a file must be opened with, by FileKeys.keyOf. */
    public static final Map mimeByKey = MapUtil.mapOf(
            new Pair("pdf", "application/pdf"),
            new Pair("doc", "application/msword"),
            new Pair("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            new Pair("xls", "application/vnd.ms-excel"),
            new Pair("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
            new Pair("ppt", "application/vnd.ms-powerpoint"),
            new Pair("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
            new Pair("csv", "text/csv"),
            new Pair("txt", "text/plain"),
            new Pair("zip", "application/zip"),
            new Pair("rar", "application/vnd.rar"),
            new Pair("7z", "application/x-7z-compressed"));
    /** Image types a share keeps as the caller gives them. */
    public static final PatternMatcher imageMimes = new PatternMatcher("^image/(jpeg|png|gif|webp|heic|heif)$");

    public final MainActivity activity;

    public ShareChannelHandler(MainActivity activity) {
        this.activity = activity;
    }
}
