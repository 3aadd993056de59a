/*
 * Draws text on an MIDP Graphics either with a device Font or glyph by glyph from a large and a
 * small bitmap font sheet, and measures strings the same two ways. Each sheet has parallel arrays
 * of glyph position, width and character code that share one index, so a character is drawn by
 * finding its code and cutting that region from the sheet. The wrapping methods set shared cursor
 * fields, then call nextLine while hasMoreLines is true, and nextLine breaks at spaces or newlines
 * using small-sheet widths. drawWrappedTextClipped shifts lines by scrollOffset, which scrollUp
 * and scrollDown move in 8 px steps and two static flags report.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class ProportionalFontRenderer {

    /**
     * Large glyph widths; entry i belongs to spriteCharCodes[i], and the large width, X and Y
     * arrays each have 91 entries to match it.
     */
    private static int[] largeGlyphWidths = {
        12, 15, 20, 18, 28, 20, 10, 14, 14, 18,
        20, 11, 13, 11, 17, 18, 18, 18, 18, 18,
        18, 18, 18, 18, 18, 12, 12, 20, 20, 20,
        16, 22, 19, 18, 18, 20, 17, 16, 19, 20,
        14, 15, 19, 16, 22, 20, 20, 18, 20, 19,
        18, 17, 19, 19, 25, 19, 18, 17, 14, 17,
        14, 20, 18, 18, 17, 17, 15, 17, 17, 12,
        17, 18, 11, 12, 17, 11, 24, 18, 17, 17,
        17, 13, 15, 13, 18, 16, 23, 17, 16, 15,
        10};

    private static int[] largeGlyphX = {
        212, 31, 204, 55, 0, 224, 55, 91, 105, 127,
        144, 0, 174, 44, 119, 217, 235, 0, 18, 36,
        54, 145, 72, 90, 108, 224, 200, 0, 20, 40,
        186, 100, 159, 126, 144, 80, 136, 170, 216, 100,
        147, 16, 0, 202, 122, 60, 164, 19, 120, 235,
        37, 230, 197, 178, 28, 140, 73, 0, 119, 17,
        133, 184, 91, 109, 51, 68, 46, 85, 196, 236,
        34, 163, 11, 244, 213, 22, 53, 181, 162, 102,
        179, 187, 61, 161, 199, 234, 77, 153, 0, 76,
        65};

    private static int[] largeGlyphY = {
        135, 135, 0, 54, 0, 0, 162, 135, 135, 54,
        0, 162, 135, 162, 108, 54, 54, 81, 81, 81,
        81, 54, 81, 81, 81, 135, 135, 27, 27, 27,
        108, 0, 27, 81, 81, 27, 108, 108, 27, 27,
        135, 135, 54, 108, 0, 27, 0, 54, 27, 27,
        54, 81, 27, 27, 0, 27, 54, 108, 135, 108,
        135, 0, 54, 54, 108, 108, 135, 108, 81, 135,
        108, 54, 162, 0, 81, 162, 0, 54, 81, 108,
        81, 135, 135, 135, 54, 108, 0, 108, 135, 135,
        162};

    /**
     * Small glyph widths, used both to cut the glyph and to advance the pen; entry i belongs to
     * smallCharCodes[i]. Example: '!' (33) is entry 0, 6 px wide.
     */
    private static int[] smallGlyphWidths = {
        6, 8, 12, 10, 18, 12, 5, 8, 8, 10,
        12, 5, 7, 5, 10, 10, 10, 10, 10, 10,
        10, 10, 10, 10, 10, 6, 6, 12, 12, 12,
        9, 14, 11, 11, 11, 11, 10, 9, 11, 11,
        8, 8, 11, 9, 13, 11, 12, 10, 12, 11,
        10, 10, 11, 11, 16, 11, 12, 10, 8, 10,
        8, 12, 10, 10, 9, 10, 8, 10, 9, 6,
        10, 10, 4, 6, 9, 4, 14, 10, 10, 10,
        10, 7, 8, 6, 10, 9, 14, 9, 9, 8,
        10, 8, 10, 12};

    private static int[] smallGlyphX = {
        209, 80, 136, 121, 0, 162, 237, 125, 89, 209,
        110, 243, 187, 249, 155, 166, 177, 188, 199, 210,
        221, 232, 22, 243, 0, 230, 195, 149, 175, 214,
        50, 36, 36, 48, 60, 72, 11, 20, 96, 108,
        134, 98, 0, 10, 96, 132, 240, 144, 227, 24,
        132, 33, 120, 84, 19, 12, 201, 44, 107, 55,
        116, 188, 66, 77, 30, 88, 152, 99, 242, 223,
        187, 110, 5, 216, 0, 0, 66, 143, 154, 165,
        176, 179, 170, 202, 198, 40, 81, 60, 70, 143,
        220, 161, 231, 123,};

    private static int[] smallGlyphY = {
        54, 54, 0 ,36 ,0 ,0, 54, 54, 54, 36,
        0, 54, 54, 54, 18, 18 ,18,18,18,18,
        18,18,36,18,36,54,54,0,0,0,
        54,0,18,18,18,18,36,54,18,18,
        54,54,18,54,0,18,0,18,0,18,
        36,36,18,18,0,18,0,36,54,36,
        54,0,36,36,54,36,54,36,36,54,
        36,36,72,54,54,72,0,36,36,36,
        36,54,54,54,36,54,0,54,54,54,
        36,54,36,0};

    private int largeGlyphHeight = 27;
    private int smallGlyphHeight = 17;

    /**
     * Codes 33 to 126 in order, so a character's entry is its code minus 33; space (32) is absent
     * and handled separately.
     */
    private static int[] smallCharCodes = {
        33,34,35,36,37,38,39,40,41,42,
        43,44,45,46,47,48,49,50,51,52,
        53,54,55,56,57,58,59,60,61,62,
        63,64,65,66,67,68,69,70,71,72,
        73,74,75,76,77,78,79,80,81,82,
        83,84,85,86,87,88,89,90,91,92,
        93,94,95,96,97,98,99,100,101,102,
        103,104,105,106,107,108,109,110,111,112,
        113,114,115,116,117,118,119,120,121,122,
        123,124,125,126};

    /**
     * Codes 33 to 122, then 146; codes 123 to 126 have no large glyph and are skipped without
     * moving the pen.
     */
    private static int[] spriteCharCodes = {
        33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,
        53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,
        73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,91,92,
        93,94,95,96,97,98,99,100,101,102,103,104,105,106,107,108,109,110,111,112,
        113,114,115,116,117,118,119,120,121,122,146};

    /**
     * Subtracted from each large glyph's advance, so neighbours overlap by 3 px; GetStringWidth
     * mode 1 subtracts it too.
     */
    private static int largeGlyphKerning = 3;

    private Font font;
    private String text;

    /**
     * Added to every line's y in drawWrappedTextClipped; it starts at 0 and holds 0 or a negative
     * multiple of 8.
     */
    private int scrollOffset;
    private int clipHeight = 0;

    private int lineWidth;
    private int textLength;
    private int charIndex;
    private int lineStart;
    /**
     * Incremented when nextLine skips a separator after a line, and reset only by
     * drawWrappedTextClipped; scrollDown counts wrappedLines + 1 lines.
     */
    private int wrappedLines = 0;
    /**
     * Static, so every instance reads and writes the same two flags.
     */
    static boolean can_Scroll_Up = false;
    static boolean can_Scroll_Down = true;

    /**
     * Draws one line per nextLine call and returns the y just below the last line; an empty string
     * draws nothing and returns yPos. Breaks are chosen with small-sheet widths, not with fontx.
     */
    public final int drawWrappedText(Graphics g, String string, int xPos,
            int yPos, int lineW, Font fontx, int lineCount) {
        font = fontx;
        text = string;
        textLength = string.length();
        lineWidth = lineW;
        charIndex = 0;
        lineStart = 0;
        int lineHeight = font.getHeight() + 1;
        g.setFont(font);

        // draw line by line until the text is used up
        while (this.hasMoreLines()) {
            String line = this.nextLine();
            g.drawString(line.trim(), xPos, yPos, Graphics.LEFT | Graphics.TOP);
            yPos += lineHeight;
        }
        return yPos;
    }

