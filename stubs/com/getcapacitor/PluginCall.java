// Stand-in for Capacitor's PluginCall: keeps what the call resolves, for the page to read.
package com.getcapacitor;

public class PluginCall {

    private JSObject resolved;

    public void resolve(JSObject data) {
        // Capacitor sends this data back to the page, but this stub only stores it.
        resolved = data;
    }

    public JSObject getResolved() {
        return resolved;
    }
}
