/**
 * Holds every horoscope text after ZodiacContent.loadTextData has read them.
 */
public final class HoroscopeStore {
    /**
     * ZodiacCanvas copies these fields into its page list when it is built, so they must be set
     * before then; disclaimerText and aboutText become its first two pages.
     */
    static String aboutText, disclaimerText;

    static String signText, elementText, natureText, compatibilityText;
    static String capricornText1, capricornText2, capricornText3;

    /**
     * Each month gives three pages in ZodiacCanvas, in the order money, love, health.
     */
    static String moneyJanuary, moneyFebruary, moneyMarch, moneyApril, moneyMay, moneyJune,
            moneyJuly, moneyAugust, moneySeptember, moneyOctober, moneyNovember, moneyDecember;

    static String loveJanuary, loveFebruary, loveMarch, loveApril, loveMay, loveJune,
            loveJuly, loveAugust, loveSeptember, loveOctober, loveNovember, loveDecember;

    static String healthJanuary, healthFebruary, healthMarch, healthApril, healthMay, healthJune,
            healthJuly, healthAugust, healthSeptember, healthOctober, healthNovember, healthDecember;
}
