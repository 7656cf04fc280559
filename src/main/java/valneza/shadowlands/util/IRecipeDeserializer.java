package valneza.shadowlands.util;

import com.google.gson.JsonObject;

/**
 * Turns one JSON recipe file into a recipe. RecipeDeserializer reads the files of the folder
 * named by getBasePath.
 */
public interface IRecipeDeserializer<T> {

    T deserialize(JsonObject jsonObject);

    /**
     * The folder under assets/shadowlands/recipes/ that holds this type's recipe files.
     */
    String getBasePath();
}
