/*
 * Lets one object stand in for many unrelated callback interfaces. A constructor fixes `kind` and
 * fills the two untyped fields `first` and `second` with the pair of objects that kind needs. Each
 * interface method later casts those fields back and, where several kinds share a method, switches
 * on `kind`. The switches choose among encoding a drawable's bitmap, rating media formats against
 * a viewport, parsing pack-session bundles, and relaying success or failure to stored listeners.
 * Nothing is shared between instances, and an instance has only its constructor-set state.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.y6_2;

import app.ads.bd1;
import app.ads.br1;
import app.ads.c30;
import app.ads.c91;
import app.ads.d30;
import app.ads.dx;
import app.ads.ek0;
import app.ads.fs;
import app.ads.g70;
import app.ads.gd0;
import app.ads.h51;
import app.ads.hd0;
import app.ads.hu;
import app.ads.i00;
import app.ads.j10;
import app.ads.j50;
import app.ads.je1;
import app.ads.jf1;
import app.ads.jw;
import app.ads.kj0;
import app.ads.kr0;
import app.ads.kw1;
import app.ads.lc1;
import app.ads.lf1;
import app.ads.lw1;
import app.ads.m1_2;
import app.ads.m20;
import app.ads.m42;
import app.ads.mu;
import app.ads.n22;
import app.ads.n51;
import app.ads.nv;
import app.ads.p81;
import app.ads.qf1;
import app.ads.qm;
import app.ads.r20;
import app.ads.r22;
import app.ads.si0;
import app.ads.sw;
import app.ads.t81;
import app.ads.td1;
import app.ads.tu0;
import app.ads.v22;
import app.ads.vc0;
import app.ads.vt;
import app.ads.w22;
import app.ads.x51;
import app.ads.z31;

import app.ads2.f2_2;
import app.ads2.n0_2;
import app.ads2.s2_2;

import i4.u_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import m4.r_2;

import t6.a1_2;
import t6.b1_2;
import t6.c1_2;
import t6.d1_2;
import t6.e1_2;
import t6.k2_2;
import t6.w0_2;
import t6.y0_2;

/**
 * Precondition for every method: call it only on an instance built for a matching kind. Otherwise
 * the casts of `first` or `second` throw ClassCastException, or the default branch of a switch
 * runs with objects of the wrong types.
 */
public class TaskDispatcher implements ResourceEncoder<BitmapDrawable>, m20, j4.b_2, bd1, c30, com.google.android.gms.ads.mediation.b_2, j10, jf1, z31, si0, kj0, r22, d1_2, b7.a_2 {
    // Selects which of the callbacks this instance stands for.
    public final int kind;
    /**
     * Primary object for the kind; its type varies by constructor, e.g. a BitmapPool for kind 1, a
     * String for kinds 9, 11, 13 and 14, a Context for kind 3.
     */
    public Object first;
    /**
     * Partner object for the kind, such as the Bitmap encoder for kind 1 or the Bundle for kinds 9
     * and 23.
     */
    public Object second;

    /**
     * For kind 5 both fields stay null. Every other kind passed here gets a fresh AtomicReference
     * in `first` and a new `s.a_2` in `second`.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;

        switch (kind) {
            case 5:
                break;
            default:
                this.first = new AtomicReference<>();
                this.second = new s.a_2();
                break;
        }
    }

    @Override
    public void a(b7.k_2 task) {
        Object obj = this.first;
        w6.n_2 sessionState = (w6.n_2) obj;
        Object obj2 = this.second;
        b7.h_2 callback = (b7.h_2) obj2;
        // Locks on `sessionState.f`, so the removal is serialized with any other code that guards
        // `e` with the same monitor.
        synchronized (sessionState.f) {
            sessionState.e.remove(callback);
        }
    }

    @Override
    public boolean encode(Resource<BitmapDrawable> resource, File file, Options options) {
        // Kind 1: takes the Bitmap out of the drawable and wraps it in a BitmapResource tied to
        // the pool in `first`, so the Bitmap encoder in `second` can write it. The return value is
        // that encoder's own success flag.
        return ((ResourceEncoder<Bitmap>) this.second).encode(new BitmapResource(resource.get().getBitmap(), (BitmapPool) this.first), file, options);
    }

    /**
     * Kind 18: hands `info2` and a `vc0` built from `keeper` and `thread.m` to `s` on the received
     * object.
     */
    @Override
    public void c(Object obj, m42 keeper) {
        m9 thread = (m9) this.first;
        i00 info2 = (i00) this.second;
        ((lw1) obj).s(info2, new vc0(keeper, thread.m));
    }

