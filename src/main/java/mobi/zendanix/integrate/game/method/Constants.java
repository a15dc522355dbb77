/*
 * Defines one public version string constant for this package.
 */
package mobi.zendanix.integrate.game.method;

public class Constants {
    public static final String VERSIONS = "1.0";
}
