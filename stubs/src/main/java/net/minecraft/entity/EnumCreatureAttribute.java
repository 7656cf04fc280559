// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity;

/** A plain class rather than an enum so that EnumHelper can add values at run time. */
public class EnumCreatureAttribute {
    public static final EnumCreatureAttribute UNDEFINED = new EnumCreatureAttribute("UNDEFINED");
    public static final EnumCreatureAttribute ARTHROPOD = new EnumCreatureAttribute("ARTHROPOD");

    private final String name;

    public EnumCreatureAttribute(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
