package valneza.shadowlands.util;

import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.AltarRecipes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/**
 * The written books the mod hands out: the altar recipe list and the two tutorials.
 */
public class TutorialBooks {

    private static final String AUTHOR = "Shadowlands";
    /**
     * Tutorial pages are read from the keys [book].page.0, .1, ... until one has no translation.
     */
    private static final int MAX_PAGES = 50;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * One page per altar recipe registered so far, in registry order.
     */
    public static ItemStack getAltarRecipeBook() {
        List<String> pages = new ArrayList<>();
        for (AltarRecipe recipe : AltarRecipes.RECIPES) {
            pages.add(recipe.toString());
        }
        return createBook(LangFile.translate("dp.book.altar_recipes.title"), pages);
    }

    public static ItemStack getAltarTutorialBook() {
        return createTutorialBook("dp.book.altar_tutorial");
    }

    public static ItemStack getEnergyGeneratorBook() {
        return createTutorialBook("dp.book.energy_generator");
    }

    private static ItemStack createTutorialBook(String bookKey) {
        List<String> pages = new ArrayList<>();
        // The first page is always added; later ones only while their key is translated.
        pages.add(LangFile.translate(bookKey + ".page.0"));
        for (int i = 1; i < MAX_PAGES; i++) {
            String key = bookKey + ".page." + i;
            String page = LangFile.translate(key);
            if (page.equals(key)) {
                break;
            }
            pages.add(page);
        }
        return createBook(LangFile.translate(bookKey + ".title"), pages);
    }

    /**
     * A written book; each page is stored as a JSON text component, as the host expects.
     */
    private static ItemStack createBook(String title, List<String> pages) {
        ItemStack book = new ItemStack(Items.field_151164_bB);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("title", title);
        tag.func_74778_a("author", AUTHOR);
        NBTTagList pageList = new NBTTagList();
        for (String page : pages) {
            pageList.func_74742_a(new NBTTagString(GSON.toJson(page)));
        }
        tag.func_74782_a("pages", pageList);
        book.func_77982_d(tag);
        return book;
    }
}
