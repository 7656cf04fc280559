// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
