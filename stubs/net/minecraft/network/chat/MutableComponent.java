// Stand-in for MutableComponent.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.locale.*;
public class MutableComponent implements Component {
    final String text;
    final Object[] args;
    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
    public String getString() {
        return args == null ? text : String.format(Language.getInstance().getOrDefault(text), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
    public String toString() { return '"' + getString() + '"'; }
}
