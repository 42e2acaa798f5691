// Stand-in for Capacitor's PluginMethod.
package com.getcapacitor;

/**
 * Capacitor's annotation has a returnType element, which this stub lacks.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface PluginMethod {
}
