// Stand-in for Capacitor's CapacitorPlugin.
package com.getcapacitor.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface CapacitorPlugin {
    /**
     * Capacitor's annotation gives name a default and also has permission elements.
     */
    String name();
}
