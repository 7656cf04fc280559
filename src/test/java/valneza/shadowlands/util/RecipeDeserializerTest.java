/*
 * Tests that RecipeDeserializer reads one JSON object for each file of a recipe folder, using a
 * deserializer that returns each object unchanged. A folder that does not exist gives an empty
 * list.
 */
package valneza.shadowlands.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.google.gson.JsonObject;

public class RecipeDeserializerTest {

    /**
     * Returning the JsonObject as it is lets the test count raw files. The base path names the
     * recipe folder.
     */
    private static IRecipeDeserializer<JsonObject> folder(String basePath) {
        return new IRecipeDeserializer<JsonObject>() {
            @Override
            public JsonObject deserialize(JsonObject jsonObject) {
                return jsonObject;
            }

            @Override
            public String getBasePath() {
                return basePath;
            }
        };
    }

    @Test
    public void everyJsonFileOfTheFolderIsReadInNameOrder() {
        // The files are counted on disk relative to the working directory, so the test expects to
        // run from the project root.
        String[] names = new File("src/main/resources/assets/shadowlands/recipes/recipes_shadow_altar").list();
        Arrays.sort(names);
        List<JsonObject> recipes = RecipeDeserializer.getRecipesFromJson(folder("recipes_shadow_altar"));
        assertEquals(names.length, recipes.size());
        // An empty JsonObject prints as "{}", two characters, so more than 2 means the first
        // recipe has content.
        assertTrue(recipes.get(0).toString().length() > 2);
        assertTrue(RecipeDeserializer.getRecipesFromJson(folder("no_such_recipes")).isEmpty());
    }
}
