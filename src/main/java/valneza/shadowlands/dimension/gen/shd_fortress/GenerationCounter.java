/*
 * Counts the pieces of one fortress and uses a shared Random to decide whether each piece gets
 * extra bridges and when the fortress stops growing.
 */
package valneza.shadowlands.dimension.gen.shd_fortress;

import java.util.Random;

public class GenerationCounter
{
	private final Random random;
	private boolean stop;
	private int count;
	
	public GenerationCounter(Random random)
	{
		this.random = random;
		stop = false;
	}
	
	public boolean doExtraBridge()
	{
		if(stop) return false;
		return random.nextInt(3) != 0;
	}
	
	public void increaseCount()
	{
		// This cannot stop before count reaches 10 (21 + 10 > 30), and it always stops once count
		// is 31.
		int chance = random.nextInt(22) + count;
		if(chance > 30) stop = true;
		count++;
	}
	
	public int getCount()
	{
		return count;
	}
	
	public boolean isStopped()
	{
		return stop;
	}
	
	@Override
	public String toString()
	{
		return "Finished, parts created: " + count;
	}
}
