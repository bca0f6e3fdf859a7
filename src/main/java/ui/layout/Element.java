/*
 * Declares what the layout tree asks of every node: accepting a visitor, a type code, whether it
 * may have children or is composite, whether it is special, and its list markers.
 */
package ui.layout;

import java.util.List;

/**
 * A node of the layout tree.
 */
public interface Element {
	public boolean accept(Visitor visitor);
	public int getType();
	public boolean canHaveChildren();
	public boolean isSpecial();
	public List<ListMarker> getListMarkers();
	public boolean isComposite();
}
