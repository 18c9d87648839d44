package objects;

/**
 * Source of object arrays.
 */
public interface ObjectSource {
	/**
	 * @return an array of objects
	 */
	public Object[] values();
}
