package com.briveza.kuronamitrophies.platform.services;

/**
 * Service interface for platform-specific functionality.
 *
 * <p>This pattern allows the Common module to access platform-specific
 * implementations (NeoForge, Fabric, etc.) without depending directly on them.
 */
public interface IPlatformHelper {

    /**
     * Gets the name of the current modding platform.
     *
     * @return The platform name (e.g., "NeoForge", "Fabric").
     */
    String getPlatformName();

    /**
     * Checks if a mod with the given ID is loaded.
     *
     * @param modId The mod ID to check.
     * @return {@code true} if the mod is loaded.
     */
    boolean isModLoaded(String modId);

    /**
     * Check if the game is in a development environment.
     *
     * @return True if in development, false otherwise.
     */
    boolean isDevelopmentEnvironment();

    /**
     * Derived from isDevelopmentEnvironment, so implementations need not override this.
     */
    default String getEnvironmentName() {
        return isDevelopmentEnvironment() ? "development" : "production";
    }
}
