package ui.layout;

/**
 * The style a list marker takes when none is given.
 */
public class DefaultStyle {
}
