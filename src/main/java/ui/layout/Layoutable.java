/*
 * An element that reports whether it is a container and can lay itself out.
 */
package ui.layout;

public interface Layoutable extends Element {
	public boolean isContainer();
	public void layout();
}
