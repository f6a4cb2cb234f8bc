/*
 * Callback that receives each frame together with its frame information.
 */
package unnamed;

public interface Listener {
  void onFrame(Frame frame, FrameInfo info);
}