    @Override
    public void d_4(Object body) {
        Object obj = this.first;
        switch (this.kind) {
            case 14:
                String string = (String) obj;
                Object obj2 = this.second;
                String string2 = (String) obj2;
                ((n0_2) body).n2(string, string2);
                return;
            case 17:
                break;
            case 19:
                break;
            default:
                kw1 info = (kw1) obj;
                br1 arg = (br1) this.second;
                ((lw1) body).x(info, arg);
        }
    }

    @Override
    public List f(int i, j50 list, int[] args2) {
        n22 info = (n22) this.first;
        int[] args = (int[]) this.second;
        je1 order = w22.e;
        int length = args[i];
        int w = info.a;
        int h = info.b;
        boolean bl = info.c;
        int n = Integer.MAX_VALUE;
        int a;
        // An unbounded viewport dimension means no limit, so every format will be flagged.
        if (w == Integer.MAX_VALUE || h == Integer.MAX_VALUE) {
            a = Integer.MAX_VALUE;
        } else {
            int n2 = 0;
            while (true) {
                // `throw null` raises NullPointerException, so a null group fails before any
                // format is read.
                if (list == null) {
                    throw null;
                }
                // Every format of the group is examined; with no qualifying format the limit stays
                // Integer.MAX_VALUE.
                if (n2 >= list.c.length) {
                    a = n;
                    break;
                }
                m1_2 format = list.c[n2];
                int n3 = format.p;
                if (n3 > 0) {
                    int g = format.q;
                    if (g > 0) {
                        int n4;
                        int n5;
                        // When `bl` is set and the format's orientation (p <= q) differs from the
                        // viewport's (w <= h), the viewport sides are swapped. A portrait format
                        // is then measured against a portrait box.
                        if (bl && ((n3 <= g) != (w <= h))) {
                            n5 = h;
                            n4 = w;
                        } else {
                            n5 = w;
                            n4 = h;
                        }

                        Point point;
                        // Fits the format's aspect ratio into the box. A relatively wider format
                        // (p*n4 >= q*n5) takes the full width n5 and a height scaled by `tu0.s`. A
                        // taller one takes the full height n4 and a scaled width.
                        if (n3 * n4 >= g * n5) {
                            point = new Point(n5, tu0.s(n5 * g, n3));
                        } else {
                            point = new Point(tu0.s(n4 * n3, g), n4);
                        }
                        int j3 = format.p * format.q;
                        n3 = format.p;
                        // A format qualifies only if both its sides reach 98% of the fitted point,
                        // truncated. For a point of 1920x1080 the thresholds are 1881 and 1058, so
                        // 1920x1080 (area 2,073,600) qualifies and 1280x720 does not. `n` keeps
                        // the smallest qualifying area.
                        if (n3 >= (int) (point.x * 0.98F) && (g = format.q) >= (int) (point.y * 0.98F) && j3 < n) {
                            n = j3;
                        }
                    }
                }
                ++n2;
            }
        }
        td1 builder = y6_2.n();
        int n7 = 0;
        while (true) {
            if (list == null) {
                throw null;
            }
            if (n7 < list.c.length) {
                m1_2 format = list.c[n7];
                int h2 = format.p;
                int g2;
                final int b;
                // A format with an unknown side (-1) gets area -1.
                if (h2 == -1 || (g2 = format.q) == -1) {
                    b = -1;
                } else {
                    b = h2 * g2;
                }

                final boolean bl2;
                // With limit 2,073,600, a 1280x720 format (921,600) is flagged and 3840x2160 is
                // not. A format of unknown size is flagged only when there is no limit.
                if (a == Integer.MAX_VALUE || (b != -1 && b <= a)) {
                    bl2 = true;
                } else {
                    bl2 = false;
                }

                // `args2` is indexed in step with the formats, so it must be at least as long as
                // `list.c`.
                builder.e(new v22(i, list, n7, info, args2[n7], bl2));
                ++n7;
            } else {
                break;
            }
        }
        return builder.h();
    }

