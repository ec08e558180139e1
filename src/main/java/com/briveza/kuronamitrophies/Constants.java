package com.briveza.kuronamitrophies;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Identity and logger shared across the client and server halves of the mod. */
public class Constants {
    public static final String MOD_ID = "briveza_trophies";
    public static final String MOD_NAME = "Briveza's Trophies";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    /**
     * Builds an id in this mod's namespace; every registration and command below names its content
     * through it.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
