/*
 * Stores a node's style, plus an attribute set and a per-style property map that are both created
 * on first use. The Leaf passed to the constructor is not kept.
 */
package ui.layout;

import node.StyledNode;
import style.Style;
import style.StyleProperty;

import java.util.HashMap;

public class ElementNode implements StyledNode {
	public Style style = Style.ELEMENT_DEFAULT;
	public Attributes attributes = null;
	public HashMap<Style, StyleProperty> properties = null;

	public ElementNode(Leaf parent) {
	
	}
	
	@Override
	public Attributes getAttributes() {
		// Attributes are created on first request, so every later call returns that same instance.
		if (attributes == null) attributes = new Attributes();
		return attributes;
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
		// Until the first setProperty call the map stays null: getProperty returns null for every
		// key, and getProperties returns null.
		if (properties == null) properties = new HashMap<>();
		properties.put(style, property);
	}

	@Override
	public StyleProperty getProperty(Style style) {
		if (properties != null) return properties.get(style);
		return null;
	}

	@Override
	public boolean isSpecial() {
		// True only when this object is a SpecialNode subclass.
		if (this instanceof SpecialNode) return true;
		return false;
	}

	@Override
	public HashMap<Style, StyleProperty> getProperties() {
		return properties;
	}

}
