/*
 * Loads the display texts for one sign from the bundled resource /textData.txt and copies them
 * into static fields of HoroscopeStore. loadTextData reads the whole resource into a string, hands
 * it to a TextDataReader as its content, then looks up each key held in this class's string fields
 * with getText and assigns the result to the matching HoroscopeStore field. The content must be
 * set before any lookup, and the reader is dropped after the lookups, so loadTextData can run only
 * once per instance.
 */
import java.io.IOException;
import java.io.InputStreamReader;

public final class ZodiacContent {
    public static int version = 3;

    // Money text keys
   private String aboutKey="about";
   private String disclaimerKey="disclaimer";

   /**
    * getText receives these values, not the field names, so editing a value changes which entry of
    * the resource is read.
    */
   private String capricornMoneyJanuary="moneyCapricornJanuary";
   private String capricornMoneyFebruary="moneyCapricornFebruary";
   private  String capricornMoneyMarch="moneyCapricornMarch";
   private  String capricornMoneyApril="moneyCapricornApril";
   private  String capricornMoneyMay="moneyCapricornMay";
   private  String capricornMoneyJune="moneyCapricornJune";
   private  String capricornMoneyJuly="moneyCapricornJuly";
   private  String capricornMoneyAugust="moneyCapricornAugust";
   private  String capricornMoneySeptember="moneyCapricornSeptmber";
   private  String capricornMoneyOctober="moneyCapricornOctomber";
   private  String capricornMoneyNovember="moneyCapricornNovember";
   private  String capricornMoneyDecember="moneyCapricornDecember";
   
   //Love text keys
   private  String capricornLoveJanuary="loveCapricornJanuary";
   private  String capricornLoveFebruary="loveCapricornFebruary";
   private  String capricornLoveMarch="loveCapricornMarch";
   private  String capricornLoveApril="loveCapricornApril";
   private  String capricornLoveMay="loveCapricornMay";
   private  String capricornLoveJune="loveCapricornJune";
   private  String capricornLoveJuly="loveCapricornJuly";
   private  String capricornLoveAugust="loveCapricornAugust";
   private  String capricornLoveSeptember="loveCapricornSeptmber";
   private  String capricornLoveOctober="loveCapricornOctomber";
   private  String capricornLoveNovember="loveCapricornNovember";
   private  String capricornLoveDecember="loveCapricornDecember";
   
   //Health text keys
   private  String capricornHealthJanuary="healthCapricornJanuary";
   private  String capricornHealthFebruary="healthCapricornFebruary";
   private  String capricornHealthMarch="healthCapricornMarch";
   private  String capricornHealthApril="healthCapricornApril";
   private  String capricornHealthMay="healthCapricornMay";
   private  String capricornHealthJune="healthCapricornJune";
   private  String capricornHealthJuly="healthCapricornJuly";
   private  String capricornHealthAugust="healthCapricornAugust";
   private  String capricornHealthSeptember="healthCapricornSeptmber";
   private  String capricornHealthOctober="healthCapricornOctomber";
   private  String capricornHealthNovember="healthCapricornNovember";
   private  String capricornHealthDecember="healthCapricornDecember";
   
   //Capricorn general character text keys
   
   private  String capricornSignKey="Capricorn_sign";
   /**
    * General keys use the form Capricorn_ plus a suffix, unlike the topic and month keys above.
    */
   private  String capricornElementKey="Capricorn_element";
   private  String capricornNatureKey="Capricorn_nature";
   private  String capricornCompatibilityKey="Capricorn_compatibility";
   
   /**
    * Numbered keys read into capricornText1 to capricornText3.
    */
   private  String capricornText1Key="Capricorn_1";
   private  String capricornText2Key="Capricorn_2";
   private  String capricornText3Key="Capricorn_3";

   /**
    * Created with this object; its class locates the resource and it holds the text for lookups
    * until loadTextData sets it to null.
    */
   private TextDataReader textLoader=new TextDataReader();



