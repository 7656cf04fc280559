/*
 * Creates and registers the mod's sound events during Forge's SoundEvent registry event, and keeps
 * each one in a public static field for later playback. initSounds sends every path through
 * registerSound, which builds the event, registers it and returns it to be stored. The fields
 * therefore stay null until that event has fired.
 */
package valneza.shadowlands.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;

public class ModSounds {

    /**
     * Each field is assigned once in initSounds, and the field name is chosen separately from its
     * sound path: for example DPGOLEM_DEATH holds entity.kr_step_2_big and TITAN_HURT1 holds
     * entity.re_hit_1.
     */
    public static SoundEvent SHADOW_HURT_DOUBLE;
    public static SoundEvent SCEPTER_FAIL;
    public static SoundEvent SCEPTER_SHOT_BASE;
    public static SoundEvent DPGOLEM_STEP;
    public static SoundEvent DPGOLEM_HURT;
    public static SoundEvent DPGOLEM_DEATH;
    public static SoundEvent KRSKELETON_HURT;
    public static SoundEvent GHOST_HURT;
    public static SoundEvent GHOST_MOVE;
    public static SoundEvent FIRE_RAIN;
    public static SoundEvent FIRE_SPIN;
    public static SoundEvent SHIELD_RELEASE;
    public static SoundEvent TITAN_FIRE;
    public static SoundEvent DCP_ELECTRO;
    public static SoundEvent DCP_STEP;
    public static SoundEvent DCP_HIT_SHORT;
    public static SoundEvent DCP_HEAL_SPAM;
    public static SoundEvent TITAN_HURT_SHORT1;
    public static SoundEvent TITAN_DEATH;
    public static SoundEvent HIT_BUMP;
    public static SoundEvent TITAN_PUNCH_LONG;
    public static SoundEvent SHIELD_ACTIVATE;
    public static SoundEvent FALL_ROCKET;
    public static SoundEvent DCP_HEAL_SPAM2;
    public static SoundEvent HIT_LIGHTNING_DOUBLE;
    public static SoundEvent REALSHADOW_DEATH;
    public static SoundEvent TITAN_HURT1;
    public static SoundEvent TITAN_HURT2;
    public static SoundEvent STEP_DOUBLE;
    public static SoundEvent TITAN_LAUGH;
    public static SoundEvent TITAN_PUNCH;
    public static SoundEvent TITAN_HURT_SHORT2;
    public static SoundEvent TITAN_HURT_ELECTRO;
    public static SoundEvent TITAN_HURT_SHORT3;

    /**
     * Builds one sound event under the shadowlands domain, registers it with the event's registry
     * and returns it. For the name entity.ghost_move the sound location is
     * shadowlands:entity.ghost_move, while the registry name is set from the bare name string in a
     * separate call.
     */
    private static SoundEvent registerSound(RegistryEvent.Register<SoundEvent> forgeEvent, String name)
    {
        ResourceLocation res = new ResourceLocation("shadowlands", name);
        SoundEvent soundEvent = new SoundEvent(res);
        // The registry name has to be set before register is called, because the registry
        // identifies each entry by it and rejects entries without one.
        soundEvent.setRegistryName(name);
        forgeEvent.getRegistry().register(soundEvent);
        return soundEvent;
    }

    /**
     * Must be given the SoundEvent registry event. Each line registers one sound and stores the
     * result, so any field read before this runs is null. Adding a sound needs a new field, a line
     * here, and a path whose location has a matching sound definition in the mod's assets.
     */
    public static void initSounds(RegistryEvent.Register<SoundEvent> event)
    {

        SHADOW_HURT_DOUBLE = registerSound(event, "entity.titan_hurt_double");
        SCEPTER_FAIL = registerSound(event, "entity.scepter_fail");
        SCEPTER_SHOT_BASE = registerSound(event, "entity.fcp_shot1");
        DPGOLEM_STEP = registerSound(event, "entity.kr_step_1");
        DPGOLEM_HURT = registerSound(event, "entity.k_step_short");
        DPGOLEM_DEATH = registerSound(event, "entity.kr_step_2_big");
        KRSKELETON_HURT = registerSound(event, "entity.kr_knock_small");
        GHOST_HURT = registerSound(event, "entity.ghost_h1");
        GHOST_MOVE = registerSound(event, "entity.ghost_move");
        FIRE_RAIN = registerSound(event, "entity.re_fire_rain");
        FIRE_SPIN = registerSound(event, "entity.re_spin");
        SHIELD_RELEASE = registerSound(event, "entity.dcp_shield_release");
        TITAN_FIRE = registerSound(event, "entity.titan_hit_fire");
        DCP_ELECTRO = registerSound(event, "entity.dcp_electro1");
        DCP_STEP = registerSound(event, "entity.dcp_step");
        DCP_HIT_SHORT = registerSound(event, "entity.dcp_hit_short");
        DCP_HEAL_SPAM = registerSound(event, "entity.heal_sound_1");
        TITAN_HURT_SHORT1 = registerSound(event, "entity.titan_hurt_short1");
        TITAN_DEATH = registerSound(event, "entity.titan_death");
        HIT_BUMP = registerSound(event, "entity.hit_bump");
        TITAN_PUNCH_LONG = registerSound(event, "entity.dcp_punch1");
        SHIELD_ACTIVATE = registerSound(event, "entity.dcp_shield");
        FALL_ROCKET = registerSound(event, "entity.et_fall");
        DCP_HEAL_SPAM2 = registerSound(event, "entity.healsound_2");
        HIT_LIGHTNING_DOUBLE = registerSound(event, "entity.h_hitdouble");
        REALSHADOW_DEATH = registerSound(event, "entity.realshadow_death");
        TITAN_HURT1 = registerSound(event, "entity.re_hit_1");
        TITAN_HURT2 = registerSound(event, "entity.re_hit_2");
        STEP_DOUBLE = registerSound(event, "entity.step_small");
        TITAN_LAUGH = registerSound(event, "entity.titan_haha");
        TITAN_PUNCH = registerSound(event, "entity.titan_hit_punch");
        TITAN_HURT_SHORT2 = registerSound(event, "entity.titan_hurt_1");
        TITAN_HURT_ELECTRO = registerSound(event, "entity.titan_hurt_electro");
        TITAN_HURT_SHORT3 = registerSound(event, "entity.titan_hurt_short2");

    }
}
