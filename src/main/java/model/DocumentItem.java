/*
 * One row of the documents list table: just its display name.
 */
package model;

/**
 * A document as the list table holds it.
 */
public class DocumentItem {
    public final String name;

    public DocumentItem(String name) {
        this.name = name;
    }
}