    /**
     * Throws IOException if reading fails, and the finally block still closes the reader. A second
     * call on the same instance fails at textLoader.getClass(), because textLoader is null by
     * then.
     */
    public final void loadTextData() throws IOException {
            // read the whole text resource into the loader
            InputStreamReader reader = new InputStreamReader(textLoader.getClass().getResourceAsStream("/textData.txt"));
            // The reader built above uses the platform default encoding, since none is named; this
            // buffer starts at 1024 chars and grows as chunks are appended, so it does not limit
            // the resource size.
            StringBuffer buffer = new StringBuffer(1024);
            char[] chars = new char[1024];
            int read;
            try {
                // read returns up to 1024 chars, or -1 at end of stream, and only the count
                // actually read is appended, so a short final chunk adds no stale characters.
                // Example: a 2500-char resource arrives as 1024, 1024 and 452.
                while ((read = reader.read(chars, 0, chars.length)) != -1) {
                    buffer.append(chars, 0, read);
                }
            } finally {
                reader.close(); // also closes the resource stream
            }
            // Every getText call below depends on content, so this assignment must come first.
            textLoader.content = buffer.toString();

           //load About and disclaimer
            HoroscopeStore.aboutText = textLoader.getText(aboutKey);
            HoroscopeStore.disclaimerText = textLoader.getText(disclaimerKey);


             //Capricorn generals
            HoroscopeStore.signText=textLoader.getText(capricornSignKey);
            HoroscopeStore.elementText=textLoader.getText(capricornElementKey);
            HoroscopeStore.natureText=textLoader.getText(capricornNatureKey);
            HoroscopeStore.compatibilityText=textLoader.getText(capricornCompatibilityKey);

            HoroscopeStore.capricornText1=textLoader.getText(capricornText1Key);
            HoroscopeStore.capricornText2=textLoader.getText(capricornText2Key);
            HoroscopeStore.capricornText3=textLoader.getText(capricornText3Key);

          //load money text
            HoroscopeStore.moneyJanuary = textLoader.getText(capricornMoneyJanuary);
            // The twelve money texts go to month-named fields, January to December; the love and
            // health blocks below repeat the same order.
            HoroscopeStore.moneyFebruary = textLoader.getText(capricornMoneyFebruary);
            HoroscopeStore.moneyMarch = textLoader.getText(capricornMoneyMarch);
            HoroscopeStore.moneyApril = textLoader.getText(capricornMoneyApril);
            HoroscopeStore.moneyMay = textLoader.getText(capricornMoneyMay);
            HoroscopeStore.moneyJune = textLoader.getText(capricornMoneyJune);
            HoroscopeStore.moneyJuly = textLoader.getText(capricornMoneyJuly);
            HoroscopeStore.moneyAugust = textLoader.getText(capricornMoneyAugust);
            HoroscopeStore.moneySeptember = textLoader.getText(capricornMoneySeptember);
            HoroscopeStore.moneyOctober = textLoader.getText(capricornMoneyOctober);
            HoroscopeStore.moneyNovember = textLoader.getText(capricornMoneyNovember);
            HoroscopeStore.moneyDecember = textLoader.getText(capricornMoneyDecember);
                     
          //load love text
            HoroscopeStore.loveJanuary = textLoader.getText(capricornLoveJanuary);
            HoroscopeStore.loveFebruary = textLoader.getText(capricornLoveFebruary);
            HoroscopeStore.loveMarch = textLoader.getText(capricornLoveMarch);
            HoroscopeStore.loveApril = textLoader.getText(capricornLoveApril);
            HoroscopeStore.loveMay = textLoader.getText(capricornLoveMay);
            HoroscopeStore.loveJune = textLoader.getText(capricornLoveJune);
            HoroscopeStore.loveJuly = textLoader.getText(capricornLoveJuly);
            HoroscopeStore.loveAugust = textLoader.getText(capricornLoveAugust);
            HoroscopeStore.loveSeptember = textLoader.getText(capricornLoveSeptember);
            HoroscopeStore.loveOctober = textLoader.getText(capricornLoveOctober);
            HoroscopeStore.loveNovember = textLoader.getText(capricornLoveNovember);
            HoroscopeStore.loveDecember = textLoader.getText(capricornLoveDecember);
            
          //load health text
            HoroscopeStore.healthJanuary = textLoader.getText(capricornHealthJanuary);
            HoroscopeStore.healthFebruary = textLoader.getText(capricornHealthFebruary);
            HoroscopeStore.healthMarch = textLoader.getText(capricornHealthMarch);
            HoroscopeStore.healthApril = textLoader.getText(capricornHealthApril);
            HoroscopeStore.healthMay = textLoader.getText(capricornHealthMay);
            HoroscopeStore.healthJune = textLoader.getText(capricornHealthJune);
            HoroscopeStore.healthJuly = textLoader.getText(capricornHealthJuly);
            HoroscopeStore.healthAugust = textLoader.getText(capricornHealthAugust);
            HoroscopeStore.healthSeptember = textLoader.getText(capricornHealthSeptember);
            HoroscopeStore.healthOctober = textLoader.getText(capricornHealthOctober);
            HoroscopeStore.healthNovember = textLoader.getText(capricornHealthNovember);
            HoroscopeStore.healthDecember = textLoader.getText(capricornHealthDecember);
            // Clearing this field lets the loader and its content string be collected once nothing
            // else refers to them; the HoroscopeStore fields keep the looked-up texts.
            textLoader = null;
           
            // System.gc is only a request to the virtual machine; it comes after the null
            // assignment so the loader is already unreachable from this object.
            System.gc();
    }
}
