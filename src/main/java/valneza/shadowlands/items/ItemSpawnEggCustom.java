package valneza.shadowlands.items;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * One spawn egg item for all of the mod's creatures: the stack's "EntityTag" names the creature,
 * and the colours come from what ModEntities registered with addSpawnEggName.
 */
public class ItemSpawnEggCustom extends ItemMonsterPlacer
{
    /**
     * Keyed by the full entity id, e.g. "shadowlands:fake_shadow", in registration order.
     */
    private static final Map<String, EggColor> EGG_COLORS = new LinkedHashMap<>();

    public static class EggColor
    {
        private final int primaryEggColor;
        private final int secondaryEggColor;

        public EggColor(int primaryEggColor, int secondaryEggColor)
        {
            this.primaryEggColor = primaryEggColor;
            this.secondaryEggColor = secondaryEggColor;
        }

        public int getPrimaryEggColor()
        {
            return primaryEggColor;
        }

        public int getSecondaryEggColor()
        {
            return secondaryEggColor;
        }
    }

    /**
     * The name is the entity's registry path; the mod's namespace is added here.
     */
    public static void addSpawnEggName(String name, int primaryColor, int secondaryColor)
    {
        EGG_COLORS.put(new ResourceLocation("shadowlands", name).toString(), new EggColor(primaryColor, secondaryColor));
    }

    @Nullable
    public static EggColor getEggColorForEntity(String entityId)
    {
        return EGG_COLORS.get(entityId);
    }

    private static void setEntityId(ItemStack stack, String entityId)
    {
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        NBTTagCompound entityTag = new NBTTagCompound();
        entityTag.func_74778_a("id", entityId);
        tag.func_74782_a("EntityTag", entityTag);
        stack.func_77982_d(tag);
    }

    /**
     * Makes the creature at the given spot, facing a random way, and adds it to the world. Returns
     * null for an id without a registered egg or an unknown entity.
     */
    @Nullable
    public static Entity spawnCreature2(World worldIn, @Nullable ResourceLocation entityId, double x, double y, double z)
    {
        if (entityId == null || !EGG_COLORS.containsKey(entityId.toString()))
        {
            return null;
        }
        Entity entity = EntityList.func_188429_b(entityId, worldIn);
        if (entity != null)
        {
            entity.func_70012_b(x, y, z, worldIn.field_73012_v.nextFloat() * 360.0F, 0.0F);
            if (entity instanceof EntityLiving)
            {
                EntityLiving living = (EntityLiving) entity;
                living.field_70761_aq = living.field_70177_z;
                // Lets the creature pick its spawn equipment, as natural spawns do.
                living.func_180482_a(worldIn.func_175649_E(new BlockPos(living)), null);
            }
            worldIn.func_72838_d(entity);
        }
        return entity;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = player.func_184586_b(hand);
        if (worldIn.field_72995_K)
        {
            return EnumActionResult.SUCCESS;
        }
        // The creature appears in the block next to the clicked face, centred on it.
        BlockPos spawnPos = pos.func_177972_a(facing);
        Entity entity = spawnCreature2(worldIn, func_190908_h(stack), spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D);
        if (entity != null)
        {
            if (entity instanceof EntityLivingBase && stack.func_82837_s())
            {
                entity.func_96094_a(stack.func_82833_r());
            }
            func_185079_a(worldIn, player, stack, entity);
            if (!player.func_184812_l_())
            {
                stack.func_190918_g(1);
            }
        }
        return EnumActionResult.SUCCESS;
    }

    /**
     * One egg per registered creature.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if (this.func_194125_a(tab))
        {
            for (String entityId : EGG_COLORS.keySet())
            {
                ItemStack stack = new ItemStack(this);
                setEntityId(stack, entityId);
                items.add(stack);
            }
        }
    }
}
