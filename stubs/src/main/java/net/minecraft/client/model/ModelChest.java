// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.model;

public class ModelChest extends ModelBase {
    public ModelRenderer field_78234_a = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
    public ModelRenderer field_78233_c;
    public ModelRenderer field_78232_b;

    public ModelChest() {
        this.field_78234_a.func_78790_a(0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);
        this.field_78234_a.func_78793_a(1.0F, 7.0F, 15.0F);
        this.field_78232_b = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
        this.field_78232_b.func_78790_a(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
        this.field_78232_b.func_78793_a(8.0F, 7.0F, 15.0F);
        this.field_78233_c = new ModelRenderer(this, 0, 19).func_78787_b(64, 64);
        this.field_78233_c.func_78790_a(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
        this.field_78233_c.func_78793_a(1.0F, 6.0F, 1.0F);
    }

    public void func_78231_a() {
        this.field_78232_b.field_78795_f = this.field_78234_a.field_78795_f;
        this.field_78234_a.func_78785_a(0.0625F);
        this.field_78232_b.func_78785_a(0.0625F);
        this.field_78233_c.func_78785_a(0.0625F);
    }
}
