// Compile-only stand-in for an ad mediation SDK's ad configuration under its shrunk name (ads.AdConfig2): only
// MaxAdHandler's second constructor names it, and nothing calls that constructor.
package ads;

public class AdConfig2 {
}
