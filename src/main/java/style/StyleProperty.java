/*
 * Wraps one value that is set at construction and never changed; it may be of any type, or null.
 */
package style;

/**
 * A property value that a caller stores on a node under a style and reads back.
 */
public class StyleProperty {
	public final Object value;

	public StyleProperty(Object value) {
		this.value = value;
	}
}
