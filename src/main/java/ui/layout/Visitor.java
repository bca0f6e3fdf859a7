/*
 * One callback per element; Leaf.accept turns a VisitAbort thrown here into a false return.
 */
package ui.layout;

public interface Visitor {
	/** Throws VisitAbort to stop the visit. */
	public void visit(Element element) throws VisitAbort;
}
