/*
 * Makes an energy golem stand still facing its target, charge up and then strike once.
 * func_75249_e starts tickCounter at -10; when func_75246_d brings it to 0 the golem is told the
 * target's id through setTargetedEntity, and once it reaches getAttackDuration attackEntity deals
 * damage and the golem's target is cleared. func_75251_c clears both the targeted id and the
 * target. Losing sight of the target also clears it.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.entity.entities.EntityEnergyGolem;
import valneza.shadowlands.events.CapabilityEventHandlerSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.item.ItemStack;

public class EntityAIEnergyGolemAttack extends EntityAIBase {
    private final EntityEnergyGolem golem;
    private int tickCounter;

    // compared against the squared distance to the target
    private final double attackDistance = 12;

    /**
     * Energy taken from the target and the amount the golem heals by when a drain succeeds.
     */
    final int energyToDrain = 5;

    public EntityAIEnergyGolemAttack(EntityEnergyGolem golem){
        this.golem = golem;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase entitylivingbase = golem.func_70638_az();
        return entitylivingbase != null && entitylivingbase.func_70089_S();
    }

    @Override
    public boolean func_75253_b() {

        return super.func_75253_b() && golem.func_70068_e(golem.func_70638_az()) > attackDistance;
    }

    @Override
    public void func_75249_e() {
        // Starting at -10 gives ten ticks before the target id is sent; with an attack duration of
        // 40 the strike lands on the fiftieth tick.
        tickCounter = -10;
        golem.func_70661_as().func_75499_g();
        golem.func_70671_ap().func_75651_a(golem.func_70638_az(), 90.0F, 90.0F);
        golem.field_70160_al = true;
    }

    @Override
    public void func_75251_c() {
        golem.setTargetedEntity(0);
        golem.func_70624_b(null);
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase entitylivingbase = golem.func_70638_az();
        golem.func_70661_as().func_75499_g();
        golem.func_70671_ap().func_75651_a(entitylivingbase, 90.0F, 90.0F);

        if (!golem.func_70685_l(entitylivingbase)) {
            golem.func_70624_b(null);
        } else {
            ++tickCounter;

            if(tickCounter == 0) {
                golem.setTargetedEntity(golem.func_70638_az().func_145782_y());
            } else if(tickCounter >= golem.getAttackDuration()) {
                attackEntity(entitylivingbase, golem);
                golem.func_70624_b(null);
            }
            super.func_75246_d();
        }
    }

    public void attackEntity(EntityLivingBase entity, EntityEnergyGolem golem) {
        // Damage equals the golem's current value of the attribute field_111264_e.
        entity.func_70097_a(ModDamage.causeUnrealDamage(this.golem), (float)this.golem.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        // The drain happens on a 1-in-12 roll and only for entities that
        // CapabilityEventHandlerSHD.entityUsesEnergy accepts.
        if(golem.field_70170_p.field_73012_v.nextInt(12) == 0 && CapabilityEventHandlerSHD.entityUsesEnergy(entity)) {
            boolean drained = false;
            // The target's own energy is tried first; only if that fails is each stack from
            // func_184214_aD tried, and several stacks can each lose energy.
            if(CapabilityLivingEnergy.consumeEnergy(entity, energyToDrain)) {
                drained = true;
            } else {
                for(ItemStack itemStack : entity.func_184214_aD()) {
                    if(IEnergyItemMutable.consumeEnergyFromItem(itemStack, energyToDrain)) {
                        drained = true;
                    }
                }
            }
            if(drained) {
                // Heals by energyToDrain once, however many stacks were drained.
                golem.func_70691_i(energyToDrain);
            }
        }
    }
}
