// Stand-in for Baubles for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package baubles.api.render;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IRenderBauble {
    void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks);

    enum RenderType {
        BODY, HEAD
    }

    /** Transform helpers for bauble rendering; with no drawing they change nothing. */
    class Helper {
        public static void translateToHeadLevel(EntityPlayer player) {
        }

        public static void rotateIfSneaking(EntityPlayer player) {
        }
    }
}
