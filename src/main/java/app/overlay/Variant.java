package app.overlay;

/**
 * Selects the second action of a TaskRunnable constructor for the same target type.
 */
public final class Variant {
}
