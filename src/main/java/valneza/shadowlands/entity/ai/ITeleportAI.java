package valneza.shadowlands.entity.ai;

/**
 * Owner of the teleporting AI tasks.
 */
public interface ITeleportAI {
	/**
	 * @param noTarget true when asked by a task that teleports towards its attack target
	 */
	boolean canTeleport(boolean noTarget);

	/**
	 * Called after a successful teleport.
	 */
	void setTeleportDelay();
}
