/*
 * A pickaxe-based tool that, when a block with a nonzero func_185887_b value is broken on the side
 * where field_72995_K is false, also breaks every position in the surrounding 3x3x3 cube that
 * holds the identical state. It then makes one func_77972_a call with the count of successful
 * breaks. Its constructor raises field_77865_bY by 2.5, lowers field_185065_c by 0.2 and passes
 * twice the material's func_77997_a value.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemHammerBase extends ItemPickaxe {

	public ItemHammerBase(ToolMaterial material) {
		super(material);

		this.field_77865_bY += 2.5f;
		this.field_185065_c -= 0.2f;

		this.func_77656_e(material.func_77997_a() * 2);
	}

	@Override
	public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) {
		return true;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		
		tooltip.add(LangFile.translate("desc.hammer.0"));
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		if (!worldIn.field_72995_K && (state.func_185887_b(worldIn, pos) != 0.0D)) {
			// When this is true the cube step is skipped and only the superclass handles the
			// break.
			if (entityLiving.func_70093_af()) {
				return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
			}

			int destroyedBlocks = 0;
			// The cube drops only what the hammer may harvest from the mined block, as for that block.
			boolean canHarvest = !(entityLiving instanceof EntityPlayer) || state.func_177230_c().canHarvestBlock(worldIn, pos, (EntityPlayer) entityLiving);

			// Break matching blocks in the 3x3x3 cube around the mined block
			for (int i=0; i<3; i++) {
				for (int j=0; j<3; j++) {
					for (int k=0; k<3; k++) {
						// Offsets run from -1 to 1 on each axis, so the 27 positions include pos
						// itself.
						final BlockPos breakPos = pos.func_177982_a(i-1, j-1, k-1);

						// Reference comparison: a block of the same type holding a different state
						// object is left alone.
						if (worldIn.func_180495_p(breakPos) == state) {
							if (worldIn.func_175655_b(breakPos, canHarvest)) {
								destroyedBlocks += 1;
							}
						}
					}
				}
			}

			// Counts only breaks that func_175655_b reported true; for example 27 matches with 3
			// failures pass 24, and the super call below still follows.
			stack.func_77972_a(destroyedBlocks, entityLiving);
		}
		return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
	}

	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		final Material material = state.func_185904_a();

		// The six materials in these two checks all return field_77864_a; any other material falls
		// through to the pickaxe rule.
		if (material == Material.field_151573_f || material == Material.field_151574_g || material == Material.field_151576_e) {
			return field_77864_a;
		}
		
		if (material == Material.field_151575_d || material == Material.field_151585_k || material == Material.field_151582_l) {
			return field_77864_a;
		}

		return super.func_150893_a(stack, state);
	}

}
