package me.coconut.open.jlb.animation.interpolation;

public final class Interpolater
{

	private int current = 0;

	private double wanted;

	private double steps;

	private double increment;

	private double value;

	public double getCurrent()
	{
		// The last step lands on wanted itself, since floating-point steps may never hit it, and
		// later calls stay there.
		if (hasNext())
		{
			current++;
			value = current < steps ? value + increment : wanted;
		}
		return value;
	}

	public double getCurrentWithoutExtra()
	{
		// This keeps adding increment with no bound and does not touch the step counter.
		value += increment;
		return value;
	}

	public boolean hasNext()
	{
		if (value != wanted)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public Interpolater(double current, double wanted, double steps)
	{
		this.wanted = wanted;
		this.steps = steps;
		value = current;

		// Example: from 0 to 10 in 4 steps the increment is 2.5. Zero steps gives an infinite or
		// NaN increment.
		increment = (wanted - current) / steps;
	}

	public static final double lerp(double original, double target, double speed)
	{
		// A speed of 0 returns original and 1 returns target. Values outside 0 to 1 extrapolate.
		return original + (speed * (target - original));
	}

}
