/*
 * Turns a bow-style draw of this sword into placing a fixed shadow portal and pairing portals two
 * at a time. On release, func_77615_a checks the draw length and pays the cost through
 * consumeEnergy, then places the portal where a short ray trace hits or at the user's own block.
 * Between releases the stack NBT holds the pending first position, which setFirstPosition writes
 * and which getFirstPosition and the tooltip read. The second release hands both positions to
 * connectPositions and clears those keys.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;
import valneza.shadowlands.entity.tileentity.TileEntityShadowPortalFix;
import valneza.shadowlands.entity.tileentity.TileEntityShadowPortalFix.PortalPosition;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.items.tools.base.ItemSwordBase;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ItemNbtUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3i;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * Sword drawn like a bow. The first successful release places a portal and stores its position in
 * the stack NBT. The second places another portal, links the two both ways and removes the stored
 * position from the stack NBT.
 */
public class ItemPortalFixSword extends ItemSwordBase implements IEnergyItemMutable, IEnergyItemConsuming {
    public ItemPortalFixSword(ToolMaterial material) {
        super(material, 0.1f);

        BowProperties.setPropertiesForBow(this, 20f);
    }

    @Override
    public int getRequiredEnergy() {
        return 120;
    }

    @Override
    public int getMaxEnergy() {
        // At the base cost of 120, a full store is worth 20 releases.
        return 2400;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    /**
     * Shows stored energy against the maximum. It then shows either the pending first portal's
     * coordinates and dimension or, when none is stored, a hint line.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);

        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        addConsumeHint(tooltip, stack);
        PortalPosition pos = getFirstPosition(stack);
        if (pos == null) {
            tooltip.add(LangFile.translate("desc.portal_sword.1"));
        } else {
            tooltip.add(TextFormatting.WHITE + LangFile.format("desc.portal_sword.0",
                    pos.getTargetX(), pos.getTargetY(), pos.getTargetZ(), pos.getTargetDimension()));
        }
    }

    /**
     * Writes into the stack's existing tag so that other NBT on the stack survives, or into a
     * fresh compound when there is none. The result is always true, and the release ignores it.
     */
    public boolean setFirstPosition(ItemStack stack, PortalPosition portalPosition) {
        if (stack.func_77942_o() && stack.func_77978_p() != null) {
            portalPosition.addToCompound(stack.func_77978_p());
        } else {
            NBTTagCompound nbt = new NBTTagCompound();
            portalPosition.addToCompound(nbt);
            stack.func_77982_d(nbt);
        }

        return true;
    }

    /**
     * A pending position is recognised only by the TargetDimensionID key. Null means none is
     * pending, so the next release starts a new pair.
     */
    public PortalPosition getFirstPosition(ItemStack stack) {
        if (ItemNbtUtil.hasNbtKey(stack, "TargetDimensionID")) {
            return TileEntityShadowPortalFix.PortalPosition.fromCompound(stack.func_77978_p());
        }

        return null;
    }

    /**
     * Always starts the draw and returns SUCCESS, because energy is checked only on release.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) {
        // Counts ticks held: with a duration of 72000, releasing at timeLeft 71990 gives i = 10
        // and passes, while 5 or fewer fails. consumeEnergy runs only after that check and returns
        // false on the client, so placement and NBT changes happen only on the server.
        int i = this.func_77626_a(stack) - timeLeft;
        if (i > 5 && consumeEnergy(stack, (EntityPlayer) entityLiving, world)) {
            RayTraceResult rayTraceResult = EntityUtil.rayTraceServer(entityLiving, 4, 1);
            PortalPosition posCurrent = createPositionFromPlayer(world, entityLiving, rayTraceResult);

            // Without a hit there is no face, so the default state is placed at the user's block.
            // With a hit, the hit face chooses the state and the hit block itself is replaced.
            if (rayTraceResult == null) {
                world.func_175656_a((posCurrent.getBlockPos()), ModBlocks.SHADOW_PORTAL_FIX.func_176223_P());
            } else {
                BlockPos pos = posCurrent.getBlockPos();

                world.func_175656_a((posCurrent.getBlockPos()), ModBlocks.SHADOW_PORTAL_FIX.getStateForPlacement(
                        world,
                        pos,
                        rayTraceResult.field_178784_b,
                        pos.func_177958_n(),
                        pos.func_177956_o(),
                        pos.func_177952_p(),
                        0,
                        entityLiving,
                        EnumHand.MAIN_HAND
                ));
            }

            // Read after placement, so the new portal already exists when connectPositions looks
            // up both tile entities.
            PortalPosition posFirst = getFirstPosition(stack);

            // the first use stores the position, the second links both portals and clears it
            if (posFirst == null) {
                ShdLogger.logger.info("portal-blade: setting first pos to " + posCurrent);
                setFirstPosition(stack, posCurrent);
            } else {
                ShdLogger.logger.info("portal-blade: connecting " + posFirst + " and " + posCurrent);
                connectPositions(world, posFirst, posCurrent);
                // Clears only the position keys. This also happens when connectPositions refused
                // or failed, so a failed link still needs two new uses.
                for (String key : new String[] {"TargetDimensionID", "DestX", "DestY", "DestZ"}) {
                    stack.func_77978_p().func_82580_o(key);
                }
            }
        } else {
            // Also reached on every client-side release. The pitch is 1 divided by a value from
            // 1.2 to 1.6, so about 0.63 to 0.83.
            world.func_184148_a(null, entityLiving.field_70165_t, entityLiving.field_70163_u, entityLiving.field_70161_v, ModSounds.SCEPTER_FAIL, SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F));
        }
    }

    /**
     * Pays from the item's own store when it holds enough, otherwise from the player's
     * living-energy handler; creative players always use the handler. Returns false when there is
     * no handler, on the client, or when no source covers the cost. Example: the item holds 100 of
     * a 120 cost and the player has 500, so the handler pays.
     */
    private boolean consumeEnergy(ItemStack stack, EntityPlayer player, World world) {
        IEnergyHandler energyHandler = CapabilityLivingEnergy.getHandler(player);

        if (energyHandler == null) {
            return false;
        }

        boolean flagFromItem = getEnergy(stack) >= getActualRequiredEnergy(stack);

        if (((player.func_184812_l_() || flagFromItem) || (energyHandler.getEnergy() >= getActualRequiredEnergy(stack)) || energyHandler.hasInfiniteEnergy()) && !world.field_72995_K) {
            if (flagFromItem && !player.func_184812_l_()) {
                return IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
            }

            return energyHandler.consumeEnergy(getActualRequiredEnergy(stack), player);
        } else {
            return false;
        }
    }

    /**
     * When the config forbids dimension changes, both positions must share the current world's
     * dimension. Two portals in 0 while standing in 0 pass, but a first portal in -1 does not.
     * Both positions must then hold a TileEntityShadowPortalFix, and each is pointed at the other.
     */
    private boolean connectPositions(World worldIn, PortalPosition posFirst, PortalPosition posSecond) {
        if (!ConfigSHD.dimensions.allowFixedPortalsToChangeDimension
                && (posFirst.getTargetDimension() != posSecond.getTargetDimension()
                || posFirst.getTargetDimension() != worldIn.field_73011_w.getDimension())) {
            ShdLogger.logger.warn("portal-blade: forbidden by config! see allowFixedPortalsToChangeDimension!");
            return false;
        }

        Object found1 = EntityUtil.getTileEntityDimensionAware(worldIn, posFirst.getBlockPos(), posFirst.getTargetDimension());
        Object found2 = EntityUtil.getTileEntityDimensionAware(worldIn, posSecond.getBlockPos(), posSecond.getTargetDimension());
        TileEntityShadowPortalFix te1 = found1 instanceof TileEntityShadowPortalFix ? (TileEntityShadowPortalFix) found1 : null;
        TileEntityShadowPortalFix te2 = found2 instanceof TileEntityShadowPortalFix ? (TileEntityShadowPortalFix) found2 : null;

        if (te1 != null && te2 != null) {
            te1.setDestinationPortal(posSecond);
            te2.setDestinationPortal(posFirst);

            return true;
        }

        ShdLogger.logger.warn("portal-blade: at least one tileentity is missing");
        return false;
    }

    /**
     * Records the dimension of the world acted in, together with the hit block or the user's
     * block.
     */
    private PortalPosition createPositionFromPlayer(World worldIn, EntityLivingBase entityLiving, RayTraceResult rayTraceResult) {
        Vec3i pos;

        if (rayTraceResult == null) {
            pos = entityLiving.func_180425_c();
        } else {
            pos = rayTraceResult.func_178782_a();
        }

        return new PortalPosition(worldIn.field_73011_w.getDimension(), pos);
    }

    /**
     * Lasts 72000 ticks, an hour of holding; release derives ticks held from this value.
     */
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }
}
