/*
 * Packages many unrelated deferred actions as one Runnable type. Each constructor fixes an opcode
 * and stores its two arguments in target and argument. run() switches on the opcode, casts those
 * fields back to that constructor's types and performs that single action. The pairing of opcode
 * and field types is the only contract, so a field of the wrong type shows up as a
 * ClassCastException inside run(). Several branches lock objects they were given, such as a
 * loader's pending queue or a completion holder's lock, rather than any state of this class.
 */
package app.ads2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.r9;
import com.google.android.gms.internal.ads.y6_2;

import app.ads.AdSessionHolder;
import app.ads.AdapterCallback;
import app.ads.AdapterException;
import app.ads.AudioFormat;
import app.ads.BindingTask;
import app.ads.CldConfig;
import app.ads.CldListener;
import app.ads.ClientRequest;
import app.ads.CodeAction;
import app.ads.ConfigKeys;
import app.ads.Constants;
import app.ads.ContentHolder;
import app.ads.ContextHolder;
import app.ads.Descriptor;
import app.ads.Dispatcher;
import app.ads.EmitterHolder;
import app.ads.EntryCallback;
import app.ads.Extras;
import app.ads.FeatureRef;
import app.ads.Futures;
import app.ads.Handlers;
import app.ads.HubOwner;
import app.ads.InitContext;
import app.ads.InitTask;
import app.ads.Logger;
import app.ads.MessageHub;
import app.ads.MetadataSink;
import app.ads.MetadataWebView;
import app.ads.MetricsLog;
import app.ads.PendingFuture;
import app.ads.Playback;
import app.ads.PlaybackPosition;
import app.ads.PlayerEventBridge;
import app.ads.PlayerHolder;
import app.ads.SeekHolder;
import app.ads.SessionHolder;
import app.ads.Signal;
import app.ads.SignalSink;
import app.ads.SourceHolder;
import app.ads.SourceRef;
import app.ads.SparseHolder;
import app.ads.TaskHolder;
import app.ads.Track;
import app.ads.TrackHolder;
import app.ads.TrackInfo;
import app.ads.TrackRenderer;
import app.ads.TrackSet;
import app.ads.UrlHandler;
import app.ads.ViewBinder;
import app.ads.WebViewHolder;
import app.ads.WebViewPresenter;
import core.Core;
import helpers.CharUtils;
import io.Streams;
import logging.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按 opcode 分派执行的多用途 Runnable.
 */
public final class DispatchTask implements Runnable {
    /**
     * What these two fields hold depends on the opcode. For opcodes 5, 6, 7, 25 and 26 the
     * constructor stores its first parameter in argument and its second in target, the reverse of
     * the other constructors. run() reads them back in that same swapped way.
     */
    public final Object target;
    public final Object argument;

    /**
     * Chooses the branch in run() and is set once by each constructor. No constructor uses 4.
     * Opcode 26 has no case label of its own, so it reaches the default branch and notifyResult().
     */
    public final int opcode;

    public DispatchTask(overlay.WindowHolder windowHolder, Drawable drawable) {
        this.opcode = 1;
        this.target = windowHolder;
        this.argument = drawable;
    }

    public DispatchTask(com.google.android.gms.ads.internal.client.b_2 container, wrapping.IWrapper viewWrapper) {
        this.opcode = 0;
        this.target = container;
        this.argument = viewWrapper;
    }

    public DispatchTask(loading.Loader loader, Track[] tracks) {
        this.opcode = 2;
        this.target = loader;
        this.argument = tracks;
    }

    public DispatchTask(requests.Requester requester, AdRequest adRequest) {
        this.opcode = 3;
        this.target = requester;
        this.argument = adRequest;
    }

    /**
     * The source holder goes into argument and the audio format into target; case 5 reads them in
     * that order.
     */
    public DispatchTask(SourceHolder sourceHolder, AudioFormat format) {
        this.opcode = 5;
        this.argument = sourceHolder;
        this.target = format;
    }

