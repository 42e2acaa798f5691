// Stand-in for Capacitor's Plugin.
package com.getcapacitor;

import android.content.Context;

public class Plugin {

    /**
     * This stub's BridgeActivity sets this field directly, whereas Capacitor's Plugin takes its
     * context from the bridge.
     */
    Context context;

    public Context getContext() {
        return context;
    }
}
