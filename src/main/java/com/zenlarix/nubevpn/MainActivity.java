/*
 * Starts the Capacitor bridge activity with the WireGuard helper plugin registered, so the web
 * layer can call it.
 */
package com.zenlarix.nubevpn;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registra plugins propios ANTES de super.onCreate
        registerPlugin(WireguardHelperPlugin.class);
        super.onCreate(savedInstanceState);
    }
}
