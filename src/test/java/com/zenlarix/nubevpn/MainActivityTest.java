/*
 * Runs MainActivity under Robolectric, started from the app's own launch intent, and drives its
 * WireguardHelper plugin the way a page would, through the stub bridge's call(). Each call builds
 * a fresh PluginCall, lets the plugin resolve it, and compares the resolved JSON as text, so keys
 * and values must match exactly. Robolectric's package manager starts with no WireGuard activity,
 * and tests add one through the shadow before calling again.
 */
package com.zenlarix.nubevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final ComponentName WIREGUARD =
            new ComponentName("com.wireguard.android", "com.wireguard.android.Main");
    private final PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
    private final Intent launch = packages.getLaunchIntentForPackage("com.zenlarix.nubevpn");
    /**
     * setup() runs the lifecycle through onCreate, where the stub bridge builds its plugins, so
     * they exist before any call.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

    private String call(String method) throws Exception {
        PluginCall call = new PluginCall();
        activity.call("WireguardHelper", method, call);
        // If the method never resolves, getResolved is null and toString throws, failing the test.
        return call.getResolved().toString();
    }

    @Test
    public void launcherStartsMainActivityWhoseBridgeAnswersThePage() throws Exception {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("{\"abierto\":false}", call("abrir"));
    }

    @Test
    public void estaInstaladoAnswersWhetherWireguardIsInstalled() throws Exception {
        assertEquals("{\"instalado\":false}", call("estaInstalado"));
        shadowOf(packages).addActivityIfNotPresent(WIREGUARD);
        assertEquals("{\"instalado\":true}", call("estaInstalado"));
    }

    @Test
    public void abrirOpensWireguardsLauncherInANewTask() throws Exception {
        assertEquals("{\"abierto\":false}", call("abrir"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packages).addActivityIfNotPresent(WIREGUARD);
        // The MAIN/LAUNCHER filter lets a launcher query for the WireGuard package resolve to
        // WIREGUARD.
        shadowOf(packages).addIntentFilterForActivity(WIREGUARD, filter);
        assertEquals("{\"abierto\":true}", call("abrir"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WIREGUARD, started.getComponent());
        // Comparing the whole flag value requires NEW_TASK to be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }
}
