// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    private int drawMode = -1;
    private VertexFormat vertexFormat;

    /**
     * Starting twice is allowed here; Minecraft throws when a build is already under way.
     */
    public void func_181668_a(int glMode, VertexFormat format) {
        this.drawMode = glMode;
        this.vertexFormat = format;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public BufferBuilder func_181663_c(float x, float y, float z) {
        return this;
    }

    public void func_181675_d() {
    }

    public void reset() {
        this.drawMode = -1;
        this.vertexFormat = null;
    }
}
