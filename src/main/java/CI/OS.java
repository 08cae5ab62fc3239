/*
 * Declares the code-point ranges for a weighting table and provides a factory that settles on a
 * locale, reuses an instance cached in the given IC when one exists, and otherwise creates,
 * initializes and registers a new one.
 */
package CI;

// OS
//
// This class represents a collection of ranges of UNICODE codepoints along
// with output weighting rules.

public class OS extends PS {

   @Override
   protected void initRanges() {

      addRange((char) 0x0000, (char) 0x036F, "");

      addRange((char) 0x1E00, (char) 0x1EFF, "");

      addRange((char) 0x2000, (char) 0x267F, "");
      addRange((char) 0x2700, (char) 0x27BF, "");
      addRange((char) 0x2800, (char) 0x28FF, "");

      addRange((char) 0xFB00, (char) 0xFB4F, "");
      addRange((char) 0xFE20, (char) 0xFE2F, "");
      addRange((char) 0xFE50, (char) 0xFE6F, "");

      addRange((char) 0xFF00, (char) 0xFFEF, "");

      addEntry("");

      addSpecial("");

   }

   public static OS getWeightTable(IC ic) {

      // A null ic passes locale 0, which the other overload replaces with FB.getDefault().
      return getWeightTable(ic,   (ic != null) ? ic.getUILocale() : 0);

   }

   public static OS getWeightTable(IC ic, int locale) {

      if (locale == 0)
         locale = FB.getDefault();

      // Any locale that fails the regional check is replaced by the fixed value 1415342.
      if (! FB.isKindOfRegionalLocale(locale))
         locale = 1415342;

      // With a null ic there is no cache lookup, so every call builds and initializes a fresh
      // instance.
      OS localObj = (OS) (
            (ic == null)
            ? null : ic.getLocaleObj(getObjType(), locale, locale));
      if (localObj == null) {
         try {
            localObj = (OS) Z.createLocalizedInstance(
                  OS.class, locale);
         }
         catch (Throwable t) {
            // Any failure in localized creation falls back to a plain OS.
            localObj = new OS();
         }
         // Only new objects are initialized, and this happens before they are cached, so a cached
         // instance is never initialized twice.
         localObj.init(locale);
         if (ic != null) {
            ic.addLocaleObj(localObj);
         }
      }

      return localObj;

   }

}
