/*
 * Declares a node that holds one current Style, an Attributes map and one StyleProperty per Style
 * key, read one at a time or as the whole map.
 */
package node;

import style.Style;
import style.StyleProperty;
import ui.layout.Attributes;

import java.util.HashMap;

/**
 * A layout node that carries a style, attributes and per-style properties.
 */
public interface StyledNode {
	public Attributes getAttributes();
	public void setStyle(Style style);
	public Style getStyle();
	public void setProperty(Style style, StyleProperty property);
	public StyleProperty getProperty(Style style);
	public boolean isSpecial();
	public HashMap<Style, StyleProperty> getProperties();
}
