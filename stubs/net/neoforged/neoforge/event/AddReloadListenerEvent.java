// Stand-in for AddReloadListenerEvent.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.server.packs.resources.*;
public class AddReloadListenerEvent extends net.neoforged.bus.api.Event {
    private final List<PreparableReloadListener> listeners = new ArrayList<>();
    public void addListener(PreparableReloadListener listener) { listeners.add(listener); }
    public List<PreparableReloadListener> getListeners() { return listeners; }
}
