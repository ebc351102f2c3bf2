package app.overlay;

/**
 * Four edges stored as plain mutable ints. Nothing enforces left <= right or top <= bottom.
 */
public final class Bounds
{
	public int top;
	public int bottom;

	public int left;
	public int right;
}
