/*
 * Declares an empty class with no fields or methods.
 */
package Facebook.ads;

public class Xin_FacebookBannerAd {
}
