import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Records what is drawn, one line per call.
 */
class RecordingGraphics extends Graphics {
    final List<String> calls = new ArrayList<String>();

    /**
     * Starts the app once in MicroEmulator with no window, as the host does; this also loads the
     * font sheets and sets up the device that Font needs.
     */
    static Display startApp() throws InterruptedException {
        // The headless emulator starts only on the first call. Later test classes reuse the
        // running MIDlet.
        if (MIDletBridge.getCurrentMIDlet() == null) {
            Headless.main(new String[] {"--usesystemclassloader", "ZodiacMIDlet"});
        }
        Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
        // The canvas is set only after the texts and sheets are loaded, so waiting for it means
        // tests can draw.
        while (display.getCurrent() == null) {
            Thread.sleep(10);
        }
        return display;
    }

    public void drawRegion(Image src, int xSrc, int ySrc, int w, int h, int transform, int x, int y,
            int anchor) {
        // Sheets are told apart by identity, so only the images SpriteSheets loaded are named.
        String sheet = src == SpriteSheets.largeFontImage ? "large" : src == SpriteSheets.smallFontImage ? "small" : "?";
        calls.add(sheet + " " + xSrc + "," + ySrc + "," + w + "," + h + " at " + x + "," + y);
    }

    public void drawString(String s, int x, int y, int anchor) {
        calls.add("text " + s + " at " + x + "," + y);
    }

    public void setClip(int x, int y, int w, int h) {
        calls.add("clip " + x + "," + y + "," + w + "," + h);
    }

    /**
     * Font, color and fill calls record nothing, so the lists hold only text, glyphs and clips.
     */
    public void setFont(Font font) {
    }

    public void setColor(int rgb) {
    }

    public void fillRect(int x, int y, int w, int h) {
    }
}
