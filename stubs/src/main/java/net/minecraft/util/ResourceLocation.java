// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String resourceName) {
        int i = resourceName.indexOf(':');
        // A colon at index 0 or 1 keeps that prefix as the namespace here; Minecraft uses
        // minecraft then, so ":stone" gets an empty namespace only in this stub.
        this.field_110626_a = (i >= 0 ? resourceName.substring(0, i) : "minecraft").toLowerCase();
        this.field_110625_b = (i >= 0 ? resourceName.substring(i + 1) : resourceName).toLowerCase();
    }

    public ResourceLocation(String namespace, String path) {
        this.field_110626_a = namespace.toLowerCase();
        this.field_110625_b = path.toLowerCase();
    }

    public String func_110624_b() {
        return field_110626_a;
    }

    public String func_110623_a() {
        return field_110625_b;
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        return toString().compareTo(o.toString());
    }
}
