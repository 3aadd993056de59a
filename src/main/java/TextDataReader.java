/**
 * Looks up entries in the text resource. Each entry starts with a line "@key"; its text is every
 * line after that one up to the next entry, so it may hold line breaks.
 */
public final class TextDataReader {
    String content;

    /**
     * Returns the text of the key's entry, or an empty text when the resource has no such entry.
     */
    public String getText(String key) {
        // The trailing newline keeps the key whole, so "about" never matches the "@aboutMore"
        // line.
        String mark = "@" + key + "\n";
        int start = content.indexOf(mark);
        // a match must begin a line
        while (start > 0 && content.charAt(start - 1) != '\n') {
            start = content.indexOf(mark, start + 1);
        }
        if (start < 0) {
            return "";
        }
        start += mark.length();
        // Only a "@" that begins a line ends the entry. A "@" inside a line stays part of the
        // text.
        int end = content.indexOf("\n@", start);
        if (end < 0) {
            end = content.length();
        }
        return content.substring(start, end).trim();
    }
}
