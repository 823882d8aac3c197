/**
 * interface for Comparable data types
 */
public interface ISame {
	/**
	 * Is this the same as another object?
	 * @param other
	 */
	boolean same(Object other);
}
