/*
 * Listens for renderer disposal. It unregisters itself, runs the callback, and then releases the
 * view's image surface unless the active surface is an ImageSurface.
 */
package unnamed;

public final class ViewDetachListener implements RenderListener {
   public ViewDetachListener(RenderHostView view, io.flutter.embedding.engine.renderer.FlutterRenderer renderer, Runnable callback) {
      this.view = view;
      this.renderer = renderer;
      this.callback = callback;
   }

   @Override
   public final void onDisposed() {
      // Removed first, so the renderer stops calling this listener.
      this.renderer.removeIsDisplayingFlutterUiListener(this);
      this.callback.run();
      RenderHostView view = this.view;
      // Release the image surface unless it is the one currently in use.
      if (!(view.activeSurface instanceof ImageSurface)) {
         ImageSurface imageSurface = view.imageSurface;
         if (imageSurface != null) {
            imageSurface.detach();
            // Read again after detach; if the field is null by then, the reader is not closed and
            // the view is not removed.
            ImageSurface current = view.imageSurface;
            if (current != null) {
               current.imageReader.close();
               view.removeView(view.imageSurface);
               // Cleared so that later disposals skip this release.
               view.imageSurface = null;
            }
         }
      }
   }

   @Override
   public final void onFirstFrame() {
   }

   public final RenderHostView view;
   public final io.flutter.embedding.engine.renderer.FlutterRenderer renderer;
   public final Runnable callback;
}
