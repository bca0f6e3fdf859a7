/*
 * A childless element with a mutable width and its own marker list, which is handed out directly
 * so callers change it in place. accept reports whether the visitor finished, turning a thrown
 * VisitAbort into false.
 */
package ui.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * An element without children: it has a width and its own list markers.
 */
public class Leaf implements Element {
	public float width;
	public ArrayList<ListMarker> markers = new ArrayList<>();

	@Override
	public boolean accept(Visitor visitor) {
		try {
			visitor.visit(this);
			return true;
		} catch (VisitAbort e) {
			return false;
		}
	}

	@Override
	public int getType() {
		return 0b00001;
	}

	@Override
	public boolean canHaveChildren() {
		return false;
	}

	@Override
	public boolean isSpecial() {
		return false;
	}

	@Override
	public List<ListMarker> getListMarkers() {
		return markers;
	}

	@Override
	public boolean isComposite() {
		return false;
	}
}
