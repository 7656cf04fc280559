/*
 * Orders item stacks for charging. Stacks whose func_77973_b() result implements
 * IEnergyItemMutable come before all others, and ItemEnergyBottleMutable ones come before other
 * mutable items. Within each group the lower fill ratio, stored energy over max energy, comes
 * first. IEnergyItemMutable.chargeHeldItems sorts with it, so the least filled bottles are offered
 * energy first.
 */
package valneza.shadowlands.items.food;

import java.util.Comparator;

import net.minecraft.item.ItemStack;

public class ComparatorChargeable implements Comparator<ItemStack>
{
	 @Override
	 public int compare(ItemStack o1, ItemStack o2) {
		 IEnergyItemMutable mutable1 = null;
		 IEnergyItemMutable mutable2 = null;
		 if(o1.func_77973_b() instanceof IEnergyItemMutable) {mutable1 = (IEnergyItemMutable) o1.func_77973_b();}
		 if(o2.func_77973_b() instanceof IEnergyItemMutable) {mutable2 = (IEnergyItemMutable) o2.func_77973_b();}
		 
		 if(mutable1==null && mutable2==null) {return 0;}
		 if(mutable1!=null && mutable2==null) {return -1;}
		 if(mutable1==null){return 1;}
		 
		 boolean bottle1 = o1.func_77973_b() instanceof ItemEnergyBottleMutable;
		 boolean bottle2 = o2.func_77973_b() instanceof ItemEnergyBottleMutable;
		 
		 if(bottle1 && !bottle2){return -1;}
		 if(!bottle1 && bottle2){return 1;}
		 
		 // For example, 30 of 100 gives 0.3, which sorts ahead of 60 of 120 at 0.5.
		 float rel1 = (float)mutable1.getEnergy(o1) / (float)mutable1.getMaxEnergy();
		 float rel2 = (float)mutable2.getEnergy(o2) / (float)mutable2.getMaxEnergy();
		 
		 return Float.compare(rel1, rel2);
	 }
}
