// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

public record MutableComponent(String text, List<ChatFormatting> formats) implements Component {
    /**
     * Minecraft's mutates itself; here, copies.
     */
    public MutableComponent withStyle(ChatFormatting... formats) {
        return new MutableComponent(text, List.of(formats));
    }
}
