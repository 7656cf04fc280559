package valneza.shadowlands.dimension.biome;

/**
 * Biomes and map structures that keep their own monster spawn list. The list can be found emptied
 * (for example by another mod clearing spawns), so the owner rebuilds it with this method whenever
 * it is read empty.
 */
public interface IBiomeSpawnFix
{
	/** Clears the monster spawn list and fills it with this owner's entries. */
	void makeMonsterSpawnList();
}
