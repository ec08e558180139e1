// Stand-in for Screenshot: with no screen, a screenshot is only named.
package net.minecraft.client;
import net.minecraft.network.chat.*;
public class Screenshot {
    public static void grab(java.io.File gameDirectory, String name, com.mojang.blaze3d.pipeline.RenderTarget target, java.util.function.Consumer<Component> messages) {
        System.out.println("screenshot: " + name);
        messages.accept(Component.literal("Saved screenshot as " + name));
    }
}
