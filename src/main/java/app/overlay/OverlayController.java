/*
 * Holds one layout and asks it to lay itself out again whenever update() is called.
 */
package app.overlay;

/**
 * Controls one ad overlay: update() lays its OverlayAdLayout out again.
 */
public final class OverlayController {
    public final OverlayAdLayout layout;

    public OverlayController(OverlayAdLayout layout) {
        this.layout = layout;
    }

    public void update() {
        layout.requestLayout();
    }
}
