/*
 * Pages through 45 horoscope texts: nine fixed ones, then money, love and health for each of the
 * twelve months. paint derives the heading from the page index. It draws the first two pages
 * unclipped in a device font, and the rest with a sprite-font heading, a clipped, scrollable body
 * and scroll arrows. keyPressed either moves the page, resetting the renderer's scroll, or scrolls
 * the current text, and it repaints after every key.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shows the horoscope one text a page. LEFT and RIGHT turn the pages, UP and DOWN scroll a text
 * that is longer than its box.
 */
public final class ZodiacCanvas extends Canvas {
    private static String[] headings = {"Disclaimer", "About", "Sign", "Element", "Nature",
        "Compatibility", "Capricorn 1", "Capricorn 2", "Capricorn 3"};
    private static String[] topics = {"Money", "Love", "Health"};
    private static String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug",
        "Sep", "Oct", "Nov", "Dec"};

    /**
     * Holds the store's strings as they are when the canvas is built, so the store must be filled
     * first; index i is page i, and headings and topics must follow this same order.
     */
    private String[] texts = {HoroscopeStore.disclaimerText, HoroscopeStore.aboutText,
        HoroscopeStore.signText, HoroscopeStore.elementText, HoroscopeStore.natureText,
        HoroscopeStore.compatibilityText, HoroscopeStore.capricornText1,
        HoroscopeStore.capricornText2, HoroscopeStore.capricornText3,
        HoroscopeStore.moneyJanuary, HoroscopeStore.loveJanuary, HoroscopeStore.healthJanuary,
        HoroscopeStore.moneyFebruary, HoroscopeStore.loveFebruary, HoroscopeStore.healthFebruary,
        HoroscopeStore.moneyMarch, HoroscopeStore.loveMarch, HoroscopeStore.healthMarch,
        HoroscopeStore.moneyApril, HoroscopeStore.loveApril, HoroscopeStore.healthApril,
        HoroscopeStore.moneyMay, HoroscopeStore.loveMay, HoroscopeStore.healthMay,
        HoroscopeStore.moneyJune, HoroscopeStore.loveJune, HoroscopeStore.healthJune,
        HoroscopeStore.moneyJuly, HoroscopeStore.loveJuly, HoroscopeStore.healthJuly,
        HoroscopeStore.moneyAugust, HoroscopeStore.loveAugust, HoroscopeStore.healthAugust,
        HoroscopeStore.moneySeptember, HoroscopeStore.loveSeptember, HoroscopeStore.healthSeptember,
        HoroscopeStore.moneyOctober, HoroscopeStore.loveOctober, HoroscopeStore.healthOctober,
        HoroscopeStore.moneyNovember, HoroscopeStore.loveNovember, HoroscopeStore.healthNovember,
        HoroscopeStore.moneyDecember, HoroscopeStore.loveDecember, HoroscopeStore.healthDecember};

    private ProportionalFontRenderer renderer = new ProportionalFontRenderer();
    private Font largeFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    private Font mediumFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    private int page = 0;

    protected void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        g.setColor(0x101830);
        g.fillRect(0, 0, w, h);
        String heading;
        if (page < headings.length) {
            heading = headings[page];
        } else {
            // For page 20: 20 - 9 = 11, so the topic is 11 % 3 = 2 (Health) and the month is 11 /
            // 3 = 3 (Apr), giving "Health Apr", which matches texts[20].
            heading = topics[(page - headings.length) % 3] + " " + months[(page - headings.length) / 3];
        }

        if (page < 2) {
            // the disclaimer and about pages use the device font
            g.setColor(0xffffff);
            g.setFont(largeFont);
            g.drawString(heading, (w - ProportionalFontRenderer.GetStringWidth(heading)) / 2, 4,
                    Graphics.LEFT | Graphics.TOP);
            renderer.drawWrappedText(g, texts[page], 4, largeFont.getHeight() + 10, w - 8, mediumFont, 0);
            return;
        }
        renderer.drawLargeFontText(g, heading, (w - ProportionalFontRenderer.GetStringWidth(heading, 1)) / 2, 2);
        // The body box starts at (4, 32) and is w - 8 by h - 52, which is 168 by 124 on a 176 by
        // 176 screen; the last size passed is the full screen clip, and the strip below the box is
        // left for the arrows.
        renderer.drawWrappedTextClipped(g, texts[page], 4, 32, w - 8, largeFont, w - 8, h - 52, w, h, 0);
        if (ProportionalFontRenderer.can_Scroll_Up) {
            renderer.drawSmallFontText(g, "^", w / 2 - 12, h - 18);
        }
        if (ProportionalFontRenderer.can_Scroll_Down) {
            renderer.drawSmallFontText(g, "v", w / 2 + 4, h - 18);
        }
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == LEFT || action == RIGHT) {
            // Clamped to 0..44, so LEFT on the first page and RIGHT on the last leave the page
            // unchanged.
            page = Math.max(0, Math.min(texts.length - 1, action == LEFT ? page - 1 : page + 1));
            // A new page starts its text at the top.
            renderer.reset();
        } else if (action == UP) {
            renderer.scrollUp(0);
        } else if (action == DOWN) {
            renderer.scrollDown(0);
        }
        repaint();
    }
}