/*
  Draws text char by char from the large font sprite sheet
 */
    public final void drawLargeFontText(Graphics g, String drawStr, int x1, int y1) {
        // Each glyph advances the pen by its width minus largeGlyphKerning, so in "AB" from x1 =
        // 0, 'A' (width 19) is drawn at 0 and 'B' at 16.
        int xPos = x1;

        for (int loop = 0; loop < drawStr.length(); loop++) {
            if (drawStr.charAt(loop) == ' ') {
                // Space has no glyph, so it only moves the pen 9 px, as GetStringWidth mode 1
                // counts it.
                xPos += 9;
            }
            for (int i = 0; i < spriteCharCodes.length; i++) {
                if (spriteCharCodes[i] == drawStr.charAt(loop)) {
                    g.drawRegion(SpriteSheets.largeFontImage, largeGlyphX[i],
                            largeGlyphY[i], largeGlyphWidths[i],
                            largeGlyphHeight, Sprite.TRANS_NONE, xPos, y1, 0);
                    xPos += largeGlyphWidths[i]-largeGlyphKerning;

                    break;
                }
            }
        }
    }


/*
        custom proportional font
 */

    public final void drawSmallFontText(Graphics g, String drawStr, int x1, int y1) {
        // As drawLargeFontText but from the small sheet and without kerning, so "ab" from x1 = 0
        // places 'b' at 9.
        int xPos = x1;

        for (int loop = 0; loop < drawStr.length(); loop++) {
            // A space advances 6 px, as GetStringWidth mode 0 counts it.
            if (drawStr.charAt(loop) == ' ') {
                xPos += 6;
            }
            for (int i = 0; i < smallCharCodes.length; i++) {

                if (smallCharCodes[i] == drawStr.charAt(loop)) {
                    g.drawRegion(SpriteSheets.smallFontImage, smallGlyphX[i],
                            smallGlyphY[i], smallGlyphWidths[i],
                            smallGlyphHeight, Sprite.TRANS_NONE, xPos, y1, 0);
                    xPos += smallGlyphWidths[i];

                    break;
                }
            }
        }
    }

