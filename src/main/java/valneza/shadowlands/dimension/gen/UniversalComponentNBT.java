/*
 * Builds a structure piece from a template in the shadowlands resource namespace. It keeps the
 * template name, rotation and mirror so the piece can be saved to NBT and rebuilt from it. The
 * constructors store the position and orientation, then loadTemplate resolves the template and
 * passes it, with matching placement settings, to the inherited setup. Saving writes the name and
 * the orientation names, and loading reads them back and runs loadTemplate again. Subclasses
 * supply the handler for the data markers found in the template.
 */
package valneza.shadowlands.dimension.gen;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponentTemplate;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

//similar to StructureComponentNBTTemplate but without file setup (loadTemplate called in own class)
public abstract class UniversalComponentNBT extends StructureComponentTemplate
{
    private String templateName;
    /**
     * Rotation and mirror must be assigned before loadTemplate runs, because it builds the
     * placement settings from them.
     */
    protected Rotation field_186169_c;
    protected Mirror field_186168_b;

    /**
     * Lets a registered subclass be created empty; func_143011_b then fills the fields and loads
     * the template.
     */
    public UniversalComponentNBT() {}

    public UniversalComponentNBT(TemplateManager manager, String templateName, BlockPos pos, Rotation rotationIn)
    {
        this(manager, templateName, pos, rotationIn, Mirror.NONE);
    }

    public UniversalComponentNBT(TemplateManager manager, String templateName, BlockPos pos, Rotation rotationIn, Mirror mirrorIn)
    {
        super(0);
        this.templateName = templateName;
        this.field_186178_c = pos;
        this.field_186169_c = rotationIn;
        this.field_186168_b = mirrorIn;
        //different from StructureComponentNBTTemplate; loadTemplate() is called in own class
        loadTemplate(manager);
    }

    public BlockPos getTemplatePosition() { return field_186178_c; }

    /**
     * A templateName of progress/faded_castle becomes shadowlands:progress/faded_castle. The
     * settings built here carry field_186169_c and field_186168_b, which func_143012_a later reads
     * back through field_186177_b.
     */
    private void loadTemplate(TemplateManager manager)
    {
        Template template = manager.func_186237_a(null, new ResourceLocation("shadowlands", templateName));
        PlacementSettings placementsettings = (new PlacementSettings()).func_186222_a(true).func_186220_a(field_186169_c).func_186214_a(field_186168_b);
        this.func_186173_a(template, field_186178_c, placementsettings);
    }

    protected void func_143012_a(NBTTagCompound tagCompound)
    {
        super.func_143012_a(tagCompound);
        tagCompound.func_74778_a("Template", templateName);
        tagCompound.func_74778_a("Rot", field_186177_b.func_186215_c().name());
        tagCompound.func_74778_a("Mi", field_186177_b.func_186212_b().name());
    }

    protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager manager)
    {
        super.func_143011_b(tagCompound, manager);
        //different from StructureComponentNBTTemplate; loadTemplate() is called in own class
        this.templateName = tagCompound.func_74779_i("Template");
        // Enum.valueOf throws IllegalArgumentException when the stored name matches no constant,
        // so these tags must hold names written by func_143012_a.
        this.field_186169_c = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
        this.field_186168_b = Mirror.valueOf(tagCompound.func_74779_i("Mi"));
        loadTemplate(manager);
    }
    
    public String getTemplateName()
    {
    	return templateName;
    }

    /** method can be used to handle different types of blocks with DataHandler */
    @Override
    public abstract void func_186175_a(String function, BlockPos pos, World worldIn, Random rand, StructureBoundingBox boundingBox);
}
