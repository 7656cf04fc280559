// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

/** The server side of a player; chat and status messages are printed to standard output. */
public class EntityPlayerMP extends EntityPlayer {
    /** Stand-in constructor for the loader. */
    public EntityPlayerMP(WorldServer worldIn, String name) {
        super(worldIn, name);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) this.field_70170_p;
    }

    public void func_71016_p() {
    }

    /** Sends the container's contents to the client; there is no client in the stand-in. */
    public void func_71120_a(Container containerIn) {
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        System.out.println(component.func_150260_c());
    }

    @Override
    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
        System.out.println(chatComponent.func_150260_c());
    }
}
