/*
 * Drives the running app through its canvas: each step posts a key press and a paint to the
 * display's event thread, waits, and returns what was drawn. The app and its page persist between
 * tests, so each test first returns to page 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Before;
import org.junit.Test;

public class ZodiacMIDletTest {
    private Display display;
    private ZodiacCanvas canvas;

    @Before
    public void startAtTheFirstPage() throws InterruptedException {
        display = RecordingGraphics.startApp();
        canvas = (ZodiacCanvas) display.getCurrent();
        // 45 LEFT presses are enough to get from the last page, 44, back to 0.
        for (int i = 0; i < 45; i++) {
            pressAndPaint(Canvas.LEFT);
        }
    }

    @Test
    public void theStartShowsTheDisclaimerAndRightTurnsToAbout() throws InterruptedException {
        List<String> calls = pressAndPaint(0);
        assertTrue(calls.get(0), calls.get(0).startsWith("text Disclaimer at "));
        assertTrue(calls.get(1), calls.get(1).startsWith("text These readings "));
        assertTrue(pressAndPaint(Canvas.RIGHT).get(0).startsWith("text About at "));
    }

    @Test
    public void rightReachesEveryPageAndDownScrollsALongText() throws InterruptedException {
        // 45 distinct drawings show that every page draws something different.
        Set<List<String>> pages = new HashSet<List<String>>();
        List<String> page = pressAndPaint(0);
        for (int i = 1; i < 45; i++) {
            pages.add(page);
            page = pressAndPaint(Canvas.RIGHT);
            if (i == 11) {
                // January's health text is longer than its box
                String first = page.get(page.indexOf("clip 4,32,168,124") + 1);
                List<String> scrolled = pressAndPaint(Canvas.DOWN);
                // One DOWN moves that glyph from y 32 to 24.
                assertEquals(first.replace(",32", ",24"), scrolled.get(scrolled.indexOf("clip 4,32,168,124") + 1));
                pressAndPaint(Canvas.UP);
            }
        }
        pages.add(page);
        assertEquals(45, pages.size());
        // RIGHT on the last page draws the same page again.
        assertEquals(page, pressAndPaint(Canvas.RIGHT));
    }

    /**
     * Presses the key of a game action (none for 0) and paints, in the host's event thread.
     */
    private List<String> pressAndPaint(final int gameAction) throws InterruptedException {
        final RecordingGraphics g = new RecordingGraphics();
        final CountDownLatch done = new CountDownLatch(1);
        // callSerially runs the press and paint on the event thread, and the latch holds the
        // caller until they finish.
        display.callSerially(new Runnable() {
            public void run() {
                if (gameAction != 0) {
                    canvas.keyPressed(canvas.getKeyCode(gameAction));
                }
                canvas.paint(g);
                done.countDown();
            }
        });
        done.await();
        return g.calls;
    }
}
