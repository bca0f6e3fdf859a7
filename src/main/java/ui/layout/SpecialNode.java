package ui.layout;

/**
 * Marks the element nodes that are special (ElementNode.isSpecial).
 */
public interface SpecialNode {
}
