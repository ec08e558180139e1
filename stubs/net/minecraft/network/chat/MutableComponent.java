// Stand-in for MutableComponent; the stand-in does not translate.
package net.minecraft.network.chat;
import java.util.*;
public class MutableComponent implements Component {
    final String text;
    final Object[] args;
    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
    public String getString() { return args == null || args.length == 0 ? text : text + Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toList(); }
    public String toString() { return '"' + getString() + '"'; }
}
