/*
 * Single adapter object that implements many callback and provider interfaces. Each constructor
 * stores one target and a type code. Methods that switch on type route events: listener dispatch
 * for type 19, result storage for type 4, pending-result removal for type 15, and engine retry or
 * reset for types 11 to 13. Other methods ignore type: they start a signal loader, parse caption
 * formats from raw bytes, build flag sets, or transcode bitmaps with Resources. State lives only
 * in type and target, and after construction target is reassigned only by onSuccess for type 4.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * One class serving many roles; the type field records which constructor ran and so what target holds.
 * Each method casts target to the type its role expects, so calling a method that does not match
 * the type field throws ClassCastException.
 */
public class MultiTypeHolder implements ResourceTranscoder<Bitmap, BitmapDrawable>, AsyncTransform, ResultCallback, StartListener,
        CompletionListener, ViewAttachListener, UnavailableListener, MessageWriter, EntryResolver, AdapterPresenter,
        core.UrlPinger, ValueProvider, AsyncResultProvider, AdapterInfoProvider {

    /**
     * Fixed at construction. Any switch below sends codes it does not list to its default branch,
     * which applies that branch's cast.
     */
    public final int type;
    /**
     * Not final: onSuccess for type 4 replaces it with each result, and getValue for type 4
     * returns the latest one.
     */
    public Object target;

    /**
     * The argument is ignored: type is always 7, and target starts as the shared
     * EmptyListHolder.EMPTY.
     */
    public MultiTypeHolder(int ignoredType) {
        this.type = 7;
        ListSupport unusedSupport = com.google.android.gms.internal.ads.y6_2.j;
        com.google.android.gms.internal.ads.y6_2 empty = EmptyListHolder.EMPTY;
        this.target = empty;
    }

    @Override
    public PendingResult apply(com.google.android.gms.internal.ads.h1_2 request) {
        SignalLoader loader = ((SignalLoaderHolder) target).loader;
        // The feature flag chooses which of the request's two fields becomes the key; it is read
        // once per call, before the lock is taken.
        String key = ((Boolean) FeatureFlags.keySwitch.get()).booleanValue() ? request.p : request.r;
        PendingResult result;
        // Holding the lock makes checking started and setting it a single step, so two concurrent
        // calls cannot both start the timer or register the runnable.
        synchronized (loader.lock) {
            int state = loader.state;
            if (state != 1 && state != 3) {
                LoadException error = new LoadException(2);
                result = new com.google.android.gms.internal.ads.p8(error);
            } else {
                if (!loader.started) {
                    loader.state = 3;
                    loader.started = true;
                    loader.key = key;
                    loader.timer.start();
                    com.google.android.gms.internal.ads.t1_2 future = loader.future;
                    client.DispatchRunnable runnable = new client.DispatchRunnable(loader);
                    ListeningExecutor executor = BackgroundExecutors.background;
                    future.i.a(runnable, executor);
                }
                result = loader.future;
            }
        }
        return result;
    }

    @Override
    public void onStarted() {
        switch (type) {
            case 19:
                ((AdEventHub) target).listeners.dispatch(listener -> ((AdLifecycleListener) listener).onStarted());
                return;
            default:
                ((AdEventSource) target).getListeners()
                        .dispatch(listener -> ((client.AdListenerBridge) listener).onStarted());
                return;
        }
    }

    @Override
    public void onCompleted() {
        switch (type) {
            case 19:
                ((AdEventHub) target).completionListeners
                        .dispatch(listener -> ((CompletionReceiver) listener).onCompleted());
                return;
            default:
                ((AdEventSource) target).getPrimaryTracker().fire();
                ((AdEventSource) target).getSecondaryTracker().fire();
                return;
        }
    }

    /**
     * Returns this for chaining; target must be the object given to the type 17 constructor, or
     * the cast fails.
     */
    public MultiTypeHolder setConfig(ConfigValue config) {
        ((com.google.android.gms.internal.ads.r2_2) this.target).j = config;
        return this;
    }

    @Override
    public void writeTo(RequestMessageBuilder dst) {
        DetailMessage detail = (DetailMessage) this.target;
        if (dst.isBuilt) {
            dst.copyOnWrite();
            dst.isBuilt = false;
        }
        RequestMessage.setDetail((RequestMessage) dst.instance, detail);
    }

    @Override
    public void onSuccess(Object result) {
        switch (type) {
            case 4:
                this.target = result;
                return;
            case 6:
                {
                    signals.WebViewInit initResult = (signals.WebViewInit) result;
                    AdLog.debug("Initialized webview successfully for SDKCore.");
                    return;
                }
            case 15:
                {
                    Void ignored = (Void) result;
                    com.google.android.gms.internal.ads.j1_2.l.remove((PendingResult) this.target);
                    return;
                }
            default:
                // The value is read from the result before release() is called on it, and both
                // steps happen while the monitor is held.
                synchronized ((com.google.android.gms.internal.ads.c4_2) this.target) {
                    ((com.google.android.gms.internal.ads.c4_2) this.target).c = ((ConfigResult) result).value;
                    ((ConfigResult) result).release();
                    return;
                }
        }
    }

    /**
     * Appends every flag of flagSet, in index order, to the FlagSetBuilder target; type 14 is the
     * constructor path that creates that builder.
     */
    public MultiTypeHolder addAll(FlagSet flagSet) {
        FlagSetBuilder builder = (FlagSetBuilder) this.target;
        FlagArray flags = flagSet.flags;
        for (int index = 0; index < flags.size(); index++) {
            builder.add(flags.get(index));
        }
        return this;
    }

    /**
     * Walks a tag-length-body descriptor list in which each entry is a tag byte, a length byte and
     * that many body bytes. Only tag 134 is read. The low five bits of its first body byte give a
     * service count, and each service takes six bytes: a three-byte language, a flags byte, a
     * second flags byte and one skipped byte. If no tag 134 appears, the target list comes back
     * unchanged; otherwise the list from the last such entry is returned.
     */
    public List parseCaptionFormats(support.ByteHolder holder) {
        byte[] data = (byte[]) holder.data;
        int length = data.length;
        List formats = (List) this.target;
        int position = 0;
        while (length - position > 0) {
            int lengthPos = position + 1;
            int tag = data[position] & 0xff;
            int bodyStart = lengthPos + 1;
            // Jumps past the whole entry using its length byte, so the bodies of other tags are
            // skipped. For example, a tag at 0 with length 4 puts the next tag at 6.
            position = (data[lengthPos] & 0xff) + bodyStart;
            boolean valid = true;
            if (tag == 134) {
                ArrayList list = new ArrayList<>();
                formats = list;
                int offset = bodyStart + 1;
                // For example, a first body byte of 0x21 gives 0x21 & 0x1f = 1 service.
                int count = data[bodyStart] & 0xff & 0x1f;
                for (int n = 0; n < count; n++) {
                    Charset charset = TextCharsets.DEFAULT;
                    String language = new String(data, offset, 3, charset);
                    int flagsPos = offset + 3;
                    int nextPos = flagsPos + 1;
                    int flags = data[flagsPos] & 0xff;
                    // Bit 0x80 selects the format. When set, the entry is CEA-708 with the service
                    // number in the low six bits; when clear, it is CEA-608 on channel 1. For
                    // example, flags 0x85 give 708 service 5.
                    int digital = flags & 0x80;
                    int channel;
                    String mimeType;
                    if (digital != 0) {
                        channel = flags & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    int afterPos = nextPos + 1;
                    byte readerFlags = (byte) (data[nextPos] & 0xff);
                    offset = afterPos + 1;
                    com.google.android.gms.internal.ads.m2_2.d(offset >= 0 && offset <= length);
                    // Only 708 entries carry init data: a single byte that is 1 when bit 0x40 of
                    // the second flags byte is set, and 0 otherwise.
                    List initData = digital != 0
                            ? Collections.singletonList((readerFlags & 0x40) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;
                    FormatBuilder builder = new FormatBuilder();
                    builder.mimeType = mimeType;
                    builder.language = language;
                    builder.channel = channel;
                    builder.initData = initData;
                    list.add(new TrackFormat(builder));
                }
            }
            // valid becomes false when an entry's declared length points past the end of the data.
            if (position < 0 || position > length) {
                valid = false;
            }
            com.google.android.gms.internal.ads.m2_2.d(valid);
        }
        return formats;
    }

    @Override
    public void onFailure(Throwable e) {
        switch (type) {
            case 6:
                {
                    com.google.android.gms.internal.ads.p1_2 reporter = core.AdServices.instance.reporter;
                    com.google.android.gms.internal.ads.e1_2.d(reporter.e, reporter.f)
                            .a(e, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
                    signals.SignalGenerator generator = (signals.SignalGenerator) this.target;
                    signals.SignalEvents.report(generator.eventLog, generator.requestInfo, "sgf",
                            new Pair<>("sgf_reason", e.getMessage()));
                    AdLog.error("Failed to initialize webview for loading SDKCore. ", e);
                    return;
                }
            default:
                {
                    com.google.android.gms.internal.ads.j1_2.l.remove((PendingResult) this.target);
                    return;
                }
        }
    }

    @Override
    public ResolvedEntry lookup(RequestKey key) {
        return ((com.google.android.gms.internal.ads.v4_2) target).b(key);
    }

    @Override
    public void show(boolean enabled, Context context, ShowListener listener) throws ShowException {
        AdapterHolder holder = (AdapterHolder) this.target;
        try {
            ((MediationAdapter) holder.adapter).setEnabled(enabled);
            MediationAdapter adapter = (MediationAdapter) holder.adapter;
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.showAd(new wrapping.ObjectWrapper<>(context));
                return;
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        } catch (AdapterException failure) {
            throw new ShowException(failure.getCause());
        }
    }

    @Override
    public client.AdapterInfo getAdapterInfo() throws AdapterException {
        MediationAdapter adapter = (MediationAdapter) this.target;
        Objects.requireNonNull(adapter);
        try {
            return adapter.delegate.getInfo();
        } catch (Throwable e) {
            throw new AdapterException(e);
        }
    }

    @Override
    public Object getValue() {
        switch (type) {
            case 4:
                return target;
            default:
                return ((com.google.android.gms.internal.ads.g0_2) target).e.getString("flag_configuration", "{}");
        }
    }

    /**
     * Chooses target by type: 2 gets an async Handler on the main looper, 4 leaves target null, 14
     * gets a new FlagSetBuilder, and every other value gets an empty HashMap.
     */
    public MultiTypeHolder(int type, variant.VariantMarker marker) {
        this.type = type;
        if (type != 2) {
            if (type != 4) {
                if (type != 14) {
                    target = new HashMap<>();
                    return;
                }
                target = new FlagSetBuilder();
                return;
            }
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // API 28 and later build the async handler directly with createAsync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            handler = Handler.createAsync(mainLooper);
        } else {
            // Reflective access to the hidden async Handler constructor on older releases
            try {
                handler = (Handler) Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // If the constructor is missing or cannot be called, this falls back to a plain
                // main-looper handler without the async flag.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // A failure thrown inside the constructor is rethrown as is when it is a
                // RuntimeException or an Error; otherwise it is wrapped in a RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        target = handler;
    }

    @Override
    public void onUnavailable() {
        switch (type) {
            case 11:
                {
                    com.google.android.gms.internal.ads.c1_2 request = (com.google.android.gms.internal.ads.c1_2) this.target;
                    com.google.android.gms.internal.ads.u0_2 engine = (com.google.android.gms.internal.ads.u0_2) request.j;
                    EngineRequest engineRequest = (EngineRequest) request.k;
                    EngineCallback callback = (EngineCallback) request.l;
                    com.google.android.gms.ads.internal.util.f_2.i
                            .postDelayed(new support.RetryLoadRunnable(engine, engineRequest, callback), 10000L);
                    return;
                }
            case 12:
                ((EngineHost) this.target).engine.reset();
                return;
            case 13:
                {
                    ((com.google.android.gms.internal.ads.t1_2) this.target)
                            .c(new EngineException("Cannot get Javascript Engine"));
                    return;
                }
            case 19:
                ((AdEventHub) this.target).listeners.dispatch(listener -> ((AdLifecycleListener) listener).onUnavailable());
                return;
            default:
                synchronized ((com.google.android.gms.internal.ads.c4_2) this.target) {
                    return;
                }
        }
    }

    /**
     * Each single-argument constructor fixes the type code that the switches test and stores the
     * object that the matching casts expect.
     */
    public MultiTypeHolder(Resources target) {
        type = 3;
        this.target = target;
    }

    public MultiTypeHolder(ViewGroup target) {
        type = 0;
        this.target = target;
    }

    public MultiTypeHolder(NativeAdView target) {
        type = 5;
        this.target = target;
    }

    public MultiTypeHolder(com.google.android.gms.internal.ads.g0_2 target) {
        type = 10;
        this.target = target;
    }

    public MultiTypeHolder(com.google.android.gms.internal.ads.c1_2 target) {
        type = 11;
        this.target = target;
    }

    public MultiTypeHolder(com.google.android.gms.internal.ads.t1_2 target) {
        type = 13;
        this.target = target;
    }

    public MultiTypeHolder(com.google.android.gms.internal.ads.r2_2 target) {
        type = 17;
        this.target = target;
    }

    public MultiTypeHolder(com.google.android.gms.internal.ads.c4_2 target) {
        type = 25;
        this.target = target;
    }

    public MultiTypeHolder(com.google.android.gms.internal.ads.v4_2 target) {
        type = 28;
        this.target = target;
    }

    public MultiTypeHolder(com.google.android.gms.internal.ads.g5_2 target) {
        type = 29;
        this.target = target;
    }

    public MultiTypeHolder(SettingsSource target) {
        type = 9;
        this.target = target;
    }

    public MultiTypeHolder(EngineHost target) {
        type = 12;
        this.target = target;
    }

    public MultiTypeHolder(PingClient target) {
        type = 16;
        this.target = target;
    }

    public MultiTypeHolder(AdEventSource target) {
        type = 24;
        this.target = target;
    }

    public MultiTypeHolder(AdLoadState target) {
        type = 18;
        this.target = target;
    }

    public MultiTypeHolder(AdEventHub target) {
        type = 19;
        this.target = target;
    }

    public MultiTypeHolder(SignalLoaderHolder target) {
        type = 20;
        this.target = target;
    }

    public MultiTypeHolder(AdapterHolder target) {
        type = 23;
        this.target = target;
    }

    public MultiTypeHolder(RenderTask target) {
        type = 26;
        this.target = target;
    }

    public MultiTypeHolder(ResponseStore target) {
        type = 27;
        this.target = target;
    }

    public MultiTypeHolder(MediationAdapter target) {
        type = 22;
        this.target = target;
    }

    public MultiTypeHolder(ViewTracker target) {
        type = 8;
        this.target = target;
    }

    public MultiTypeHolder(PendingResult target) {
        type = 15;
        this.target = target;
    }

    public MultiTypeHolder(signals.SignalGenerator target) {
        type = 6;
        this.target = target;
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> bitmap,
            Options transcodeOptions) {
        // Uses the Resources given to the type 3 constructor.
        return LazyBitmapDrawableResource.obtain((Resources) target, bitmap);
    }

    @Override
    public void attachView(View view) {}

    /**
     * Adds flag only when condition holds and returns this, so calls can be chained before build.
     */
    public MultiTypeHolder addIf(int flag, boolean condition) {
        FlagSetBuilder builder = (FlagSetBuilder) this.target;
        if (condition) {
            builder.add(flag);
        }
        return this;
    }

    /**
     * Turns the collected flags into a FlagSet; target must be the type 14 builder.
     */
    public FlagSet build() {
        return new FlagSet(((FlagSetBuilder) target).build());
    }

    @Override
    public boolean ping(String url) {
        PingClient pingClient = (PingClient) this.target;
        new RequestThread(url).start();
        return true;
    }

    @Override
    public PendingResult getResultAsync() {
        return FutureUtils.immediate(null);
    }
}
