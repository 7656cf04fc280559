package valneza.shadowlands.entity.base;

import valneza.shadowlands.init.ModEntities;
import valneza.shadowlands.init.ModPotions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Base of the shadow mobs: they are of the shadow creature attribute, count each other as kin and
 * are not affected by the shadow potions they spread.
 */
public abstract class EntityShadowBase extends EntityMobBase implements IDropShadowEnergy
{
	public EntityShadowBase(World worldIn)
	{
		super(worldIn);
	}

	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase)
	{
		return entityLivingBase instanceof EntityShadowBase;
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return ModEntities.ATTR_SHADOW;
	}

	@Override
	public boolean func_70687_e(PotionEffect potioneffectIn)
	{
		return potioneffectIn.func_188419_a() != ModPotions.POTION_SHADOW_LOW && potioneffectIn.func_188419_a() != ModPotions.POTION_SHADOW_SPREAD && super.func_70687_e(potioneffectIn);
	}
}
