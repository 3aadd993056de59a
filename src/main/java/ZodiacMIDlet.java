/*
 * Starts the app: on the first startApp it loads the texts and font sheets, then builds and shows
 * the canvas; later calls only show the same canvas again.
 */
import java.io.IOException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The start: loads the texts and the font sheets once and shows the horoscope pages.
 */
public final class ZodiacMIDlet extends MIDlet {
    private ZodiacCanvas canvas;

    protected void startApp() throws MIDletStateChangeException {
        if (canvas == null) {
            try {
                // Loading comes before the canvas, which copies the loaded texts when it is built.
                new ZodiacContent().loadTextData();
                SpriteSheets.load();
            } catch (IOException e) {
                throw new MIDletStateChangeException(e.toString());
            }
            canvas = new ZodiacCanvas();
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
