// Stand-in for Language: the translations in use.
package net.minecraft.locale;
import java.util.*;
public record Language(Map<String, String> translations) {
    private static Language instance = new Language(Map.of());
    public static Language getInstance() { return instance; }
    public static void inject(Language language) { instance = language; }
    public String getOrDefault(String key) { return translations.getOrDefault(key, key); }
}
