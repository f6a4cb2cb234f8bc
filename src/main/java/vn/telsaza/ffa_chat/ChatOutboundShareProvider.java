/*
 * A separate provider class adding nothing beyond SharedFileProvider's inherited behavior.
 */
package vn.telsaza.ffa_chat;

import unnamed.SharedFileProvider;

public final class ChatOutboundShareProvider extends SharedFileProvider {
}
