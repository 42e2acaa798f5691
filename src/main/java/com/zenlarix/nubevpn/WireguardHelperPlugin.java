/*
 * Gives the web layer two calls that both answer with a single resolved object. One checks whether
 * the fixed package is present by catching the lookup failure. The other starts that package's
 * launcher activity when one exists. An absent package is reported as false, not as an error.
 */
package com.zenlarix.nubevpn;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

/**
 * Plugin Capacitor que comprueba si la app oficial de WireGuard está
 * instalada en el dispositivo y permite abrirla.
 */
@CapacitorPlugin(name = "WireguardHelper")
public class WireguardHelperPlugin extends Plugin {

    private static final String PAQUETE_WIREGUARD = "com.wireguard.android";

    @PluginMethod
    public void estaInstalado(PluginCall call) {
        PackageManager pm = getContext().getPackageManager();
        boolean instalado;
        try {
            // Flags 0 requests no extra package details, because only whether the lookup throws
            // matters here.
            pm.getPackageInfo(PAQUETE_WIREGUARD, 0);
            instalado = true;
        } catch (PackageManager.NameNotFoundException e) {
            instalado = false;
        }
        JSObject ret = new JSObject();
        ret.put("instalado", instalado);
        call.resolve(ret);
    }

    @PluginMethod
    public void abrir(PluginCall call) {
        PackageManager pm = getContext().getPackageManager();
        // Returns null when the package is absent or has no launcher activity, and both cases
        // become abierto false.
        Intent intent = pm.getLaunchIntentForPackage(PAQUETE_WIREGUARD);
        JSObject ret = new JSObject();
        if (intent == null) {
            ret.put("abierto", false);
            call.resolve(ret);
            return;
        }
        // Starting an activity from a non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        ret.put("abierto", true);
        call.resolve(ret);
    }
}
