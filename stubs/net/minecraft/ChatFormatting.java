// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    AQUA, LIGHT_PURPLE, GOLD, WHITE, YELLOW, DARK_PURPLE, BLUE, GRAY, BOLD
}
