/*
 * Merchant mob that builds a random offer list the first time it is needed, and opens trading only
 * for players with two player-data flags, or for players who pass the func_184812_l_ check. Both
 * the interaction handler and func_70934_b call setBuyingListIfNeeded before reading buyingList.
 * The first generation picks a random EnumMerchantType and fills the list from
 * UnrealMerchantRecipes. The list and the type are saved to and restored from NBT. buyingPlayer
 * marks an open trade, and isTrading reports it.
 */
package valneza.shadowlands.entity.base;

import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.machine.merchant.UnrealMerchantRecipes;
import valneza.shadowlands.util.LangFile;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class EntityUnrealMerchant extends EntityUnrealBase implements IMerchantSHD {

    public static enum EnumMerchantType {
    	ARMOR, WEAPON, BLOCK, CONVERTING;
    }
    
    /**
     * Stays null until it is read from NBT or generated by setBuyingListIfNeeded.
     */
    @Nullable
    private MerchantRecipeList buyingList;
    /**
     * Saved as its ordinal, so reordering the enum constants changes the type of already-saved
     * merchants.
     */
    private EnumMerchantType merchantType;
    /**
     * While this is non-null, isTrading is true and new interactions are refused.
     */
    @Nullable
    private EntityPlayer buyingPlayer;

	public EntityUnrealMerchant(World worldIn) {
		super(worldIn);
	}
	
	@Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);

        // Offers are written only once they exist; a merchant that was never used saves none and
        // generates them later on demand.
        if (buyingList != null) {
            compound.func_74782_a("Offers", this.buyingList.func_77202_a());
        }
        
        if (merchantType != null) {
        	compound.func_74768_a("MerchantTypeDP", merchantType.ordinal());
        }
    }

	@Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);

        // Tag type 10 is an NBT compound.
        if (compound.func_150297_b("Offers", 10)) {
            NBTTagCompound nbttagcompound = compound.func_74775_l("Offers");
            buyingList = new MerchantRecipeList(nbttagcompound);
        }
        
        if (compound.func_74764_b("MerchantTypeDP")) {
        	// The stored ordinal is used directly as an index, so it must lie between 0 and 3.
        	merchantType = EnumMerchantType.values()[compound.func_74762_e("MerchantTypeDP")];
        }
    }

	@Override
    public void func_70932_a_(@Nullable EntityPlayer player) {
        this.buyingPlayer = player;
    }

	@Override
    @Nullable
    public EntityPlayer func_70931_l_() {
        return this.buyingPlayer;
    }

    @Nullable
	@Override
    public MerchantRecipeList func_70934_b(EntityPlayer player) {
    	// Generates the offers on the first request so the returned list is not null.
    	setBuyingListIfNeeded();
        return buyingList;
    }

    @SideOnly(Side.CLIENT)
	@Override
    public void func_70930_a(@Nullable MerchantRecipeList recipeList) {}

	@Override
    public void func_70933_a(MerchantRecipe recipe) {
    	recipe.func_77399_f();
    	// Uses the same reset of field_70757_a to -func_70627_aG as func_110297_a_, before playing
    	// the sound.
    	field_70757_a = -func_70627_aG();
    	func_184185_a(SoundEvents.field_187915_go, func_70599_aP(), this.func_70647_i());
    }

	@Override
    public void func_110297_a_(ItemStack stack) {
        // Runs only on the server, and only when field_70757_a is more than 20 above its reset
        // value.
        if (!field_70170_p.field_72995_K && field_70757_a > -func_70627_aG() + 20) {
        	field_70757_a = -func_70627_aG();
        	// An empty stack plays the first sound; any other stack plays the second.
        	func_184185_a(stack.func_190926_b() ? SoundEvents.field_187913_gm : SoundEvents.field_187915_go, func_70599_aP(), this.func_70647_i());
        }
    }

	@Override
	public World func_190670_t_() {
		return field_70170_p;
	}

	@Override
	public BlockPos func_190671_u_() {
		return new BlockPos(this);
	}
	
    @Override
    public boolean isTrading() {
        return buyingPlayer != null;
    }
    
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
    	// Handled here only when alive, not already trading, with func_70631_g_ false and the
    	// player failing func_70093_af; otherwise super decides.
    	if (this.func_70089_S() && !this.isTrading() && !this.func_70631_g_() && !player.func_70093_af()) {
			boolean flagRealSHD = false;
			boolean flagTime = false;
			IPlayerDataHandler handler = CapabilityPlayerData.getHandler(player);
			// Players passing func_184812_l_ get both flags. Others read them from the capability,
			// and a missing handler leaves both false.
			if (player.func_184812_l_()) {
				flagRealSHD = true;
				flagTime = true;
			} else if (handler != null) {
				flagRealSHD = handler.getBooleanValue(DefaultPlayerDataHandler.ID_REAL_SHADOW);
				flagTime = handler.getBooleanValue(DefaultPlayerDataHandler.ID_TIME_ESSENCE);
			}
			if (flagRealSHD && flagTime) {
        		setBuyingListIfNeeded();
            	// Trading opens only on the server with a non-empty list. An empty list defers to
            	// super on either side.
            	if (!field_70170_p.field_72995_K && !buyingList.isEmpty()) {
	                this.func_70932_a_(player);
	                player.func_180472_a(this);
	            } else if (buyingList.isEmpty()){
	            	return super.func_184645_a(player, hand);
	            }
			} else {
				if (!field_70170_p.field_72995_K) {
					// Message 0 is shown when the time flag is missing, and message 1 when only
					// the other flag is missing.
					if (!flagTime) {
						player.func_146105_b(new TextComponentString(TextFormatting.RED + LangFile.translate("message.unreal_priest.0")), true);
					} else {
						player.func_146105_b(new TextComponentString(TextFormatting.RED + LangFile.translate("message.unreal_priest.1")), true);
					}
				}
			}
    		// Returns true even when trading was refused, so the interaction counts as handled.
    		return true;
    	} else {
    		return super.func_184645_a(player, hand);
    	}
    }
    
    private void setBuyingListIfNeeded() {
    	if (buyingList == null) {
        	setBuyingList();
        }
    }
    
    private void setBuyingList() {
    	// Picks one of the four types at random and fills a fresh list with that type's recipes,
    	// using the entity's own random.
    	merchantType = EnumMerchantType.values()[field_70146_Z.nextInt(EnumMerchantType.values().length)];
    	buyingList = new MerchantRecipeList();
		UnrealMerchantRecipes.DEFAULT_INSTANCE.setRecipes(merchantType, buyingList, field_70146_Z);
    }
    
}
