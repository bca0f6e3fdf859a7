/*
 * Draws the launched MainActivity's whole window into a bitmap of the same size and writes it out
 * as a PNG file, asserting nothing.
 */
package com.sharecodepoint.docscannerpoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start in its host here (not part of the test run): starts the launcher activity under
 * Robolectric and writes a picture of its first screen to target/main.png.
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // createBitmap rejects a zero width or height, so this depends on setupActivity having
        // laid out the window; native graphics mode is what makes the drawing produce real pixels.
        View screen = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality value has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