/*
    find width of custom proportional font
 */
    public static int GetStringWidth(String str, int mode) {
        // Mode 0 measures as drawSmallFontText draws, mode 1 as drawLargeFontText draws, and
        // characters missing from a table add nothing. Example in mode 0: "a b" is 9 + 6 + 10 =
        // 25.
        int ss = 0;
        switch (mode) {
            case 0:
                for (int loop = 0; loop < str.length(); loop++) {
                    if (str.charAt(loop) == ' ') {
                        ss += 6;
                    }
                    for (int k = 0; k < smallCharCodes.length; k++) {
                        if (smallCharCodes[k] == str.charAt(loop)) {
                            ss += smallGlyphWidths[k];
                            break;
                        }
                    }
                }
                return ss;

            case 1:
                for (int loop = 0; loop < str.length(); loop++) {
                    if (str.charAt(loop) == ' ') {
                        ss += 9;
                    }

                    for (int f = 0; f < spriteCharCodes.length; f++) {
                        if (spriteCharCodes[f] == str.charAt(loop)) {
                            ss += largeGlyphWidths[f]-largeGlyphKerning;
                            break;
                        }
                    }
                }
                return ss;
        }
        return 0;
    }

/*
      Draw Text with scrolling
 */
    public final int drawWrappedTextClipped(Graphics g, String string,
            int xPos, int yPos, int lineMaxWidth, Font f,
            int clipMaxW, int clipMaxH, int regionW, int regionH, int lineCount) {
        // clipMaxW clipMaxH = clip size, regionW regionH = full clip restored afterwards

        clipHeight = clipMaxH;
        // Set before drawing, so lines shifted by scrollOffset outside the box are cut off.
        g.setClip(xPos, yPos, clipMaxW, clipMaxH); //drawing region
        font = f;
        text = string;
        textLength = string.length();
        lineWidth = lineMaxWidth;
        charIndex = 0;
        lineStart = 0;
        int lineHeight = font.getHeight() + 1;
        g.setFont(font);
        wrappedLines = 0;

        while (this.hasMoreLines()) {
            String line = this.nextLine();
            // Drawn from the small sheet at yPos + scrollOffset but pitched by f's height; the
            // returned yPos is unshifted.
            drawSmallFontText(g, line.trim(), xPos, yPos + scrollOffset);
             yPos += lineHeight;

        }
        g.setClip(0, 0, regionW, regionH);// restore the full clip

        return yPos;

    }


    /**
     * True while some of the text is not yet taken into a line.
     */
    private boolean hasMoreLines() {
        if (charIndex < textLength) {
            return true;
        }
        return false;
    }

    /**
     * Returns text from lineStart to charIndex, then skips one separator. Example, lineWidth 50
     * and "ab cd ef" (a 9, b 10, c 8, d 10, e 9, f 6, space 6): "ab cd" is 43 and "ab cd ef" 64
     * overflows, so the break falls at index 5 and "ab cd" is returned.
     */
    private String nextLine() {
        int length = text.length();
        int midIdx = this.findBreak(charIndex);
        int minIdx = -1;
        int lw = GetStringWidth(text.substring(charIndex, midIdx), 0);

        // extend the line word by word while it still fits
        while (midIdx < textLength && lw <= lineWidth) {
            if (text.charAt(midIdx) == ' ') {
                minIdx = midIdx;
            } else if (text.charAt(midIdx) == '\n') {
                minIdx = midIdx;
                break;
            }
            midIdx++;
            if (midIdx < textLength) {
                midIdx = this.findBreak(midIdx);
                lw = GetStringWidth(text.substring(charIndex, midIdx), 0);
            }
        }
        if (midIdx == textLength && lw <= lineWidth) {
            charIndex = midIdx;
        } else if (minIdx == charIndex) {
            // The line starts at a separator, as with two newlines in a row, so a one-character
            // line is taken; trimmed, it draws as a blank line.
            charIndex++;
        } else if (minIdx < charIndex) {
            // minIdx is still -1: the first word alone is wider than lineWidth, so it becomes its
            // own overflowing line.
            charIndex = midIdx;
        } else {
            charIndex = minIdx;
        }
        if (lineStart < length && charIndex <= length) {
            String r = text.substring(lineStart, charIndex);
            lineStart = charIndex;
            // Skips one space or newline unless it is the text's last character, so the next line
            // does not begin with it; only this skip counts in wrappedLines.
            if (text.length() - 1 > lineStart && (text.charAt(lineStart) == '\n' || text.charAt(lineStart) == ' ')) {
                charIndex++;
                lineStart++;
                ++wrappedLines;
            }
            return r;
        } else {
            return null;
        }
    }


    /*
        Finds the width of given string
     */
    public static int GetStringWidth(String str) {
        return Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE).stringWidth(str);
    }

    // index of the next space or newline from the given position, or the text length
    private int findBreak(int from) {
        // A separator not found counts as textLength so the nearer one wins; if from is itself a
        // separator, from is returned.
        int firstSpace = this.text.indexOf(' ', from);
        int newLine = this.text.indexOf('\n', from);
        if (firstSpace == -1) {
            firstSpace = this.textLength;
        }
        if (newLine == -1) {
            newLine = this.textLength;
        }
        if (firstSpace < newLine) {
            return firstSpace;
        }
        return newLine;
    }

    /**
     * Each call moves the text 8 px back down until scrollOffset reaches 0, where only
     * can_Scroll_Up is cleared.
     */
    public final void scrollUp(int m) {

        can_Scroll_Down = true;

        if (scrollOffset != 0) {
            scrollOffset = scrollOffset + 8;
            can_Scroll_Up = true;
            return;
        }
        can_Scroll_Up = false;
    }

    final void scrollDown(int m) {

        can_Scroll_Up = true;
        // Estimated height is (wrappedLines + 1) * 17 + 4 * wrappedLines; scrolling continues
        // while it is at least clipHeight and exceeds clipHeight + 4 by at least -scrollOffset.
        // Example: 5 wrapped lines give 122; with clipHeight 100 the margin is 18, so offsets 0,
        // -8 and -16 pass and scrolling stops at -24.
        m = ((((wrappedLines + 1) * smallGlyphHeight) + (4 * wrappedLines) >= clipHeight && (((wrappedLines + 1) * smallGlyphHeight) + (4 * wrappedLines)) - clipHeight - 4 >= (-1) * scrollOffset) ? 1 : 0);
        if (m == 1) {
            scrollOffset = scrollOffset - 8;

            can_Scroll_Down = true;
        } else {
            can_Scroll_Down = false;
        }
    }

    final void reset() {

        can_Scroll_Down = true;

        can_Scroll_Up = false;
        scrollOffset = 0;
    }
}