    public DispatchTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.opcode = 20;
        this.target = inputStream;
        this.argument = parcelFileDescriptor;
    }

    public DispatchTask(TrackSet trackSet, SparseHolder sparseHolder) {
        this.opcode = 6;
        this.argument = trackSet;
        this.target = sparseHolder;
    }

    public DispatchTask(TaskHolder task, String str) {
        this.opcode = 7;
        this.argument = task;
        this.target = str;
    }

    public DispatchTask(ContextHolder contextHolder, Context context) {
        this.opcode = 8;
        this.target = contextHolder;
        this.argument = context;
    }

    public DispatchTask(com.google.android.gms.internal.ads.t0_2 webViewOwner, String str) {
        this.opcode = 9;
        this.target = webViewOwner;
        this.argument = str;
    }

    public DispatchTask(HubOwner hubOwner, MessageHub hub) {
        this.opcode = 10;
        this.target = hubOwner;
        this.argument = hub;
    }

    public DispatchTask(Playback playback, String str) {
        this.opcode = 11;
        this.target = playback;
        this.argument = str;
    }

    public DispatchTask(PlayerHolder playerHolder, String str) {
        this.opcode = 12;
        this.target = playerHolder;
        this.argument = str;
    }

    public DispatchTask(UrlHandler urlHandler, String str) {
        this.opcode = 13;
        this.target = urlHandler;
        this.argument = str;
    }

    public DispatchTask(WebViewPresenter presenter, JSONObject jsonObject) {
        this.opcode = 14;
        this.target = presenter;
        this.argument = jsonObject;
    }

    public DispatchTask(EmitterHolder emitterHolder, Object obj) {
        this.opcode = 15;
        this.target = emitterHolder;
        this.argument = obj;
    }

    public DispatchTask(InitContext initContext, com.google.android.gms.internal.ads.t1_2 settableFuture) {
        this.opcode = 16;
        this.target = initContext;
        this.argument = settableFuture;
    }

    public DispatchTask(com.google.android.gms.internal.ads.i3_2 initializer, String str) {
        this.opcode = 17;
        this.target = initializer;
        this.argument = str;
    }

    public DispatchTask(ContentHolder contentHolder, AdEvent adEvent) {
        this.opcode = 18;
        this.target = contentHolder;
        this.argument = adEvent;
    }

    public DispatchTask(AdSessionHolder sessionHolder, AdEvent adEvent) {
        this.opcode = 19;
        this.target = sessionHolder;
        this.argument = adEvent;
    }

    public DispatchTask(SessionHolder sessionHolder, String str) {
        this.opcode = 21;
        this.target = sessionHolder;
        this.argument = str;
    }

    public DispatchTask(ViewBinder viewBinder, ClientRequest clientRequest) {
        this.opcode = 22;
        this.target = viewBinder;
        this.argument = clientRequest;
    }

    public DispatchTask(r9 extractor, TrackInfo trackInfo) {
        this.opcode = 23;
        this.target = extractor;
        this.argument = trackInfo;
    }

    public DispatchTask(TrackHolder trackHolder, ClientRequest clientRequest) {
        this.opcode = 24;
        this.target = trackHolder;
        this.argument = clientRequest;
    }

    /**
     * The task goes into target and the lock holder into argument. Case 25 only works for a failed
     * task, because it requires a non-null exception.
     */
    public DispatchTask(tasks.Lock taskCompletionSource, tasks.Task task) {
        this.opcode = 25;
        this.argument = taskCompletionSource;
        this.target = task;
    }

    /**
     * Opcode 26 is served by the default branch of run(), which calls notifyResult().
     */
    public DispatchTask(callbacks.Owner owner, callbacks.Source task) {
        this.opcode = 26;
        this.argument = owner;
        this.target = task;
    }

    /**
     * Reads the owner's listener and calls it while holding the owner's lock, so getResult() and
     * the callback both run under that lock. A null listener means the result is dropped without
     * error.
     */
    private final void notifyResult() {
        synchronized (((callbacks.Owner) this.argument).lock) {
            callbacks.Listener listener = ((callbacks.Owner) this.argument).listener;
            if (listener != null) {
                listener.onComplete(((callbacks.Source) this.target).getResult());
            }
        }
    }

    /**
     * Every case returns right after its action, so no branch falls through. Any opcode without a
     * case, including 26, goes to notifyResult().
     */
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((com.google.android.gms.ads.internal.client.b_2) this.target).l.addView((View) wrapping.ObjectWrapper.unwrap((wrapping.IWrapper) this.argument));
                return;
            case 1:
                ((overlay.WindowHolder) this.target).controller.activity.getWindow().setBackgroundDrawable((Drawable) this.argument);
                return;
            case 2:
                // Only tracks[0] is used. An empty array throws ArrayIndexOutOfBoundsException,
                // and a null first element makes the task do nothing. A non-null track is wrapped
                // in an already-completed future and inserted at the front of the loader's pending
                // queue, ahead of entries already queued.
                loading.Loader loader = (loading.Loader) this.target;
                Track[] tracks = (Track[]) this.argument;
                Objects.requireNonNull(loader);
                Track firstTrack = tracks[0];
                if (firstTrack == null) {
                    return;
                }
                a5_2 queue = loader.pendingQueue;
                PendingFuture queuedFuture = Futures.immediateFuture(firstTrack);
                // The queue object itself is the lock, so this insertion is serialized with any
                // other code that synchronizes on the same queue.
                synchronized (queue) {
                    queue.a.addFirst(queuedFuture);
                }
                return;
            case 3:
                // Builds the request from the requester's context and the given AdRequest, then
                // hands it to the ad loader. A RemoteException is logged and swallowed, so the
                // code that posted this task never sees the failure.
                requests.Requester requester = (requests.Requester) this.target;
                AdRequest adRequest = (AdRequest) this.argument;
                Objects.requireNonNull(requester);
                try {
                    requester.adLoader.loadAd(requester.requestFactory.create(requester.context, adRequest));
                    return;
                } catch (RemoteException e) {
                    Logger.error("Failed to load ad.", e);
                    return;
                }
            case 5:
                // The source must be a y1_2, or the cast throws. Metadata is sent only when the
                // audioMetadataEvents setting is true and both the sink and the format are
                // non-null; for example, a null format skips the event silently. The event carries
                // the container MIME type, sample MIME type and codecs under three fixed keys.
                SourceRef sourceRef = ((SourceHolder) this.argument).source;
                AudioFormat format = (AudioFormat) this.target;
                com.google.android.gms.internal.ads.y1_2 metadataSource = (com.google.android.gms.internal.ads.y1_2) sourceRef;
                MetadataSink sink = (MetadataWebView) metadataSource.t.get();
                SettingsHolder settings = SettingsHolder.instance;
                if (((Boolean) settings.flags.get(ConfigKeys.audioMetadataEvents)).booleanValue() && sink != null && format != null) {
                    HashMap metadata = new HashMap();
                    metadata.put("audioMime", format.containerMimeType);
                    metadata.put("audioSampleMime", format.sampleMimeType);
                    metadata.put("audioCodec", format.codecs);
                    sink.dispatchEvent("onMetadataEvent", metadata);
                }
                return;
            case 6:
                // Clears the holder's pending reference, then releases every renderer in the track
                // set. It walks the sparse collection by position with valueAt, not by key, so
                // each stored renderer is visited once.
                SparseHolder sparseHolder = (SparseHolder) this.target;
                TrackSet trackSet = (TrackSet) this.argument;
                if (sparseHolder.pending != null) {
                    sparseHolder.pending = null;
                }
                int size = trackSet.tracks.size();
                for (int index = 0; index < size; index++) {
                    ((TrackRenderer) trackSet.tracks.valueAt(index)).release();
                }
                return;
            case 7:
                return;
            case 8:
                ContextHolder contextHolder = (ContextHolder) this.target;
                Context context = (Context) this.argument;
                contextHolder.initialize(context);
                return;
            // Loads the string into the web view held in field i as HTML text encoded as UTF-8.
            case 9:
                ((com.google.android.gms.internal.ads.t0_2) this.target).i.loadData((String) this.argument, "text/html", "UTF-8");
                return;
            case 10:
                // The shared RESULT handler is registered under "/result" before release() is
                // called on the hub.
                MessageHub hub = (MessageHub) this.argument;
                hub.register("/result", Handlers.RESULT);
                hub.release();
                return;
            case 11:
                ((Playback) this.target).handleMessage((String) this.argument);
                return;
            case 12:
                // Reports the message as an "exception" event, passing alternating keys and values
                // ("what", then "extra"). With no listener attached, the message is dropped.
                PlayerHolder player = (PlayerHolder) this.target;
                String message = (String) this.argument;
                com.google.android.gms.internal.ads.v1_2 eventListener = player.listener;
                if (eventListener != null) {
                    ((com.google.android.gms.internal.ads.w1_2) eventListener).c("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                    return;
                }
                return;
            case 13:
                // The holder's view must be an e2_2 for the cast to succeed. Its client u receives
                // the parsed URI. Without a client, the message is only logged as a warning and is
                // lost.
                WebViewHolder webViewHolder = ((UrlHandler) this.target).webView;
                Uri parse = Uri.parse((String) this.argument);
                com.google.android.gms.internal.ads.c2_2 webViewClient = ((com.google.android.gms.internal.ads.e2_2) webViewHolder.view).u;
                if (webViewClient == null) {
                    Logger.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                } else {
                    webViewClient.n(parse);
                    return;
                }
            case 14:
                // Forwards the active-view JSON to the presenter's web view as an
                // AFMA_updateActiveView message.
                WebViewPresenter presenter = (WebViewPresenter) this.target;
                JSONObject activeViewJson = (JSONObject) this.argument;
                presenter.webView.sendMessage("AFMA_updateActiveView", activeViewJson);
                return;
            case 15:
                // Any Throwable from the emitter, including an Error, is reported to the core
                // state and logged instead of being rethrown. A failing listener therefore does
                // not propagate into the thread running this task.
                EmitterHolder emitter = (EmitterHolder) this.target;
                Object event = this.argument;
                try {
                    emitter.emit(event);
                    return;
                } catch (Throwable th) {
                    Core.instance.state.f(th, "EventEmitter.notify");
                    Log.error("Event emitter exception.", th);
                    return;
                }
            case 16:
                // Completes the settable future from a string read out of the core state. A
                // non-empty value resolves it. Null or "" fails it with a plain Exception that has
                // no message.
                com.google.android.gms.internal.ads.t1_2 settableFuture = (com.google.android.gms.internal.ads.t1_2) this.argument;
                String storedValue = ((com.google.android.gms.ads.internal.util.e_2) Core.instance.state.c()).e().e;
                if (!TextUtils.isEmpty(storedValue)) {
                    settableFuture.b(storedValue);
                    return;
                } else {
                    settableFuture.c(new Exception());
                    return;
                }
            case 17:
                // Parses the CLD response and starts one initialization per adapter key under
                // initializer_settings.config. If the response is not JSON, or either nested
                // object is missing, a JSONException is thrown before the loop starts. That
                // exception lands in the catch below, so no adapter is started.
                InitContext initContext = ((com.google.android.gms.internal.ads.i3_2) this.target).i;
                String response = (String) this.argument;
                // The overall signal is begun before parsing. It is ended here only on the
                // malformed-response path. On success it is passed to CldListener together with
                // the combined future.
                Signal signal = CharUtils.createSignal(initContext.signalContext, 5);
                signal.begin();
                try {
                    ArrayList pendingFutures = new ArrayList();
                    JSONObject config = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = config.keys();
                    while (true) {
                        if (!keys.hasNext()) {
                            break;
                        }
                        String adapterName = keys.next();
                        // Each adapter gets its own signal labelled with its name, a private lock
                        // and an unset result future. The future is bounded by the
                        // adapterInitTimeout setting, in seconds, on the context's scheduler.
                        // EntryCallback and AdapterCallback receive the same lock, result future,
                        // start time and signal, so both act on this one adapter's state.
                        Signal adapterSignal = CharUtils.createSignal(initContext.signalContext, 5);
                        adapterSignal.begin();
                        adapterSignal.setLabel(adapterName);
                        Object initLock = new Object();
                        com.google.android.gms.internal.ads.t1_2 initResult = new com.google.android.gms.internal.ads.t1_2();
                        PendingFuture timedFuture = Futures.withTimeout(initResult, ((Long) SettingsHolder.instance.flags.get(ConfigKeys.adapterInitTimeout)).longValue(), TimeUnit.SECONDS, initContext.scheduler);
                        initContext.metricsLog.markAdapter(adapterName);
                        initContext.listeners.dispatch(new loading.Action(adapterName, 3));
                        long startTime = Core.instance.clock.currentTimeMillis();
                        timedFuture.addListener(new EntryCallback(initContext, initLock, initResult, adapterName, startTime, adapterSignal), initContext.executor);
                        pendingFutures.add(timedFuture);
                        AdapterCallback callback = new AdapterCallback(initContext, initLock, adapterName, startTime, adapterSignal, initResult);
                        // Each entry of the adapter's "data" array becomes one Extras. It holds
                        // the entry's "format" (default "") and a Bundle of its "data" fields as
                        // strings. For example, {"format":"banner","data":{"id":7}} gives
                        // Extras("banner", {id="7"}). A JSONException here stops reading further
                        // entries but keeps those already added, and the adapter still starts.
                        JSONObject adapterConfig = config.optJSONObject(adapterName);
                        ArrayList formats = new ArrayList();
                        if (adapterConfig != null) {
                            try {
                                JSONArray dataArray = adapterConfig.getJSONArray("data");
                                for (int itemIndex = 0; itemIndex < dataArray.length(); itemIndex++) {
                                    JSONObject item = dataArray.getJSONObject(itemIndex);
                                    String adFormat = item.optString("format", "");
                                    JSONObject itemData = item.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (itemData != null) {
                                        Iterator<String> dataKeys = itemData.keys();
                                        while (dataKeys.hasNext()) {
                                            String dataKey = dataKeys.next();
                                            bundle.putString(dataKey, itemData.optString(dataKey, ""));
                                        }
                                    }
                                    formats.add(new Extras(adFormat, bundle));
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                        try {
                            // The adapter's status is updated before its init task is queued. A
                            // failure to create the adapter is reported through its callback
                            // rather than aborting the loop. A RemoteException from either step is
                            // only logged. In both cases one bad adapter does not stop the others.
                            initContext.updateAdapterStatus(adapterName, false, "", 0);
                            try {
                                // The factory receives a new, empty JSONObject rather than the
                                // adapter's config. The parsed formats reach the adapter
                                // separately, through InitTask.
                                initContext.backgroundExecutor.execute(new InitTask(initContext, initContext.adapterFactory.create(adapterName, new JSONObject()), callback, formats, adapterName));
                            } catch (AdapterException adapterException) {
                                callback.onFailure("Failed to create Adapter.");
                            }
                        } catch (RemoteException remoteException) {
                            Logger.error("", remoteException);
                        }
                    }
                    CldConfig unusedConfig = y6_2.j;
                    // Combines every per-adapter timed future into one. That combined future, the
                    // context's executor and a CldListener holding the overall signal are given to
                    // a new l8. The l8 instance itself is not kept.
                    y6_2 allFutures = y6_2.p(pendingFutures);
                    new l8(allFutures, false, initContext.executor, new CldListener(initContext, signal));
                    return;
                } catch (JSONException jsonException) {
                    // On a malformed response the following happens in turn. The error is logged
                    // and CodeAction(2) is dispatched. A MalformedJson metric is recorded only
                    // when initMetricsEnabled is true and initMetricsOverride is false. The
                    // exception is reported to the error tracker and the core state. Finally the
                    // overall signal is ended as unsuccessful and submitted.
                    Log.error("Malformed CLD response", jsonException);
                    initContext.listeners.dispatch(new CodeAction(2));
                    MetricsLog metricsLog = initContext.metricsLog;
                    // The metrics log is locked while the entry is appended, so this addition is
                    // serialized with other code that locks the same log.
                    synchronized (metricsLog) {
                        if (((Boolean) SettingsHolder.instance.flags.get(ConfigKeys.initMetricsEnabled)).booleanValue() && !((Boolean) SettingsHolder.instance.flags.get(ConfigKeys.initMetricsOverride)).booleanValue()) {
                            Map<String, String> entry = metricsLog.newEntry();
                            entry.put("action", "aaia");
                            entry.put("aair", "MalformedJson");
                            metricsLog.entries.add(entry);
                        }
                    }
                    initContext.errorTracker.record(jsonException);
                    com.google.android.gms.internal.ads.p1_2 sdkState = Core.instance.state;
                    com.google.android.gms.internal.ads.e1_2.d(sdkState.e, sdkState.f).a(jsonException, "AdapterInitializer.updateAdapterStatus");
                    SignalSink signalSink = initContext.signalSink;
                    signal.setSuccess(false);
                    signalSink.submit(signal.end());
                    return;
                }
            case 18:
                // Cases 18 and 19 differ only in holder type. Both hand the event to the owner's
                // listener and assume the owner and the listener are non-null.
                ContentHolder contentHolder = (ContentHolder) this.target;
                AdEvent adEvent = (AdEvent) this.argument;
                contentHolder.owner.listener.onEvent(adEvent);
                return;
            case 19:
                AdSessionHolder sessionHolder = (AdSessionHolder) this.target;
                AdEvent sessionEvent = (AdEvent) this.argument;
                sessionHolder.owner.listener.onEvent(sessionEvent);
                return;
            case 20:
                // Copies the input stream into the descriptor's output. The try-with-resources
                // closes both streams on success or failure, and the AutoCloseOutputStream also
                // closes the descriptor. An IOException ends the copy silently, leaving the reader
                // with whatever was already written.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.argument;
                try (InputStream inputStream = (InputStream) this.target;
                     OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)) {
                    Streams.copy(inputStream, outputStream, false, 1024);
                } catch (IOException ignored) {
                }
                return;
            case 21:
                ((SessionHolder) this.target).callback.onMessage((String) this.argument);
                return;
            case 22:
                // Assumes the binder's listener is a PlayerEventBridge whose player's p field is
                // an m9. It stores the descriptor under event id 1013 in the collector's map. It
                // then queues a BindingTask for that id and flushes the dispatcher immediately.
                ViewBinder viewBinder = (ViewBinder) this.target;
                ClientRequest clientRequest = (ClientRequest) this.argument;
                Objects.requireNonNull(viewBinder);
                synchronized (clientRequest) {
                }
                FeatureRef featureRef = viewBinder.listener;
                int sdkVersion = Constants.sdkVersion;
                PlayerEventBridge bridge = (PlayerEventBridge) featureRef;
                m9 collector = (m9) bridge.player.p;
                Descriptor descriptor = collector.l();
                BindingTask bindingTask = new BindingTask(descriptor, clientRequest, 1);
                collector.m.put(1013, descriptor);
                Dispatcher dispatcher = collector.n;
                dispatcher.queueEvent(1013, bindingTask);
                dispatcher.flushEvents();
                Objects.requireNonNull(bridge.player);
                Objects.requireNonNull(bridge.player);
                return;
            case 23:
                // D becomes trackInfo only when w is null. Otherwise D becomes a PlaybackPosition
                // built from 0 and the same sentinel duration used below. F is true only when K is
                // -1 and the duration equals that sentinel; G is then 7, otherwise 1. For example,
                // K = -1 with a duration of 5000000 gives F false and G 1. The duration,
                // seekability and F are passed to n.p, and x() runs only when A is false.
                r9 extractor = (r9) this.target;
                TrackInfo trackInfo = (TrackInfo) this.argument;
                extractor.D = extractor.w == null ? trackInfo : new PlaybackPosition(-9223372036854775807L, 0L);
                extractor.E = trackInfo.getDurationUs();
                long length = extractor.K;
                extractor.F = length == -1 && trackInfo.getDurationUs() == -9223372036854775807L;
                extractor.G = extractor.F ? 7 : 1;
                extractor.n.p(extractor.E, trackInfo.isSeekable(), extractor.F);
                if (!extractor.A) {
                    extractor.x();
                    return;
                }
                return;
            case 24:
                // Mirrors case 22, with these differences: the descriptor comes from m() instead
                // of l(), the event id is 1015, and BindingTask receives 0 instead of 1.
                TrackHolder trackHolder = (TrackHolder) this.target;
                ClientRequest seekRequest = (ClientRequest) this.argument;
                SeekHolder seekHolder = trackHolder.listener;
                int version = Constants.sdkVersion;
                PlayerEventBridge eventBridge = (PlayerEventBridge) seekHolder;
                l9 playerInstance = eventBridge.player;
                int playerConstant = l9.Y;
                Objects.requireNonNull(playerInstance);
                m9 analytics = (m9) eventBridge.player.p;
                Descriptor trackDescriptor = analytics.m();
                BindingTask seekTask = new BindingTask(trackDescriptor, seekRequest, 0);
                analytics.m.put(1015, trackDescriptor);
                Dispatcher eventDispatcher = analytics.n;
                eventDispatcher.queueEvent(1015, seekTask);
                eventDispatcher.flushEvents();
                return;
            case 25:
                // Under the holder's lock, a registered listener receives the task's exception. If
                // the exception is null, a NullPointerException with message "null reference" is
                // thrown while the lock is held. With no listener, the task is ignored.
                synchronized (((tasks.Lock) this.argument).lock) {
                    if (((tasks.Lock) this.argument).listener != null) {
                        tasks.Completer completer = ((tasks.Lock) this.argument).listener;
                        tasks.Task task = ((tasks.Task) this.target);
                        Exception exception = task.getException();
                        Objects.requireNonNull(exception, "null reference");
                        completer.onFailure(exception);
                    }
                }
                return;
            default:
                notifyResult();
                return;
        }
    }
}
