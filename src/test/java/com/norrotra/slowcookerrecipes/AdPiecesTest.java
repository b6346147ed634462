/*
 * Robolectric unit tests of small ad support types, run without launching the app. The first
 * covers FlagPair copies, the read-only lists of ListRegistry, RequestConfig equality and
 * FlagWriter. The second runs a three-format group through TaskDispatcher. The third checks how
 * WeakLifecycleCallbacks forwards callbacks and how TintedRadioButton sets its tint.
 */
package com.norrotra.slowcookerrecipes;

import android.app.Application;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;

import androidx.core.widget.CompoundButtonCompat;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.ads.FlagListener;
import app.ads.FlagPair;
import app.ads.FlagWriter;
import app.ads.ListRegistry;
import app.ads.RequestConfig;
import app.ads.RequestConfigBuilder;
import app.ads.RequestMessage;
import app.ads.RequestMessageBuilder;
import app.ads.WeakLifecycleCallbacks;
import app.ads.bridge.TaskDispatcher;
import app.ads.j50;
import app.ads.m1_2;
import app.ads.n22;
import app.ads.v22;
import app.widget.TintedRadioButton;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {

    @Test
    public void copiesRegistriesConfigsAndFlagEntries() {
        FlagPair pair = new FlagPair();
        pair.forceEnabled = true;
        FlagPair copy = pair.copy();
        // The clone is taken before copy.adsEnabled is set, so the check below shows that changing
        // the copy alters neither the original nor the clone, while forceEnabled carries over to
        // both.
        FlagPair clone = (FlagPair) pair.clone();
        copy.adsEnabled = true;
        assertNotSame(pair, copy);
        assertTrue(copy.forceEnabled && clone.forceEnabled && !pair.adsEnabled && !clone.adsEnabled);

        ListRegistry registry = new ListRegistry();
        assertFalse(registry.hasPending());
        registry.pending.add("request");
        assertTrue(registry.hasPending());
        assertEquals(1, registry.getPending().size());
        // Both getters must return lists that throw on add or clear, even though the pending field
        // itself accepts a direct add.
        assertThrows(UnsupportedOperationException.class, () -> registry.getObservers().add("observer"));
        assertThrows(UnsupportedOperationException.class, () -> registry.getPending().clear());

        RequestConfigBuilder first = new RequestConfigBuilder();
        RequestConfigBuilder second = new RequestConfigBuilder();
        first.maxRetries = second.maxRetries = 3;
        first.items.add("slot");
        second.items.add("slot");
        RequestConfig config = new RequestConfig(first);
        // Builders with equal settings must give configs that are equal with equal hash codes.
        // Adding to first after config was built must not change config, and changing limit on
        // second must make the configs differ.
        assertEquals(config, new RequestConfig(second));
        assertEquals(config.hashCode(), new RequestConfig(second).hashCode());
        first.items.add("later");
        assertEquals(config, new RequestConfig(second));
        second.limit = 1;
        assertNotEquals(config, new RequestConfig(second));

        RequestMessageBuilder message = new RequestMessageBuilder();
        // The two FlagWriter constructors take the same values in opposite order: (5, true) must
        // give number 5 and on, and (false, 7) must reach the listener as number 7 and off.
        new FlagWriter(5, true).writeTo(message);
        assertEquals(5, ((RequestMessage) message.instance).flag.number);
        assertTrue(((RequestMessage) message.instance).flag.isOn());
        List<String> heard = new ArrayList<>();
        new FlagWriter(false, 7).apply((FlagListener) (number, on) -> heard.add(number + ":" + on));
        assertEquals(List.of("7:false"), heard);
    }

    @Test
    public void everyVideoFormatOfAGroupIsRatedAgainstTheViewportLimit() {
        n22 viewport = new n22();
        viewport.a = 1280;
        viewport.b = 720;
        j50 group = new j50();
        group.c = new m1_2[]{new m1_2(), new m1_2(), new m1_2()};
        int[][] sizes = {{1920, 1080}, {1280, 720}, {640, 360}};
        for (int i = 0; i < 3; i++) {
            group.c[i].p = sizes[i][0];
            group.c[i].q = sizes[i][1];
        }
        // The test sets a and b to 1280 and 720 and fills p and q of three m1_2 entries, largest
        // size first; the last array holds one 4 per entry.
        List<?> entries = new TaskDispatcher(viewport, new int[]{0}).f(0, group, new int[]{4, 4, 4});
        // the smallest format that fills the viewport (1280x720) sets the limit, so only 1920x1080 is over it
        assertEquals(3, entries.size());
        assertFalse(((v22) entries.get(0)).withinLimit);
        assertTrue(((v22) entries.get(1)).withinLimit);
        assertTrue(((v22) entries.get(2)).withinLimit);
        assertEquals(2, ((v22) entries.get(2)).index);
    }

    @Test
    public void lifecycleForwardingAndMaterialTint() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        // A dynamic proxy implements the callbacks interface and records each method name it
        // receives, so the test can see exactly what the wrapper forwards.
        Application.ActivityLifecycleCallbacks target = (Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{Application.ActivityLifecycleCallbacks.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        WeakLifecycleCallbacks weak = new WeakLifecycleCallbacks(app, target);
        app.registerActivityLifecycleCallbacks(weak);
        weak.onActivityCreated(null, null);
        weak.onActivityStarted(null);
        weak.onActivityResumed(null);
        weak.onActivityPaused(null);
        weak.onActivitySaveInstanceState(null, null);
        weak.onActivityStopped(null);
        weak.onActivityDestroyed(null);
        assertEquals(List.of("onActivityCreated", "onActivityStarted", "onActivityResumed", "onActivityPaused",
                "onActivitySaveInstanceState", "onActivityStopped", "onActivityDestroyed"), calls);
        assertFalse(weak.unregistered);
        // Once callbackRef is cleared, the next callback must set unregistered and must not reach
        // the proxy, so the count stays at seven.
        weak.callbackRef.clear();
        weak.onActivityStarted(null);
        assertTrue(weak.unregistered);
        assertEquals(7, calls.size());

        TintedRadioButton button = new TintedRadioButton(new ContextThemeWrapper(app, R.style.AppTheme), null);
        button.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        int enabled = android.R.attr.state_enabled, checked = android.R.attr.state_checked;
        // With material theme colors on, enabled and checked, enabled only, and checked only must
        // each give the listed color rather than the default of 0.
        assertEquals(0xFFFF8F00, tint.getColorForState(new int[]{enabled, checked}, 0));
        assertEquals(0xFF757575, tint.getColorForState(new int[]{enabled}, 0));
        assertEquals(0xFF9E9E9E, tint.getColorForState(new int[]{checked}, 0));
        button.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }
}
