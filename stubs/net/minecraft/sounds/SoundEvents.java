// Stand-in for SoundEvents.
package net.minecraft.sounds;
public final class SoundEvents {
    public static final SoundEvent UI_TOAST_CHALLENGE_COMPLETE = SoundEvent.createVariableRangeEvent(net.minecraft.resources.ResourceLocation.withDefaultNamespace("ui.toast.challenge_complete"));
}
