/*
 * Builds one shared client-side instance of each armor model at two sizes, once, when the class
 * first loads. Each pair uses the same model class, with the _1 field at 1.0 and the _2 field at
 * 0.5.
 */
package valneza.shadowlands.entity.model;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ArmorModels {
    public static final ModelPlatedArmor PLATED_1 = new ModelPlatedArmor(1.0F);
    public static final ModelPlatedArmor PLATED_2 = new ModelPlatedArmor(0.5F);

    public static final ModelShadowArmorNew SHD_1 = new ModelShadowArmorNew(1.0F);
    public static final ModelShadowArmorNew SHD_2 = new ModelShadowArmorNew(0.5F);

    public static final ModelMageArmor MAGE_1 = new ModelMageArmor(1.0F);
    public static final ModelMageArmor MAGE_2 = new ModelMageArmor(0.5F);

    /**
     * ModelEnergyArmor passes this value to ModelBiped, which grows every base biped box by it, so
     * the 1.0 copy sits further out than the 0.5 copy.
     */
    public static final ModelEnergyArmor UNR_ENERGY_1 = new ModelEnergyArmor(1.0F);
    public static final ModelEnergyArmor UNR_ENERGY_2 = new ModelEnergyArmor(0.5F);

    public static final ModelNVGlassesBiped OR_GLASSES_1 = new ModelNVGlassesBiped(1.0F);
    public static final ModelNVGlassesBiped OR_GLASSES_2 = new ModelNVGlassesBiped(0.5F);

}
