// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.pathfinding;

public class Path {
    private final PathPoint[] points;

    public Path(PathPoint[] points) {
        this.points = points;
    }
}
