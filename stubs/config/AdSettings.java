// Stand-in for Google Mobile Ads' internal flag values. No flag is switched on here.
package config;

public class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Flags flags = new Flags();

    public static class Flags {
        public Object getValue(Object key) {
            return Boolean.FALSE;
        }
    }
}
