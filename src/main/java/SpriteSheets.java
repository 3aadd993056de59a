import java.io.IOException;
import javax.microedition.lcdui.Image;

/**
 * The two font sprite sheets that ProportionalFontRenderer draws its glyphs from.
 */
public final class SpriteSheets {
    static Image largeFontImage;
    static Image smallFontImage;

    /**
     * Loads both sheets from the jar; the start calls it once.
     */
    static void load() throws IOException {
        // Both are absolute jar paths. A missing sheet throws IOException, which stops the start.
        largeFontImage = Image.createImage("/largeFont.png");
        smallFontImage = Image.createImage("/smallFont.png");
    }
}
