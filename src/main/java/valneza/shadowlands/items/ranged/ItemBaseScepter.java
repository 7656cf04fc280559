/*
 * A charged, bow-like scepter spends living energy to fire a projectile and also serves as a melee
 * weapon. Right-click starts use and shows energy when func_70093_af holds. Release checks for a
 * broken scepter, the preShootingEvent hook and the Forge loose event, maps held ticks to a speed
 * through getArrowSpeed, then pays energy from the item or else the player. Paid shots go through
 * handleProjectileShoot, which takes a projectile with its damage set by prepareProjectile,
 * applies enchantments and spawns it. isScepterBroken gates shooting, melee damage, durability
 * loss on hits and the repair tooltip.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyDisplayItem;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public abstract class ItemBaseScepter extends ItemBow implements IEnergyDisplayItem, IEnergyItemMutable, IEnergyItemConsuming{
    /**
     * Flat melee damage for the main hand, returned by getMeleeDamage and replaced by 0 in the
     * attribute map when the scepter is broken.
     */
    private final float meleeDamage;
    
    public ItemBaseScepter(int uses, float meleeDmg){
        // Uses a default charge speed of 20 for BowProperties.
        this(uses, 20F, meleeDmg);
    }
    
    public ItemBaseScepter(int uses, float chargeSpeed, float meleeDmg){
        // Stack size 1 and the given uses as maximum damage; isScepterBroken compares against that
        // maximum.
        this.func_77625_d(1);
        this.func_77656_e(uses);
        BowProperties.setPropertiesForBow(this, chargeSpeed);
        this.meleeDamage = meleeDmg;
    }
    
    @Override
    public boolean isAltarConsumable(){
        return false;
    }
    
    /**
     * Base damage that prepareProjectile sets on every projectile and that the attribute map
     * lists.
     */
    protected abstract float getProjectileDamage(ItemStack stack);
    
    public float getMeleeDamage(ItemStack stack){
        return this.meleeDamage;
    }
    
    @Nonnull
    protected abstract EntityBaseProjectile getArrow(World worldIn, EntityPlayer playerIn, ItemStack itemStackIn);
    
    @Nonnull
    protected abstract ItemStack getRepairItem();
    
    protected SoundEvent getShootingSound(){
        return ModSounds.SCEPTER_SHOT_BASE;
    }
    
    protected SoundEvent getFailSound(){
        return ModSounds.SCEPTER_FAIL;
    }
    
    /**
     * Called when the equipped item is right clicked.
     * 
     * @param worldIn
     *            World.
     * @param playerIn
     *            Player.
     * @param handIn
     *            MainHand or OffHand.
     * @return ActionResult.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn){
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if(playerIn.func_70093_af()){
            IEnergyDisplayItem.displayEnergy(playerIn);
        }
        // Use starts and SUCCESS is returned even for a broken scepter; the broken check only runs
        // on release.
        playerIn.func_184598_c(handIn);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
    }
    
    protected boolean preShootingEvent(World world, EntityPlayer player, ItemStack stack){
        return true;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment){
        // Rejected before the type test so it stays excluded even if its type is WEAPON or BOW.
        if(enchantment==Enchantments.field_185312_x){
            return false;
        }
        if(enchantment.field_77351_y==EnumEnchantmentType.WEAPON || enchantment.field_77351_y==EnumEnchantmentType.BOW){
            return true;
        }
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }
    
    /**
     * Called when the player stops using an Item (stops holding the right mouse
     * button).
     */
    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft){
        if(entityLiving instanceof EntityPlayer){
            EntityPlayer entity = (EntityPlayer)entityLiving;
            // A broken scepter plays the fail sound at a pitch 0.5 higher and returns before the
            // hook, the loose event or any energy is touched.
            if(this.isScepterBroken(stack)){
                worldIn.func_184148_a((EntityPlayer)null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, this.getFailSound(), SoundCategory.PLAYERS, 1.1F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
                return;
            }
            if(!this.preShootingEvent(worldIn, entity, stack)){
                return;
            }
            // With the 72000 use duration, charge equals the ticks the button was held. The loose
            // event may change it, and a negative value cancels.
            int charge = this.func_77626_a(stack) - timeLeft;
            charge = ForgeEventFactory.onArrowLoose(stack, worldIn, entity, charge, true);
            if(charge < 0){
                return;
            }
            float arrowSpeed = this.getArrowSpeed(charge);
            // Speeds below 0.1 do nothing, not even the fail sound. Charge 2 gives about 0.070 and
            // charge 3 about 0.107, so at least 3 ticks are needed.
            if((double)arrowSpeed >= 0.1D){
                if(!worldIn.field_72995_K){
                    // Energy is taken from the item first; the player's living energy is only
                    // tried when the item call returns false.
                    if(IEnergyItemMutable.consumeEnergyFromItem(stack, this.getActualRequiredEnergy(stack)) || CapabilityLivingEnergy.consumeEnergy(entity, this.getActualRequiredEnergy(stack))){
                        this.handleProjectileShoot(stack, worldIn, entity, arrowSpeed);
                        // Each paid shot costs one durability point; failed payments cost none.
                        stack.func_77972_a(1, entity);
                        // Pitch rises by half the speed, so at full speed it lies between about
                        // 1.13 and 1.33.
                        worldIn.func_184148_a((EntityPlayer)null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, this.getShootingSound(), SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + arrowSpeed * 0.5F);
                    }else{
                        worldIn.func_184148_a((EntityPlayer)null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, this.getFailSound(), SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
                    }
                }
            }
        }
    }
    
    protected void handleProjectileShoot(ItemStack stack, World worldIn, EntityPlayer entity, float arrowSpeed){
        EntityBaseProjectile entityProj = this.prepareProjectile(stack, worldIn, entity);
        // Velocity is three times the speed, so a full charge shoots at 3.0 along the player's
        // pitch and yaw with inaccuracy 1.
        entityProj.shoot(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, this.getVelocity(arrowSpeed), 1F);
        // Exact equality only holds once getArrowSpeed clamps, that is at 20 or more ticks of
        // charge.
        if(arrowSpeed==1.0F){
            entityProj.setIsCritical(true);
        }
        int powerLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
        if(powerLevel > 0){
            // Adds 0.5 per level plus 0.5 on top of the base: level 3 adds 2.0, so base 6 becomes
            // 8.
            entityProj.setDamage(entityProj.getDamage() + (double)powerLevel * 0.5D + 0.5D);
        }
        int knockbackLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
        if(knockbackLevel > 0){
            entityProj.setKnockbackStrength(knockbackLevel);
        }
        if(EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0){
            // Passes 100 to func_70015_d when this enchantment is present at any level.
            entityProj.func_70015_d(100);
        }
        // Spawned last so the entity enters the world with all enchantment changes applied.
        worldIn.func_72838_d(entityProj);
    }
    
    protected EntityBaseProjectile prepareProjectile(ItemStack stack, World worldIn, EntityPlayer entity){
        EntityBaseProjectile entityProj = getArrow(worldIn, entity, stack);
        // Overwrites any damage getArrow set with getProjectileDamage; handleProjectileShoot then
        // adds the enchantment bonus on top.
        entityProj.setDamage(getProjectileDamage(stack));
        return entityProj;
    }
    
    protected float getVelocity(float arrowSpeed){
        return arrowSpeed * 3.0F;
    }
    
    /**
     * Maps the charge time in ticks to a speed between 0 and 1.
     */
    protected float getArrowSpeed(int charge){
        // Example: 10 ticks give 0.5, then (0.25+1)/3 ≈ 0.417. 20 ticks give exactly 1, and more
        // is clamped to 1.
        float speed = (float)charge / 20.0F;
        speed = (speed * speed + speed * 2.0F) / 3.0F;
        if(speed > 1.0F){
            speed = 1.0F;
        }
        return speed;
    }
    
    @Override
    public int func_77626_a(ItemStack stack){
        // timeLeft counts down from 72000, so the difference taken in the release handler measures
        // the ticks held.
        return 72000;
    }
    
    /**
     * Return the EnumAction for use of this item (~ not when hitting a
     * creature).
     */
    @Override
    public EnumAction func_77661_b(ItemStack stack){
        return EnumAction.BOW;
    }
    
    @Override
    public int func_77619_b(){
        return 1;
    }
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker){
        // A broken scepter returns false and loses no durability on a hit; otherwise each hit
        // costs one point.
        if(this.isScepterBroken(stack)){
            return false;
        }
        stack.func_77972_a(1, attacker);
        return true;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77662_d(){
        return true;
    }
    
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair){
        ItemStack mat = this.getRepairItem();
        // An empty repair item skips the non-strict ore-dictionary match and leaves the decision
        // to the superclass.
        if(!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)){
            return true;
        }
        return super.func_82789_a(toRepair, repair);
    }
    
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack){
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        // Scepter entries are added for the main hand only; other slots keep the superclass map.
        if(equipmentSlot == EntityEquipmentSlot.MAINHAND){
            if(this.isScepterBroken(stack)){
                // A broken scepter keeps the damage entry but with value 0, so it adds no melee
                // damage.
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(Item.field_111210_e, "Weapon modifier", 0D, 0));
            }else{
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(Item.field_111210_e, "Weapon modifier", (double)this.getMeleeDamage(stack), 0));
            }
            // Attack speed comes from getAttackSpeed, which defaults to -2.3.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(Item.field_185050_h, "Weapon modifier", this.getAttackSpeed(), 0));
            
            int powerLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
            // Repeats the power bonus from handleProjectileShoot so the listed projectile damage
            // matches a non-critical shot: base 6 with level 2 shows 7.5.
            double dmg = this.getProjectileDamage(stack);
            if(powerLevel > 0){
                dmg += (double)powerLevel * 0.5D + 0.5D;
            }
            multimap.put("dpScepterProjDamage", new AttributeModifier("Weapon modifier", dmg, 0));
            this.addConsumeHint(multimap, stack);
        }
        return multimap;
    }
    
    protected double getAttackSpeed(){
        return -2.3D;
    }
    
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Shows current and maximum energy; the repair hint below only appears for a broken
        // scepter.
        tooltip.add(LangFile.format("desc.living_energy.1", this.getEnergy(stack), this.getMaxEnergy()));
        if(this.isScepterBroken(stack)){
            tooltip.add(LangFile.format("desc.repair_item.0", this.getRepairItem().func_82833_r()));
        }
    }
    
    protected boolean isScepterBroken(ItemStack stack){
        // Broken exactly when current damage equals maximum damage; any lower damage counts as
        // usable.
        return stack.func_77952_i() == stack.func_77958_k();
    }
}
