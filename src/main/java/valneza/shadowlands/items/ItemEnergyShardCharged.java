/*
 * The charged shard behaves exactly like the energy shard, except that the altar may consume it.
 */
package valneza.shadowlands.items;

public class ItemEnergyShardCharged extends ItemEnergyShard {

    @Override
    public boolean isAltarConsumable() {
        return true;
    }

}
