/*
 * Extends the standard biped armor model on a 64x64 texture with extra decorative boxes. Most are
 * hung on the head as a ring and a set of posts, and two each go on the arms. All the work happens
 * in the constructor: it creates every piece, sets its pivot and size, and then attaches each one
 * to a parent part so that it moves and renders with that part.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelEnergyArmor extends ModelBiped {
	/**
	 * Only lrDeco2 is created in its declaration; field initializers run after the super
	 * constructor and before the body, so it already exists at the first line below.
	 */
	public ModelRenderer lrDeco1, lrDeco2 = new ModelRenderer(this, 30, 34),
			laDeco1, laDeco2, hDeco1, hDeco2, hDeco3, hDeco4, hTop1, hTop2, hTop3, hTop4, hSm1, hSm2, hSm3, hSm4, hSm5,
			hSm6, hSm7, hSm8, hBtm1;

	public ModelEnergyArmor(float modelSize) {
		// The 0F is the vertical offset, and 64, 64 set the texture size. modelSize grows only the
		// base biped boxes; every decoration below is built with growth 0F, so both ArmorModels
		// copies get identical decorations.
		super(modelSize, 0F, 64, 64);
		// Pivots are relative to the parent part each box is attached to further down, not to the
		// model origin.
		lrDeco2.func_78793_a(-1F, -4F, -2F);
		lrDeco2.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hSm7 = new ModelRenderer(this, 30, 34);
		// This sets the mirror flag, which flips the box's texture horizontally.
		hSm7.field_78809_i = true;
		hSm7.func_78793_a(-4F, -10F, -2F);
		hSm7.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hDeco1 = new ModelRenderer(this, 35, 34);
		hDeco1.field_78809_i = true;
		// Together hDeco1 (back, z 4), hDeco2 (front, z -5) and hDeco3/hDeco4 (sides at x -5 and
		// 4, depth 8 from z -4) enclose the head in a ring spanning y -9 to -7.
		hDeco1.func_78793_a(-5F, -9F, 4F);
		hDeco1.func_78790_a(0F, 0F, 0F, 10, 2, 1, 0F);
		hDeco2 = new ModelRenderer(this, 35, 34);
		hDeco2.func_78793_a(-5F, -9F, -5F);
		hDeco2.func_78790_a(0F, 0F, 0F, 10, 2, 1, 0F);
		lrDeco1 = new ModelRenderer(this, 25, 34);
		lrDeco1.func_78793_a(-2F, -6F, 0F);
		lrDeco1.func_78790_a(0F, 0F, 0F, 1, 4, 1, 0F);
		hBtm1 = new ModelRenderer(this, 35, 3);
		// hBtm1 is attached to hDeco1, not the head, so this point adds to hDeco1's: (-5,-9,4) +
		// (2,2,0) puts it at head-space (-3,-7,4).
		hBtm1.func_78793_a(2F, 2F, 0F);
		hBtm1.func_78790_a(0F, 0F, 0F, 6, 1, 1, 0F);
		hSm6 = new ModelRenderer(this, 30, 34);
		hSm6.field_78809_i = true;
		hSm6.func_78793_a(-2F, -10F, -4F);
		hSm6.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hSm4 = new ModelRenderer(this, 30, 34);
		hSm4.field_78809_i = true;
		hSm4.func_78793_a(3F, -10F, -2F);
		hSm4.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hSm5 = new ModelRenderer(this, 30, 34);
		hSm5.field_78809_i = true;
		hSm5.func_78793_a(1F, -10F, -4F);
		hSm5.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hTop4 = new ModelRenderer(this, 25, 34);
		// The hTop pieces stand at the four head corners (x -4 or 3, z -4 or 3) from y -12, while
		// the eight hSm posts sit lower at y -10 around the same square.
		hTop4.func_78793_a(-4F, -12F, -4F);
		hTop4.func_78790_a(0F, 0F, 0F, 1, 5, 1, 0F);
		laDeco1 = new ModelRenderer(this, 25, 34);
		laDeco1.field_78809_i = true;
		laDeco1.func_78793_a(1F, -6F, 0F);
		laDeco1.func_78790_a(0F, 0F, 0F, 1, 4, 1, 0F);
		hTop2 = new ModelRenderer(this, 25, 34);
		hTop2.func_78793_a(3F, -12F, 3F);
		hTop2.func_78790_a(0F, 0F, 0F, 1, 4, 1, 0F);
		laDeco2 = new ModelRenderer(this, 30, 34);
		laDeco2.field_78809_i = true;
		laDeco2.func_78793_a(0F, -4F, -2F);
		laDeco2.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hSm1 = new ModelRenderer(this, 30, 34);
		hSm1.field_78809_i = true;
		hSm1.func_78793_a(-2F, -10F, 3F);
		hSm1.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hDeco4 = new ModelRenderer(this, 35, 6);
		hDeco4.field_78809_i = true;
		hDeco4.func_78793_a(4F, -9F, -4F);
		hDeco4.func_78790_a(0F, 0F, 0F, 1, 2, 8, 0F);
		hDeco3 = new ModelRenderer(this, 35, 6);
		hDeco3.func_78793_a(-5F, -9F, -4F);
		hDeco3.func_78790_a(0F, 0F, 0F, 1, 2, 8, 0F);
		hTop1 = new ModelRenderer(this, 25, 34);
		hTop1.func_78793_a(-4F, -12F, 3F);
		hTop1.func_78790_a(0F, 0F, 0F, 1, 4, 1, 0F);
		hSm2 = new ModelRenderer(this, 30, 34);
		hSm2.field_78809_i = true;
		hSm2.func_78793_a(1F, -10F, 3F);
		hSm2.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hSm8 = new ModelRenderer(this, 30, 34);
		hSm8.field_78809_i = true;
		hSm8.func_78793_a(-4F, -10F, 1F);
		hSm8.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hSm3 = new ModelRenderer(this, 30, 34);
		hSm3.field_78809_i = true;
		hSm3.func_78793_a(3F, -10F, 1F);
		hSm3.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
		hTop3 = new ModelRenderer(this, 25, 34);
		hTop3.func_78793_a(3F, -12F, -4F);
		hTop3.func_78790_a(0F, 0F, 0F, 1, 5, 1, 0F);

		// A child is drawn inside its parent's render call with the parent's transform. Each box
		// must be attached here, or it is never drawn.
		field_178723_h.func_78792_a(lrDeco2);
		this.field_78116_c.func_78792_a(hSm7);
		this.field_78116_c.func_78792_a(hDeco1);
		this.field_78116_c.func_78792_a(hDeco2);
		field_178723_h.func_78792_a(lrDeco1);
		hDeco1.func_78792_a(hBtm1);
		this.field_78116_c.func_78792_a(hSm6);
		this.field_78116_c.func_78792_a(hSm4);
		this.field_78116_c.func_78792_a(hSm5);
		this.field_78116_c.func_78792_a(hTop4);
		// The left-arm pieces mirror the right-arm ones: their x positions 1 and 0 match -2 and -1
		// there.
		field_178724_i.func_78792_a(laDeco1);
		this.field_78116_c.func_78792_a(hTop2);
		field_178724_i.func_78792_a(laDeco2);
		this.field_78116_c.func_78792_a(hSm1);
		this.field_78116_c.func_78792_a(hDeco4);
		this.field_78116_c.func_78792_a(hDeco3);
		this.field_78116_c.func_78792_a(hTop1);
		this.field_78116_c.func_78792_a(hSm2);
		this.field_78116_c.func_78792_a(hSm8);
		this.field_78116_c.func_78792_a(hSm3);
		this.field_78116_c.func_78792_a(hTop3);
	}
}
