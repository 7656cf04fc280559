/*
 * A spawner fixed to "unreal_boss" with a 60-block trigger that also collects four fragment items.
 * On spawn it links the boss to itself and keeps its own block. Players hand in fragments through
 * addFragment. Each accepted fragment pushes a block update to clients. The last one finds the
 * linked boss by its saved UUID (or any loaded boss) and detaches the collector from it. Fragment
 * flags and the boss UUID are saved, and the update packet carries the full saved tag for client
 * sync.
 */
package valneza.shadowlands.entity.tileentity.spawner;

import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class TileEntityUnrealFragmentCollector extends TileEntitySpawnerTick {

  /**
   * This must equal the size of fragments, because hasFragment[i] tracks fragments.get(i).
   */
  private final int fragmentCount = 4;
  private final boolean[] hasFragment = new boolean[fragmentCount];

  /**
   * The list order is the index order: shadow 0, fire 1, ice 2, gold 3. Saved keys hasFragment_0
   * to hasFragment_3 follow it, so reordering the list changes what existing saved data means.
   */
  private static final List<Item> fragments = new ArrayList<Item>() {{
    add(ModItems.GG_SHADOW);
    add(ModItems.GG_FIRE);
    add(ModItems.GG_ICE);
    add(ModItems.GG_GOLD);
  }};

  public static List<Item> getFragments() {
    // Returns the shared static list itself, not a copy.
    return fragments;
  }

  private UUID entityUnrealBossID;

  public TileEntityUnrealFragmentCollector() {
    super("unreal_boss", 60);
  }

  @Override
  public void func_145839_a(NBTTagCompound compound) {
    super.func_145839_a(compound);
    for (int i = 0; i < fragmentCount; i++) {
      hasFragment[i] = compound.func_74767_n("hasFragment_" + i);
    }

    // The UUID is read only when the key exists. A malformed string makes UUID.fromString throw.
    if (compound.func_74764_b("UnrealBossUUID")) {
      this.setEntityUnrealBossID(UUID.fromString(compound.func_74779_i("UnrealBossUUID")));
    }
  }

  @Override
  public NBTTagCompound func_189515_b(NBTTagCompound compound) {
    super.func_189515_b(compound);
    for (int i = 0; i < fragmentCount; i++) {
      compound.func_74757_a("hasFragment_" + i, hasFragment[i]);
    }

    if (getEntityUnrealBossID() != null) {
      compound.func_74778_a("UnrealBossUUID", getEntityUnrealBossID().toString());
    }
    return compound;
  }

  public boolean addFragment(EntityPlayer player, ItemStack stack) {
    // A GG_ICE stack gives index 2. A non-fragment item (-1) or a fragment already held returns
    // false and changes nothing.
    int index = fragments.indexOf(stack.func_77973_b());
    if (index >= 0 && !hasFragment[index]) {
      hasFragment[index] = true;
      return onFragmentAdded(player);
    }
    return false;
  }

  public boolean hasAllFragments() {
    for (boolean b : hasFragment) {
      if (!b) {
        return false;
      }
    }
    return true;
  }

  public boolean hasFragment(int index)
  {
    // Valid indexes are 0 to 3. Anything else throws ArrayIndexOutOfBoundsException.
    return hasFragment[index];
  }

  private boolean onFragmentAdded(EntityPlayer player) {
    // Sent before the completion check, so clients also see the final fragment arrive.
    sendUpdates();

    if (hasAllFragments()) {
      ShdLogger.logger.info("UnrealFragmentCollector: got all fragments!");

      // The boss search runs only on the server. The client side falls through and returns true.
      if (!field_145850_b.field_72995_K) {
        EntityUnrealBoss unrealBoss = null;
        List<EntityUnrealBoss> bossSelection = field_145850_b
            .func_175644_a(EntityUnrealBoss.class, boss -> true);
        if (bossSelection.size() == 0) {
          ShdLogger.logger.error(
              "UnrealFragmentCollector: no unreal boss entities were found at all - this block won't work");
          player.func_146105_b(new TextComponentString(
              TextFormatting.RED + LangFile.translate("entity_msg.unreal_fragment_collector_error")), true);
          return false;
        }

        // When several bosses match, the last one wins. With no stored ID, Objects.equals never
        // matches.
        for (EntityUnrealBoss entity : bossSelection) {
          if (Objects.equals(getEntityUnrealBossID(), entity.func_110124_au())) {
            unrealBoss = entity;
          }
        }

        // fall back to any boss when the linked one is not loaded
        if (unrealBoss == null) {
          unrealBoss = bossSelection.get(0);
        }

        unrealBoss.removeFragmentCollectorKeepPos(this);
        // Clearing the link also drops the UUID key from the next save.
        this.setEntityUnrealBossID(null);
      }
    } else {
      // The sound plays only for fragments that do not complete the set.
      EntityUtil.playSound(player, ModSounds.SHIELD_RELEASE);
    }
    return true;
  }

  @Override
  protected boolean afterEntitySpawn(World world, BlockPos pos, Entity entitySpawned) {
      ((EntityUnrealBoss) entitySpawned).setFragmentCollector(this);
      // Does not chain to super, so unlike the other spawners this block is not removed after
      // spawning.
      return true;
  }


  public void clearFragments() {
    // Resets the four flags only; the boss link is left as it is.
    Arrays.fill(hasFragment, false);
  }

  public UUID getEntityUnrealBossID() {
    return entityUnrealBossID;
  }

  public void setEntityUnrealBossID(UUID entityUnrealBossID) {
    this.entityUnrealBossID = entityUnrealBossID;
  }

  public boolean hasUnrealBoss() {
    return this.getEntityUnrealBossID() != null;
  }

  private void sendUpdates() {
    // Marks the block for re-render, sends a block update with flag 3 so clients receive it,
    // schedules a block tick and marks the tile dirty so the new flags are saved.
    this.field_145850_b.func_175704_b(field_174879_c, field_174879_c);
    this.field_145850_b.func_184138_a(field_174879_c, getState(), getState(), 3);
    this.field_145850_b.func_180497_b(field_174879_c, this.func_145838_q(), 0, 0);
    this.func_70296_d();
  }

  private IBlockState getState() {
    return this.field_145850_b.func_180495_p(field_174879_c);
  }

  @Nullable
  @Override
  public SPacketUpdateTileEntity func_189518_D_() {
    // The packet carries the whole saved tag, including the fragments and the boss UUID.
    return new SPacketUpdateTileEntity(field_174879_c, 3, func_189517_E_());
  }

  @Override
  public NBTTagCompound func_189517_E_() {
    return this.func_189515_b(new NBTTagCompound());
  }

  @Override
  public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity pkt) {
    super.onDataPacket(networkManager, pkt);
    // Applies the received tag on the client through handleUpdateTag, which loads the same fields.
    handleUpdateTag(pkt.func_148857_g());
  }
}
