// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.conditions.LootConditionManager;

public class LootPool {
    private final List<LootEntry> lootEntries;
    private final LootCondition[] poolConditions;
    private final RandomValueRange rolls;
    private final RandomValueRange bonusRolls;
    private final String name;

    public LootPool(LootEntry[] lootEntriesIn, LootCondition[] poolConditionsIn, RandomValueRange rollsIn, RandomValueRange bonusRollsIn, String name) {
        this.lootEntries = new ArrayList<LootEntry>(Arrays.asList(lootEntriesIn));
        this.poolConditions = poolConditionsIn;
        this.rolls = rollsIn;
        this.bonusRolls = bonusRollsIn;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** One weighted pick per roll among the entries whose conditions hold. */
    public void func_186449_b(Collection<ItemStack> stacks, Random rand, LootContext context) {
        if (!LootConditionManager.func_186638_a(poolConditions, rand, context)) {
            return;
        }
        int count = rolls.func_186511_a(rand) + (int) Math.floor(bonusRolls.func_186507_b(rand) * context.func_186491_f());
        for (int roll = 0; roll < count; ++roll) {
            List<LootEntry> usable = new ArrayList<LootEntry>();
            int total = 0;
            for (LootEntry entry : lootEntries) {
                if (LootConditionManager.func_186638_a(entry.field_186366_e, rand, context)) {
                    int weight = entry.func_186361_a(context.func_186491_f());
                    if (weight > 0) {
                        usable.add(entry);
                        total += weight;
                    }
                }
            }
            // A roll with nothing usable ends all remaining rolls here; the game's LootPool only
            // skips that roll, and later rolls test their conditions again.
            if (total == 0) {
                return;
            }
            int pick = rand.nextInt(total);
            for (LootEntry entry : usable) {
                pick -= entry.func_186361_a(context.func_186491_f());
                if (pick < 0) {
                    entry.func_186363_a(stacks, rand, context);
                    break;
                }
            }
        }
    }
}
