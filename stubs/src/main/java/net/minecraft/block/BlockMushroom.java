// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

public class BlockMushroom extends BlockBush {
}
