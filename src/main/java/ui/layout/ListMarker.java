/*
 * An immutable pair of marker text and DefaultStyle, both set once in the constructor.
 */
package ui.layout;

/**
 * The marker text put before a list item, such as "- ", and its style.
 */
public class ListMarker {
	public final String text;
	public final DefaultStyle style;

	public ListMarker(String text, DefaultStyle style) {
		this.text = text;
		this.style = style;
	}
}
