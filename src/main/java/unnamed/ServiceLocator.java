/*
 * Hands out lazily created process-wide singletons, each stored in its holder class's static
 * instance field. Each getter returns the field when it is set. Otherwise it rechecks the field
 * while holding a lock on the holder class and creates the instance only if it is still null, so
 * calls racing through the lock create a single instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class ServiceLocator {
   public static SharedState getSharedState() {
      if (SharedState.instance != null) {
         return SharedState.instance;
      }
      synchronized (SharedState.class) {
         if (SharedState.instance == null) {
            SharedState.instance = new SharedState(0);
         }
      }
      return SharedState.instance;
   }

   public static SharedRegistry getSharedRegistry() {
      if (SharedRegistry.instance != null) {
         return SharedRegistry.instance;
      }
      synchronized (SharedRegistry.class) {
         if (SharedRegistry.instance == null) {
            SharedRegistry.instance = new SharedRegistry();
         }
      }
      return SharedRegistry.instance;
   }

   public static SharedStore getSharedStore() {
      if (SharedStore.instance != null) {
         return SharedStore.instance;
      }
      synchronized (SharedStore.class) {
         if (SharedStore.instance == null) {
            SharedStore.instance = new SharedStore();
         }
      }
      return SharedStore.instance;
   }

   public static MainHandlerDispatcher getMainHandlerDispatcher() {
      if (MainHandlerHolder.instance != null) {
         return MainHandlerHolder.instance;
      }
      synchronized (MainHandlerHolder.class) {
         if (MainHandlerHolder.instance == null) {
            // The Handler is bound to the main Looper, so the dispatcher can be created from any
            // thread.
            MainHandlerHolder.instance = new MainHandlerDispatcher(new Handler(Looper.getMainLooper()));
         }
      }
      return MainHandlerHolder.instance;
   }

}
