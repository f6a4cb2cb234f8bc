package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.concurrent.Executor;

public final class DispatchingReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public DispatchingReceiver(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.kind) {
            case 0: {
                ((NoisyReceiverOwner)this.target).handleBroadcast();
                break;
            }
            case 1: {
                if (!isInitialStickyBroadcast()) {
                    AudioCapabilitiesReceiver capabilitiesReceiver = (AudioCapabilitiesReceiver) this.target;
                    capabilitiesReceiver.onChanged(AudioCapabilitiesReader.read(
                            context,
                            intent,
                            (AudioAttrs)capabilitiesReceiver.attributes,
                            (AudioDeviceInfo)capabilitiesReceiver.routedDevice
                    ));
                }
                break;
            }
            case 2: {
                Executor executor = (Executor) ((BackgroundDispatcher)this.target).executor;
                ReceiverTask task = new ReceiverTask(0, this, context);
                executor.execute(task);
                break;
            }
            default: {
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity)this.target).finish();
                }
                break;
            }
        }
    }
}
