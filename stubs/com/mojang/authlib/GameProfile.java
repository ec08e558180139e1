// Stand-in for GameProfile.
package com.mojang.authlib;
import java.util.*;
/**
 * No property map, unlike authlib's GameProfile.
 */
public record GameProfile(UUID getId, String getName) {}
