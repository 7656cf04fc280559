package valneza.shadowlands.entity.render;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mage fireball of scepter shots, which fly with a smaller hitbox: one block wide.
 */
@SideOnly(Side.CLIENT)
public class RenderMageFireballScepter extends RenderMageFireball {

    public RenderMageFireballScepter(RenderManager manager, String textureName) {
        super(manager, textureName, 1.0F);
    }
}
