/*
 * Holds an ordered list of child elements, its own width values, and style state handled the same
 * way as ElementNode. getFirstLeaf and getLastLeaf walk down through nested groups along the first
 * or last child. accept passes each direct child to a visitor and stops early on VisitAbort.
 * getListMarkers collects the children's markers in child order.
 */
package ui.layout;

import node.StyledNode;
import style.Style;
import style.StyleProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupNode implements Element, StyledNode {
	public boolean resizable;
	public float minWidth, width;
	public ArrayList<Element> children = new ArrayList<>();
	public boolean selected = false;
	public boolean dirty = false;
	public boolean enabled = false;
	public Style style;
	public HashMap<Style, StyleProperty> properties;
	public Attributes attributes = null;
	
	public GroupNode() {
		new ListMarker("- ", new DefaultStyle());
		minWidth = 0;
		width = 0;
		style = Style.GROUP_DEFAULT;
		properties = null;
		attributes = null;
		selected = false;
		dirty = false;
		// The constructor sets enabled to true, overriding the field's false initializer.
		enabled = true;
		resizable = true;
	}
	
	/**
	 * Only direct Leaf children are changed, and nested groups are left alone. For example, leaf
	 * widths 40 and 75 both become 75. The maximum starts at 0, so leaves whose widths are all
	 * negative end up at 0.
	 */
	public void equalizeWidths() {
		float maxWidth = 0;
		for (Element e : children) {
			if (e instanceof Leaf) {
				maxWidth = Math.max(maxWidth, ((Leaf)e).width);
			}
		}
		for (Element e : children) {
			if (e instanceof Leaf) {
				((Leaf)e).width = maxWidth;
			}
		}
	}

	/**
	 * The search follows only the first child. If that child is empty or is neither a Leaf nor a
	 * group, the result is null, even when later siblings contain leaves.
	 */
	public Leaf getFirstLeaf() {
		Element f = null;
		if (children.size() > 0) f = children.get(0);
		if (f != null) {
			if (f instanceof Leaf) return (Leaf)f;
			else if (f instanceof GroupNode) return ((GroupNode)f).getFirstLeaf();
		}
		return null;
	}

	/**
	 * Mirrors getFirstLeaf but follows the last child at each level.
	 */
	public Leaf getLastLeaf() {
		Element f = null;
		if (children.size() > 0) f = children.get(children.size() - 1);
		if (f != null) {
			if (f instanceof Leaf) return (Leaf)f;
			else if (f instanceof GroupNode) return ((GroupNode)f).getLastLeaf();
		}
		return null;
	}

	public float getMinWidth() {
		return minWidth;
	}

	public float getWidth() {
		return width;
	}

	@Override
	public boolean accept(Visitor visitor) {
		// Only direct children are visited. A VisitAbort thrown by any visit ends the loop, and
		// accept returns false.
		try {
			for (Element e : children) {
				visitor.visit(e);
			}
			return true;
		} catch (VisitAbort e) {
			return false;
		}
		
	}

	@Override
	public Attributes getAttributes() {
		if (attributes == null) attributes = new Attributes();
		return attributes;
	}

	public boolean isResizable() {
		return resizable;
	}

	@Override
	public void setStyle(Style style) {
		this.style = style;
	}

	@Override
	public Style getStyle() {
		return style;
	}

	@Override
	public void setProperty(Style style, StyleProperty property) {
		if (properties == null) properties = new HashMap<>();
		properties.put(style, property);
	}

	@Override
	public StyleProperty getProperty(Style style) {
		if (properties != null) return properties.get(style);
		return null;
	}

	@Override
	public HashMap<Style, StyleProperty> getProperties() {
		return properties;
	}

	@Override
	public int getType() {
		return 0b01110;
	}

	@Override
	public boolean canHaveChildren() {
		return true;
	}

	@Override
	public boolean isSpecial() {
		return false;
	}

	@Override
	public List<ListMarker> getListMarkers() {
		// A new list is built on each call, so callers can modify it without affecting this node.
		ArrayList<ListMarker> markers = new ArrayList<>();
		for (Element child : children) {
			markers.addAll(child.getListMarkers());
		}
		return markers;
	}

	@Override
	public boolean isComposite() {
		return true;
	}
}
