/*
 * Loads recipe objects from the JSON files of one resource folder. getRecipesFromJson takes the
 * folder from the deserializer and gets the file names from listJsonFiles, which reads them from a
 * jar or from a plain directory. It then opens each file through the class loader, parses it and
 * passes the object to the deserializer. Read and parse failures are logged, and the affected file
 * or folder is left out, so the result can be short or empty. Apart from the root constant, no
 * state is kept between calls.
 */
package valneza.shadowlands.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Reads the mod's JSON recipe files from its resources.
 */
public class RecipeDeserializer {

    /**
     * Every folder is resolved under this root, so a base path of altar gives
     * assets/shadowlands/recipes/altar/.
     */
    private static final String RECIPE_ROOT = "assets/shadowlands/recipes/";

    /**
     * Deserializes every *.json file in assets/shadowlands/recipes/[base path]/, in file name
     * order. A file that cannot be read or parsed is logged and skipped.
     */
    public static <T> List<T> getRecipesFromJson(IRecipeDeserializer<T> deserializer) {
        // The trailing slash keeps the jar prefix test from matching sibling folders such as
        // altar2/. It also lets the substring in listJsonFiles leave bare file names.
        String folder = RECIPE_ROOT + deserializer.getBasePath() + "/";
        List<T> recipes = new ArrayList<>();
        for (String fileName : listJsonFiles(folder)) {
            String path = folder + fileName;
            // Try-with-resources closes the stream even when parsing or deserializing fails.
            try (InputStream stream = RecipeDeserializer.class.getClassLoader().getResourceAsStream(path)) {
                if (stream == null) {
                    ShdLogger.logger.error("Recipe file not found: " + path);
                    continue;
                }
                try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                    // getAsJsonObject throws IllegalStateException when the top level is not an
                    // object, for example an empty file or an array. That exception is caught
                    // below together with syntax errors.
                    JsonObject jsonObject = new JsonParser().parse(reader).getAsJsonObject();
                    recipes.add(deserializer.deserialize(jsonObject));
                }
            } catch (IOException | JsonParseException | IllegalStateException e) {
                // Only this file is dropped and the loop continues, so the count logged below
                // covers just the recipes that were added.
                ShdLogger.logger.error("Could not read recipe " + path + ": " + e.getMessage());
            }
        }
        ShdLogger.logger.info("Read " + recipes.size() + " recipes from " + folder);
        return recipes;
    }

    /**
     * Names of the *.json files directly in the classpath folder, whether it lies in a directory
     * or in a jar.
     */
    private static List<String> listJsonFiles(String folder) {
        List<String> names = new ArrayList<>();
        URL url = RecipeDeserializer.class.getClassLoader().getResource(folder);
        // A missing folder yields an empty list, and the caller then logs 0 recipes.
        if (url == null) {
            ShdLogger.logger.warn("No recipe folder " + folder);
            return names;
        }
        try {
            if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                // Turning caches off gives this connection its own JarFile, so closing it below
                // does not close a shared one.
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entryName = entries.nextElement().getName();
                        // For folder a/, the entry a/b.json passes. The entry a/sub/c.json fails
                        // because a slash follows the prefix, and a/ itself fails the .json test.
                        if (entryName.startsWith(folder) && entryName.endsWith(".json")
                                && entryName.indexOf('/', folder.length()) < 0) {
                            names.add(entryName.substring(folder.length()));
                        }
                    }
                }
            } else {
                // A non-file URI makes new File throw IllegalArgumentException, which is caught
                // below. listFiles returns null when the path is not a directory.
                File[] files = new File(url.toURI()).listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile() && file.getName().endsWith(".json")) {
                            names.add(file.getName());
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException | IllegalArgumentException e) {
            ShdLogger.logger.error("Could not list recipe folder " + folder + ": " + e.getMessage());
        }
        // Sorting fixes the order whatever the jar or file system returns. The order is by
        // characters, so 10.json comes before 2.json.
        Collections.sort(names);
        return names;
    }
}
