// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    private final UUID uniqueId;
    protected ITextComponent field_186750_b;
    protected float field_186751_c;
    protected Color field_186752_d;
    protected Overlay field_186753_e;

    public BossInfo(UUID uniqueIdIn, ITextComponent nameIn, Color colorIn, Overlay overlayIn) {
        this.uniqueId = uniqueIdIn;
        this.field_186750_b = nameIn;
        this.field_186752_d = colorIn;
        this.field_186753_e = overlayIn;
        this.field_186751_c = 1.0F;
    }

    public UUID func_186737_d() {
        return uniqueId;
    }

    public ITextComponent func_186744_e() {
        return field_186750_b;
    }

    public void func_186739_a(ITextComponent nameIn) {
        this.field_186750_b = nameIn;
    }

    public float func_186738_f() {
        return field_186751_c;
    }

    public void func_186735_a(float percentIn) {
        this.field_186751_c = percentIn;
    }

    public Color func_186736_g() {
        return field_186752_d;
    }

    public void func_186745_a(Color colorIn) {
        this.field_186752_d = colorIn;
    }

    public Overlay func_186740_h() {
        return field_186753_e;
    }

    public enum Color {
        PINK,
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE
    }

    public enum Overlay {
        PROGRESS,
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20
    }
}
