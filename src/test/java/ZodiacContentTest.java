/*
 * Checks that loadTextData fills the store from the shipped resource, and that getText matches
 * only whole keys at line starts.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZodiacContentTest {

    @Test
    public void loadTextDataFillsTheStoreFromTheShippedText() throws Exception {
        new ZodiacContent().loadTextData();
        assertEquals("Capricorn Horoscope\nMoney, love and health for every month of the year.",
                HoroscopeStore.aboutText);
        assertEquals("Earth is your element. It makes you practical, patient and steady.",
                HoroscopeStore.elementText);
        assertEquals("Review your spending. Cut what you do not need.", HoroscopeStore.moneySeptember);
        assertEquals("Enjoy the feasts, in moderation.", HoroscopeStore.healthDecember);
    }

    @Test
    public void getTextMatchesWholeKeysAtLineStartsOnly() {
        TextDataReader reader = new TextDataReader();
        // "@aboutMore" does not match about because the mark ends in a newline, and "x@disclaimer"
        // starts no entry, so it stays inside aboutMore's text.
        reader.content = "@about\nA\nB\n@aboutMore\nC\nx@disclaimer\nD\n";
        assertEquals("A\nB", reader.getText("about"));
        assertEquals("C\nx@disclaimer\nD", reader.getText("aboutMore"));
        // A missing key gives an empty text.
        assertEquals("", reader.getText("disclaimer"));
        assertEquals("", reader.getText("Capricorn_sign"));
    }
}
