/*
 * Two style keys, used both as a node's current style and as keys of its property map.
 */
package style;

/**
 * The style keys of layout nodes; they also key a node's properties.
 */
public enum Style {
	ELEMENT_DEFAULT,
	GROUP_DEFAULT
}
