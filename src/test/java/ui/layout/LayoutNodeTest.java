/*
 * Unit tests for the layout tree. Each test builds small trees of Leaf and GroupNode values with
 * the two helpers below. They check width equalization, first and last leaf lookup, visiting with
 * an early abort, list-marker gathering, and how groups and element nodes expose their style,
 * properties and attributes.
 */
package ui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import style.Style;
import style.StyleProperty;

public class LayoutNodeTest {
    private static Leaf leaf(float width) {
        Leaf leaf = new Leaf();
        leaf.width = width;
        return leaf;
    }

    /**
     * Children keep the argument order. Calling it with no arguments gives an empty group, which
     * the first-leaf test uses.
     */
    private static GroupNode group(Element... children) {
        GroupNode group = new GroupNode();
        group.children.addAll(Arrays.asList(children));
        return group;
    }

    /** An element that is neither a Leaf nor a GroupNode. */
    private static final Element OTHER = (Element) Proxy.newProxyInstance(Element.class.getClassLoader(),
            new Class<?>[]{Element.class}, (proxy, method, args) -> null);

    @Test
    public void equalizeWidthsWidensDirectLeavesOnly() {
        Leaf a = leaf(2), b = leaf(5), nested = leaf(9);
        // Only the direct leaves 2 and 5 are equalized, so both become 5, the larger of the two.
        // The nested leaf 9 is left unchanged and does not count toward that maximum, or a and b
        // would have become 9.
        group(a, group(nested), b).equalizeWidths();
        assertEquals(5, a.width, 0);
        assertEquals(5, b.width, 0);
        assertEquals(9, nested.width, 0);
    }

    @Test
    public void firstAndLastLeafFollowNestedGroups() {
        Leaf first = leaf(1), last = leaf(2);
        // The root's first child is a group whose first child is a group holding first, so the
        // lookup must descend two levels. The last child, group(last), yields last.
        GroupNode root = group(group(group(first), leaf(3)), group(last));
        assertSame(first, root.getFirstLeaf());
        assertSame(last, root.getLastLeaf());
        assertNull(group().getFirstLeaf());
        // OTHER is a dynamic proxy whose every method returns null, so it is an Element that is
        // neither a Leaf nor a group. When it sits at the searched end, the lookup gives null
        // rather than skipping past it.
        assertNull(group(OTHER, first).getFirstLeaf());
        assertNull(group(last, OTHER).getLastLeaf());
    }

    @Test
    public void acceptStopsAtFirstAbort() {
        Leaf a = leaf(1), b = leaf(2), c = leaf(3);
        List<Element> visited = new ArrayList<>();
        // Throwing VisitAbort on b makes accept return false. The visit stops there, so c is never
        // reached.
        assertFalse(group(a, b, c).accept(e -> {
            visited.add(e);
            if (e == b) throw new VisitAbort();
        }));
        assertEquals(Arrays.asList(a, b), visited);
        // Without an abort, accept returns true. The method reference drops add's boolean result.
        assertTrue(group(a, c).accept(visited::add));
    }

    @Test
    public void listMarkersGatheredInChildOrder() {
        Leaf a = leaf(1), b = leaf(2);
        ListMarker first = new ListMarker("1. ", new DefaultStyle()), second = new ListMarker("- ", new DefaultStyle());
        a.markers.add(first);
        b.markers.add(second);
        // Markers come out in child order, including b's from inside the nested group.
        assertEquals(Arrays.asList(first, second), group(a, group(b)).getListMarkers());
    }

    @Test
    public void groupStyleAndProperties() {
        GroupNode group = group();
        // A new group has no properties (null). A property is found only under the exact style key
        // it was set with.
        assertEquals(Style.GROUP_DEFAULT, group.getStyle());
        assertNull(group.getProperties());
        assertNull(group.getProperty(Style.ELEMENT_DEFAULT));
        StyleProperty bold = new StyleProperty("bold");
        group.setProperty(Style.ELEMENT_DEFAULT, bold);
        assertSame(bold, group.getProperty(Style.ELEMENT_DEFAULT));
        assertNull(group.getProperty(Style.GROUP_DEFAULT));
        // The same attributes object is returned on every call.
        assertSame(group.getAttributes(), group.getAttributes());
    }

    /**
     * Implementing SpecialNode is enough to make isSpecial true, as the last assertion in the next
     * test checks.
     */
    static class SpecialElement extends ElementNode implements SpecialNode {
        SpecialElement() {
            super(null);
        }
    }

    @Test
    public void elementNodeStylePropertiesAndSpecial() {
        ElementNode node = new ElementNode(leaf(1));
        // Unlike a group, an element node defaults to ELEMENT_DEFAULT. Its property map is null
        // until the first setProperty, after which it holds one entry.
        assertEquals(Style.ELEMENT_DEFAULT, node.getStyle());
        assertNull(node.getProperties());
        StyleProperty italic = new StyleProperty("italic");
        node.setProperty(Style.GROUP_DEFAULT, italic);
        assertSame(italic, node.getProperty(Style.GROUP_DEFAULT));
        assertEquals(1, node.getProperties().size());
        // Attributes are a live map, so a put is seen by the next getAttributes call.
        node.getAttributes().put("id", "n1");
        assertEquals("n1", node.getAttributes().get("id"));
        assertFalse(node.isSpecial());
        assertTrue(new SpecialElement().isSpecial());
    }
}
