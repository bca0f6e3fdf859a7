package ui.layout;

import java.util.HashMap;

/**
 * A node's attributes by name.
 */
public class Attributes extends HashMap<String, String> {
}
