// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187534_aX = create("block.end_portal_frame.fill");
    public static final SoundEvent field_187539_bB = create("block.portal.travel");
    public static final SoundEvent field_187568_ap = create("block.glass.break");
    public static final SoundEvent field_187649_bu = create("block.iron_door.open");
    public static final SoundEvent field_187737_v = create("entity.arrow.shoot");
    public static final SoundEvent field_187551_bH = create("entity.bat.ambient");
    public static final SoundEvent field_187553_bI = create("entity.bat.death");
    public static final SoundEvent field_187555_bJ = create("entity.bat.hurt");
    public static final SoundEvent field_187702_cm = create("entity.bat.takeoff");
    public static final SoundEvent field_187594_A = create("entity.blaze.ambient");
    public static final SoundEvent field_187603_D = create("entity.blaze.hurt");
    public static final SoundEvent field_187606_E = create("entity.blaze.shoot");
    public static final SoundEvent field_187631_bo = create("entity.enderdragon.flap");
    public static final SoundEvent field_191244_bn = create("entity.evocation_illager.cast_spell");
    public static final SoundEvent field_191247_bq = create("entity.evocation_illager.prepare_attack");
    public static final SoundEvent field_187756_df = create("entity.lingeringpotion.throw");
    public static final SoundEvent field_187798_ea = create("entity.player.death");
    public static final SoundEvent field_187800_eb = create("entity.player.hurt");
    public static final SoundEvent field_187868_fj = create("entity.skeleton.ambient");
    public static final SoundEvent field_187856_fd = create("entity.skeleton.death");
    public static final SoundEvent field_187864_fh = create("entity.skeleton.hurt");
    public static final SoundEvent field_187866_fi = create("entity.skeleton.shoot");
    public static final SoundEvent field_187817_fK = create("entity.spider.ambient");
    public static final SoundEvent field_187819_fL = create("entity.spider.death");
    public static final SoundEvent field_187821_fM = create("entity.spider.hurt");
    public static final SoundEvent field_187904_gd = create("entity.tnt.primed");
    public static final SoundEvent field_187910_gj = create("entity.villager.ambient");
    public static final SoundEvent field_187911_gk = create("entity.villager.death");
    public static final SoundEvent field_187912_gl = create("entity.villager.hurt");
    public static final SoundEvent field_187913_gm = create("entity.villager.no");
    public static final SoundEvent field_187914_gn = create("entity.villager.trading");
    public static final SoundEvent field_187915_go = create("entity.villager.yes");
    public static final SoundEvent field_187920_gt = create("entity.witch.ambient");
    public static final SoundEvent field_187921_gu = create("entity.witch.death");
    public static final SoundEvent field_187924_gx = create("entity.witch.throw");
    public static final SoundEvent field_187731_t = create("entity.arrow.hit");
    public static final SoundEvent field_191242_bl = create("entity.evocation_fangs.attack");
    public static final SoundEvent field_187697_dL = create("entity.pig.ambient");
    public static final SoundEvent field_187700_dM = create("entity.pig.death");
    public static final SoundEvent field_187703_dN = create("entity.pig.hurt");
    public static final SoundEvent field_187716_o = create("item.armor.equip_chain");
    public static final SoundEvent field_187725_r = create("item.armor.equip_generic");
    public static final SoundEvent field_187728_s = create("item.armor.equip_gold");

    /**
     * Builds each event from its name; the game looks the name up in the sound registry and throws
     * when it is missing.
     */
    private static SoundEvent create(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent event = new SoundEvent(id);
        event.setRegistryName(id);
        return event;
    }
}
