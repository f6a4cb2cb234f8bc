package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.WeakHashMap;

/**
 * Fields serve one of three roles, set by the constructor used. As a background tint helper, owner
 * is the View, source a DrawableManager, current the user tint, internal the resource tint and
 * last scratch. As a sample reorder buffer, owner is the consumer, source a byte pool, internal a
 * group pool, current a priority queue, last the newest group and state the limit. As a handler
 * pair, current is the value and internal a PlayerHolder. Call only the methods of that role,
 * since each casts fields to its role's types.
 */
public final class BackgroundTintHelper {
    public int state;
    public final Object owner;
    public final Object source;
    public Object current;
    public Object last;
    public Object internal;

    public BackgroundTintHelper(TimedDataConsumer consumer) {
        this.owner = consumer;
        this.source = new ArrayDeque<>();
        this.internal = new ArrayDeque<>();
        this.current = new PriorityQueue<>();
        // A state of -1 means no limit: samples queue and are never flushed until setLimit.
        this.state = -1;
    }

    public BackgroundTintHelper(View view) {
        // -1 means no background resource id.
        this.state = -1;
        this.owner = view;
        this.source = DrawableManager.create();
    }

    public ColorStateList getBackgroundTintList() {
        TintState tintInfo = (TintState) this.current;
        if (tintInfo != null) {
            return tintInfo.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        TintState tintInfo = (TintState) this.current;
        if (tintInfo != null) {
            return tintInfo.tintMode;
        }
        return null;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        View view = (View) this.owner;
        Context context = view.getContext();
        int[] iArr = Styleables.BACKGROUND;
        StyledAttributes wrap = StyledAttributes.obtain(context, attrs, iArr, defStyleAttr);
        TypedArray typedArray = (TypedArray) wrap.typedArray;
        View view2 = (View) this.owner;
        ViewHelper.saveAttributeData(view2, view2.getContext(), iArr, attrs, (TypedArray) wrap.typedArray, defStyleAttr);
        try {
            if (typedArray.hasValue(0)) {
                // Keeps the resource id and applies that resource's default tint as the internal
                // tint.
                this.state = typedArray.getResourceId(0, -1);
                DrawableManager drawableManager = (DrawableManager) this.source;
                Context context2 = view.getContext();
                int i = this.state;
                ColorStateList tintList;
                synchronized (drawableManager) {
                    tintList = drawableManager.resources.getTintList(context2, i);
                }
                if (tintList != null) {
                    setInternalTintList(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(wrap.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                view.setBackgroundTintMode(TintModes.parse(typedArray.getInt(2, -1), null));
            }
        } finally {
            // recycle runs in finally, so the TypedArray is returned even when reading attributes
            // throws.
            wrap.recycle();
        }
    }

    public void reset() {
        this.state = -1;
        setInternalTintList(null);
        applyBackgroundTint();
    }

    public void setBackgroundResource(int resId) {
        this.state = resId;
        DrawableManager drawableManager = (DrawableManager) this.source;
        ColorStateList tintList;
        if (drawableManager != null) {
            Context context = ((View) this.owner).getContext();
            synchronized (drawableManager) {
                tintList = drawableManager.resources.getTintList(context, resId);
            }
        } else {
            tintList = null;
        }
        setInternalTintList(tintList);
        applyBackgroundTint();
    }

    /**
     * null clears the resource tint. A non-null list reuses any existing TintState.
     */
    public void setInternalTintList(ColorStateList tintList) {
        if (tintList != null) {
            if (((TintState) this.internal) == null) {
                this.internal = new TintState();
            }
            TintState tintInfo = (TintState) this.internal;
            tintInfo.tintList = tintList;
            tintInfo.hasTintList = true;
        } else {
            this.internal = null;
        }
        applyBackgroundTint();
    }

    public BackgroundTintHelper(Object value, Looper looper, Looper looper2, ClockSource clock, PlayerHolder holder) {
        this.owner = clock.createHandler(looper, null);
        this.source = clock.createHandler(looper2, null);
        this.current = value;
        this.last = value;
        this.internal = holder;
    }

    public void setBackgroundTintList(ColorStateList tint) {
        if (((TintState) this.current) == null) {
            this.current = new TintState();
        }
        TintState tintInfo = (TintState) this.current;
        tintInfo.tintList = tint;
        tintInfo.hasTintList = true;
        applyBackgroundTint();
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (((TintState) this.current) == null) {
            this.current = new TintState();
        }
        TintState tintInfo = (TintState) this.current;
        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = true;
        applyBackgroundTint();
    }

    /**
     * Precedence: when a resource tint exists, the View's own tint list or mode, copied into last,
     * wins. Otherwise the user tint in current applies, then the resource tint. Without a
     * background nothing happens.
     */
    public void applyBackgroundTint() {
        View view = (View) this.owner;
        Drawable background = view.getBackground();
        if (background != null) {
            if (((TintState) this.internal) != null) {
                if (((TintState) this.last) == null) {
                    this.last = new TintState();
                }
                TintState tintInfo = (TintState) this.last;
                tintInfo.tintList = null;
                tintInfo.hasTintList = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;
                WeakHashMap weakHashMap = ViewHelper.cache;
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = backgroundTintMode;
                }
                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    DrawableManager.tintDrawable(background, tintInfo, view.getDrawableState());
                    return;
                }
            }
            TintState tintInfo2 = (TintState) this.current;
            if (tintInfo2 != null) {
                DrawableManager.tintDrawable(background, tintInfo2, view.getDrawableState());
                return;
            }
            TintState tintInfo3 = (TintState) this.internal;
            if (tintInfo3 != null) {
                DrawableManager.tintDrawable(background, tintInfo3, view.getDrawableState());
            }
        }
    }

    /**
     * Groups samples with the same time and releases groups earliest first once the queue exceeds
     * state. A limit of 0 or an unset time passes straight through. When the queue is full and the
     * sample is earlier than the head, it is consumed at once. With limit 2 and queued times 10
     * and 20, a sample at 5 is consumed immediately. A sample at 30 is queued and the group at 10
     * is flushed.
     */
    public void onSample(long timeUs, ParsableBuffer sample) {
        ArrayDeque groupPool = (ArrayDeque) this.internal;
        PriorityQueue queue = (PriorityQueue) this.current;
        // -9223372036854775807 marks an unset time
        if (timeUs != -9223372036854775807L) {
            int limit = this.state;
            if (limit != 0) {
                if (limit != -1 && queue.size() >= this.state) {
                    SampleGroup head = (SampleGroup) queue.peek();
                    String platformInfo = DeviceDebugInfo.INFO;
                    if (timeUs < head.timeUs) {
                        ((TimedDataConsumer) this.owner).consume(timeUs, sample);
                        return;
                    }
                }
                ArrayDeque bytePool = (ArrayDeque) this.source;
                ParsableBuffer copy;
                if (bytePool.isEmpty()) {
                    copy = new ParsableBuffer();
                } else {
                    copy = (ParsableBuffer) bytePool.pop();
                }
                // The bytes are copied, so the queue holds its own buffer rather than the
                // caller's.
                copy.reset(sample.bytesLeft());
                System.arraycopy(sample.data, sample.position, copy.data, 0, copy.bytesLeft());
                SampleGroup lastGroup = (SampleGroup) this.last;
                // Only a sample with the same time as the newest group joins it. An earlier time
                // seen again starts a new group.
                if (lastGroup != null && timeUs == lastGroup.timeUs) {
                    lastGroup.samples.add(copy);
                    return;
                }
                SampleGroup group;
                if (groupPool.isEmpty()) {
                    group = new SampleGroup();
                } else {
                    group = (SampleGroup) groupPool.pop();
                }
                ArrayList list = group.samples;
                Checks.checkArgument(timeUs != -9223372036854775807L);
                // Pooled groups must come back empty. flush clears each one before pooling it.
                Checks.checkState(list.isEmpty());
                group.timeUs = timeUs;
                list.add(copy);
                queue.add(group);
                this.last = group;
                int currentLimit = this.state;
                if (currentLimit != -1) {
                    flush(currentLimit);
                }
                return;
            }
        }
        ((TimedDataConsumer) this.owner).consume(timeUs, sample);
    }

    /**
     * Releases lowest-time groups until at most maxSize remain. Buffers and groups go back to the
     * pools after consume, so a consumer must not keep the ParsableBuffer.
     */
    public void flush(int maxSize) {
        PriorityQueue queue = (PriorityQueue) this.current;
        while (queue.size() > maxSize) {
            SampleGroup group = (SampleGroup) queue.poll();
            String platformInfo = DeviceDebugInfo.INFO;
            ArrayList list = group.samples;
            for (int index = 0; index < list.size(); index++) {
                ((TimedDataConsumer) this.owner).consume(group.timeUs, (ParsableBuffer) list.get(index));
                ((ArrayDeque) this.source).push((ParsableBuffer) list.get(index));
            }
            list.clear();
            SampleGroup lastGroup = (SampleGroup) this.last;
            // last is cleared so a later sample with this time starts a fresh group instead of
            // joining a pooled one.
            if (lastGroup != null && lastGroup.timeUs == group.timeUs) {
                this.last = null;
            }
            ((ArrayDeque) this.internal).push(group);
        }
    }

    public void post(Runnable runnable) {
        LooperHandle handle = (LooperHandle) this.owner;
        // Posts are dropped when the looper's thread is no longer alive.
        if (!handle.handler.getLooper().getThread().isAlive()) {
            return;
        }
        handle.post(runnable);
    }

    public void setLimit(int limit) {
        // Negative limits are rejected, so -1 comes only from the constructor. Lowering the limit
        // flushes at once.
        Checks.checkState(limit >= 0);
        this.state = limit;
        flush(limit);
    }

    public void setValue(Object value) {
        Object previous = this.current;
        this.current = value;
        // Only a changed value is sent to renderers and as event 21. The previous value must be
        // non-null.
        if (!previous.equals(value)) {
            PlayerCore player = ((PlayerHolder) this.internal).player;
            Integer integer = (Integer) value;
            int intValue = integer;
            player.checkThread();
            player.sendToRenderers(integer, 1, 10);
            player.sendToRenderers(integer, 2, 10);
            player.events.send(21, new IntEvent(intValue, 2));
        }
    }
}