    @Override
    public void h(Object object) {
        Object anObject = this.first;
        switch (this.kind) {
            case 10:
                ((d30) anObject).d_4(object);
                return;
            case 11:
                // Kind 11: builds an entry through `factory.b` from the stored request, response,
                // the string in `first` and the received string, then passes it to the sink.
                String x = (String) anObject;
                String string = (String) object;
                Object obj = this.second;
                j2_2 sdkJoinLeaveListener = (j2_2) obj;
                x51 sink = sdkJoinLeaveListener.p;
                c91 factory = sdkJoinLeaveListener.o;
                n51 request = sdkJoinLeaveListener.m;
                h51 response = sdkJoinLeaveListener.n;
                sink.a(factory.b(request, response, false, x, string, response.d));
                return;
            case 12:
                gd0 result = (gd0) object;
                Object obj2 = this.second;
                hd0 handler = (hd0) obj2;

                List<qf1> list = result.a;
                final jf1 jf1 = (jf1) anObject;
                // With a null or empty step list nothing is chained; `s2_2` is queued straight
                // onto the handler's executor.
                if (list == null || list.isEmpty()) {
                    handler.a.execute(new s2_2(jf1));
                    return;
                }
                qf1 future = lf1.k(null);
                for (final qf1 step : list) {
                    // Each step wraps the previous future. `lf1.i` first attaches `kr0` for any
                    // Throwable, then `lf1.n` runs `r_2` for this step, all on `handler.a`. The
                    // final future therefore depends on every step in list order.
                    future = lf1.n(lf1.i(future, Throwable.class, new kr0(jf1), handler.a), new r_2(handler, jf1, step), handler.a);
                }

                ek0 callback = new ek0(handler, jf1);

                Executor executor = handler.a;
                // The completion callback `ek0` is attached to the last future through `f2_2`, on
                // the same executor as the steps.
                future.a(new f2_2(future, callback), executor);
                return;
            case 13:
                ((b2_2) object).z0((String) anObject, (fs) this.second);
                return;
            // Kind 15 and any other unlisted kind: marks the request with `I(true)` before handing
            // it to the listener.
            default:
                t81 t81 = (t81) anObject;
                p81 p81 = (p81) this.second;
                p81.I(true);
                t81.a(p81);
                return;
        }
    }

    @Override
    public boolean q(String string) {
        Context context = (Context) this.first;
        String str = (String) this.second;
        lc1 state = com.google.android.gms.ads.internal.util.f_2.i;
        com.google.android.gms.ads.internal.util.f_2 util = d4.n_2.B.c;
        com.google.android.gms.ads.internal.util.f_2.g(context, str, string);
        return true;
    }

    @Override
    public void u(Throwable obj) {
        Object anObject;
        final j2_2 sdkJoinLeaveListener;
        final p81 x;
        switch (this.kind) {
            case 10:
                anObject = this.second;
                ((c30) anObject).zza_3();
                return;
            // Kind 11: same entry as the success path, but with null where the received string
            // would go.
            case 11:
                anObject = this.second;
                sdkJoinLeaveListener = (j2_2) anObject;
                String string = (String) this.first;
                sdkJoinLeaveListener.p.a(sdkJoinLeaveListener.o.b(sdkJoinLeaveListener.m, sdkJoinLeaveListener.n, false, string, null, sdkJoinLeaveListener.n.d));
                return;
            // Kind 12: forwards the throwable to the callback first, then calls `hd0.a` on the
            // handler.
            case 12:
                jf1 jf1 = (jf1) this.first;
                jf1.u(obj);
                hd0 handler = (hd0) this.second;
                hd0.a(handler);
                return;
            case 13:
                return;
            // Kind 15: the failure is reported, with `I(false)`, only when `x.e()` is true.
            // Otherwise it is dropped.
            default:
                x = (p81) this.second;
                if (x.e()) {
                    anObject = (t81) this.first;
                    x.I(false);
                    ((t81) anObject).a(x);
                }
        }
    }

