package ui.layout;

/**
 * Thrown by a Visitor to stop a visit.
 */
public class VisitAbort extends Exception {
}
