package com.briveza.kuronamitrophies.client;

import java.lang.reflect.Method;

/**
 * Detects an active Iris shader pack.
 * Entirely reflective: Iris is NOT a compile dependency, so it is only used
 * when present at runtime.
 */
final class ShaderPacks {
    private ShaderPacks() {}

    private static Method instance;
    private static Method inUse;
    private static boolean looked;

    /** True while an Iris shader pack is active. The API lookup happens only once. */
    static boolean inUse() {
        try {
            if (!looked) {
                // Set before the lookup so a failed lookup is never retried; every later call then
                // returns false.
                looked = true;
                Class<?> api = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
                instance = api.getMethod("getInstance");
                inUse = api.getMethod("isShaderPackInUse");
            }
            // getInstance is static, hence invoke(null); a null instance means the earlier lookup
            // failed.
            return instance != null && (Boolean) inUse.invoke(instance.invoke(null));
        } catch (ReflectiveOperationException | LinkageError e) {
            // Clearing instance turns any later call into a plain false without reflection.
            instance = null;   // Iris absent (or API shifted) — assume no shader pack
            return false;
        }
    }
}