    @Override
    public Object zza_6() {
        Object obj = this.first;
        switch (this.kind) {
            case 6:
                g0_2 source = (g0_2) obj;
                Object obj2 = this.second;
                qm mapper = (qm) obj2;
                return mapper.c(source.e);
            default:
                e1_2 tracker = (e1_2) obj;
                Bundle bundle = (Bundle) this.second;
                int sessionId = bundle.getInt("session_id");
                // `getInt` yields 0 for a missing key, so a bundle without a session id also
                // returns FALSE and changes nothing.
                if (sessionId == 0) {
                    return Boolean.FALSE;
                }
                if (tracker.e.containsKey(sessionId)) {
                    b1_2 session = tracker.a(sessionId);
                    // The status key is derived from "status" and the session's stored pack name.
                    int status = bundle.getInt(q.c_2.f("status", session.c.a));
                    a1_2 packState = session.c;
                    int previousStatus = packState.d;
                    // When `y.g_2.d` reports the new status as stale against the stored one, the
                    // bundle's status is discarded. The stored status picks the follow-up call on
                    // `tracker.b.zza_6()`: `b` for 4, `G` for 5, `f` for 6; any other status only
                    // logs.
                    if (y.g_2.d(previousStatus, status)) {
                        e1_2.g.d("Found stale update for session %s with status %d.", Integer.valueOf(sessionId), previousStatus);
                        a1_2 staleState = session.c;
                        String packName = staleState.a;
                        int staleStatus = staleState.d;
                        if (staleStatus == 4) {
                            ((k2_2) tracker.b.zza_6()).b(sessionId, packName);
                        } else if (staleStatus == 5) {
                            ((k2_2) tracker.b.zza_6()).G(sessionId);
                        } else if (staleStatus == 6) {
                            ((k2_2) tracker.b.zza_6()).f(Arrays.asList(new String[]{packName}));
                        }
                    } else {
                        // The status is stored before branching, so later bundles are compared
                        // against it.
                        packState.d = status;
                        // When `y.g_2.f` accepts the status, a `w0_2` task is queued and the pack
                        // name is passed to `tracker.c.a`. Chunk flags are not updated in that
                        // case.
                        if (y.g_2.f(status)) {
                            tracker.b(new w0_2(tracker, sessionId, 0));
                            tracker.c.a(session.c.a);
                        } else {
                            for (c1_2 slice : (List<c1_2>) packState.f) {
                                List parcelableArrayList = bundle.getParcelableArrayList(q.c_2.h("chunk_intents", session.c.a, slice.a));
                                if (parcelableArrayList != null) {
                                    // Intents match chunks by position, so the intent list must
                                    // not be longer than `slice.d`. A non-null intent with data
                                    // marks its chunk; chunks are only ever set to true here,
                                    // never reset.
                                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                                        if (parcelableArrayList.get(index) != null
                                                && ((Intent) parcelableArrayList.get(index)).getData() != null) {
                                            ((y0_2) slice.d.get(index)).a = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // An unknown session id builds a new session from the bundle's pack metadata.
                    String packName = e1_2.c(bundle);
                    long packVersion = bundle.getLong(q.c_2.f("pack_version", packName));
                    String versionTag = bundle.getString(q.c_2.f("pack_version_tag", packName), "");
                    int status = bundle.getInt(q.c_2.f("status", packName));
                    long totalBytes = bundle.getLong(q.c_2.f("total_bytes_to_download", packName));
                    ArrayList<String> sliceIds = bundle.getStringArrayList(q.c_2.f("slice_ids", packName));
                    ArrayList slices = new ArrayList<>();
                    // A missing slice-id list yields a pack with no slices.
                    for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
                        List<Intent> intents = bundle.getParcelableArrayList(q.c_2.h("chunk_intents", packName, sliceId));
                        ArrayList chunks = new ArrayList<>();
                        if (intents == null) {
                            intents = Collections.emptyList();
                        }
                        for (Intent intent : intents) {
                            // One chunk per intent, marked when the intent is non-null. A missing
                            // intent list gives a slice with no chunks.
                            chunks.add(new y0_2(intent != null));
                        }
                        String hash = bundle.getString(q.c_2.h("uncompressed_hash_sha256", packName, sliceId));
                        long size = bundle.getLong(q.c_2.h("uncompressed_size", packName, sliceId));
                        int patchFormat = bundle.getInt(q.c_2.h("patch_format", packName, sliceId), 0);
                        c1_2 slice;
                        // A nonzero patch format stores compression format 0 without reading it.
                        // Otherwise the compression format is read and the patch format stored as
                        // 0, so at most one of the two is nonzero.
                        if (patchFormat != 0) {
                            slice = new c1_2(sliceId, hash, size, chunks, 0, patchFormat);
                        } else {
                            int compressionFormat = bundle.getInt(q.c_2.h("compression_format", packName, sliceId), 0);
                            slice = new c1_2(sliceId, hash, size, chunks, compressionFormat, 0);
                        }
                        slices.add(slice);
                    }
                    a1_2 newState = new a1_2(packName, packVersion, status, totalBytes, slices, versionTag);
                    b1_2 newSession = new b1_2(sessionId, bundle.getInt("app_version_code"), newState);
                    // Later bundles with this id take the update branch above. Both branches
                    // return TRUE.
                    tracker.e.put(sessionId, newSession);
                }
                return Boolean.TRUE;
        }
    }

    public TaskDispatcher(Context context, String name) {
        this.kind = 3;
        this.first = context;
        this.second = name;
    }

    public TaskDispatcher(CustomEventAdapter adapter, i4.h_2 listener) {
        this.kind = 4;
        this.first = adapter;
        this.second = listener;
    }

    public TaskDispatcher(g0_2 source, qm mapper) {
        this.kind = 6;
        this.first = source;
        this.second = mapper;
    }

    public TaskDispatcher(t1_2 result, hu engine) {
        this.kind = 7;
        this.first = result;
        this.second = engine;
    }

    /**
     * `first` gets the string and `second` the listener, the reverse of the parameter order; `h`
     * and `u` read them that way.
     */
    public TaskDispatcher(j2_2 listener, String value) {
        this.kind = 11;
        this.second = listener;
        this.first = value;
    }

    public TaskDispatcher(m9 thread, i00 info) {
        this.kind = 18;
        this.first = thread;
        this.second = info;
    }

    public TaskDispatcher(sw callback, nv adapter) {
        this.kind = 8;
        this.first = callback;
        this.second = adapter;
    }

    public TaskDispatcher(d30 target, c30 callback) {
        this.kind = 10;
        this.first = target;
        this.second = callback;
    }

    /**
     * The callback goes in `first` and the handler in `second`, matching the casts in `h` and `u`.
     */
    public TaskDispatcher(hd0 handler, jf1 callback) {
        this.kind = 12;
        this.second = handler;
        this.first = callback;
    }

    public TaskDispatcher(t81 listener, p81 request) {
        this.kind = 15;
        this.first = listener;
        this.second = request;
    }

    public TaskDispatcher(kw1 info, vt arg) {
        this.kind = 19;
        this.first = info;
        this.second = arg;
    }

    public TaskDispatcher(kw1 info, br1 arg) {
        this.kind = 20;
        this.first = info;
        this.second = arg;
    }

    public TaskDispatcher(kw1 info, Exception error) {
        this.kind = 17;
        this.first = info;
        this.second = error;
    }

    public TaskDispatcher(n22 info, int[] args) {
        this.kind = 21;
        this.first = info;
        this.second = args;
    }

    /**
     * The set compares members by identity, so two equal but distinct objects are both kept.
     */
    public TaskDispatcher(i_2 owner) {
        this.kind = 0;
        this.first = Collections.newSetFromMap(new IdentityHashMap<>());
        this.second = owner;
    }

    public TaskDispatcher(String name, Bundle extras) {
        this.kind = 9;
        this.first = name;
        this.second = extras;
    }

    public TaskDispatcher(String value, fs callback) {
        this.kind = 13;
        this.first = value;
        this.second = callback;
    }

    public TaskDispatcher(String first, String second) {
        this.kind = 14;
        this.first = first;
        this.second = second;
    }

    public TaskDispatcher(BitmapPool pool, ResourceEncoder<Bitmap> encoder) {
        this.kind = 1;
        this.first = pool;
        this.second = encoder;
    }

    public TaskDispatcher(e1_2 tracker, Bundle bundle) {
        this.kind = 23;
        this.first = tracker;
        this.second = bundle;
    }

    public TaskDispatcher(w6.n_2 sessionState, b7.h_2 callback) {
        this.kind = 24;
        this.first = sessionState;
        this.second = callback;
    }

    public TaskDispatcher(long[] first, long[] second) {
        this.kind = 22;
        this.first = first;
        this.second = second;
    }

    @Override
    public void e(y3.a_2 error) {
        try {
            ((sw) this.first).s(error.a());
        } catch (RemoteException e) {
            r20.e("", e);
        }
    }

    @Override
    public Object i(Object obj) {
        u_2 ad = (u_2) obj;
        dx result = null;
        if (ad == null) {
            r20.g("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((sw) this.first).q("Adapter returned null.");
            } catch (RemoteException e) {
                r20.e("", e);
            }
        } else {
            try {
                ((sw) this.first).C1(new jw(ad));
            } catch (RemoteException e) {
                r20.e("", e);
            }
            result = new dx((nv) this.second);
        }
        return result;
    }

    @Override
    public void k(g70 target) {
        target.B1("am", (String) this.first, (Bundle) this.second);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder<Bitmap>) this.second).getEncodeStrategy(options);
    }

    @Override
    public void zza_3() {
        ((t1_2) this.first).c(new mu("Unable to obtain a JavascriptEngine."));
        ((hu) this.second).l();
    }
}
