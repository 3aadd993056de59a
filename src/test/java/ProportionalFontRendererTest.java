/*
 * Checks the renderer by comparing the exact calls that RecordingGraphics records: sheet regions
 * and positions for glyphs, strings for wrapped device-font text, and clip changes for scrolling.
 * The app is started headless once for the class so the sheets are loaded and Font works.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProportionalFontRendererTest {
    private final ProportionalFontRenderer renderer = new ProportionalFontRenderer();
    private final RecordingGraphics g = new RecordingGraphics();

    @BeforeClass
    public static void startApp() throws InterruptedException {
        RecordingGraphics.startApp();
    }

    @Test
    public void largeFontDrawsGlyphsSkipsUnknownAndAgreesWithItsWidth() {
        // Only three of the five chars produce a draw, and the last one lands where GetStringWidth
        // of the first four says it should, so drawing and measuring must advance alike.
        renderer.drawLargeFontText(g, "A {b!", 10, 5);
        assertEquals(Arrays.asList("large 159,27,19,27 at 10,5", "large 68,108,17,27 at 35,5",
                "large 212,135,12,27 at " + (10 + ProportionalFontRenderer.GetStringWidth("A {b", 1)) + ",5"), g.calls);
    }

    @Test
    public void smallFontDrawsGlyphsAndAgreesWithItsWidth() {
        // The small sheet draws four glyphs; x goes 10, 27, 37, following each glyph's advance.
        renderer.drawSmallFontText(g, "A {b!", 10, 5);
        assertEquals(Arrays.asList("small 36,18,11,17 at 10,5", "small 220,36,10,17 at 27,5",
                "small 88,36,10,17 at 37,5", "small 209,54,6,17 at "
                + (10 + ProportionalFontRenderer.GetStringWidth("A {b", 0)) + ",5"), g.calls);
    }

    @Test
    public void drawWrappedTextBreaksAtSpacesAndNewlinesAndKeepsTheLastChar() {
        Font font = Font.getDefaultFont();
        int step = font.getHeight() + 1;
        int y = renderer.drawWrappedText(g, "Hello\nI am a", 4, 20, 40, font, 0);
        assertEquals(Arrays.asList("text Hello at 4,20", "text I am at 4," + (20 + step),
                "text a at 4," + (20 + 2 * step)), g.calls);
        assertEquals(20 + 3 * step, y);
    }

    @Test
    public void clippedTextScrollsWithinItsHeight() {
        // one word a line: 4 lines, 80 px of text in a 60 px box
        assertEquals("at 4,30", firstGlyphAt());
        assertEquals("clip 4,30,100,60", g.calls.get(0));
        assertEquals("small 30,54,9,17 at 4,30", g.calls.get(1));
        assertEquals("clip 0,0,176,176", g.calls.get(g.calls.size() - 1));

        // Each down step moves the text up 8 px, so three steps take it from y 30 to 6.
        for (int step = 1; step <= 3; step++) {
            renderer.scrollDown(0);
            assertTrue(ProportionalFontRenderer.can_Scroll_Down);
            assertEquals("at 4," + (30 - 8 * step), firstGlyphAt());
        }
        // A fourth step leaves it at 6 and clears can_Scroll_Down.
        renderer.scrollDown(0);
        assertFalse(ProportionalFontRenderer.can_Scroll_Down);
        assertEquals("at 4,6", firstGlyphAt());

        for (int step = 1; step <= 3; step++) {
            renderer.scrollUp(0);
        }
        assertEquals("at 4,30", firstGlyphAt());
        assertTrue(ProportionalFontRenderer.can_Scroll_Up);
        // Back at the top, one more up clears can_Scroll_Up while down stays possible.
        renderer.scrollUp(0);
        assertFalse(ProportionalFontRenderer.can_Scroll_Up);
        assertTrue(ProportionalFontRenderer.can_Scroll_Down);

        renderer.scrollDown(0);
        renderer.reset();
        assertEquals("at 4,30", firstGlyphAt());
        assertFalse(ProportionalFontRenderer.can_Scroll_Up);
        assertTrue(ProportionalFontRenderer.can_Scroll_Down);
    }

    private String firstGlyphAt() {
        g.calls.clear();
        // Width 20 gives one word a line in a 100 by 60 box at (4, 30); index 1 is the first
        // glyph, right after the clip.
        renderer.drawWrappedTextClipped(g, "aa bb cc dd", 4, 30, 20, Font.getDefaultFont(), 100, 60, 176, 176, 0);
        String first = g.calls.get(1);
        return first.substring(first.indexOf("at "));
    }
}
