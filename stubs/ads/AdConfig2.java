// Stands in for an ad mediation SDK's ad configuration under its shrunk name (only named as a type by
// MaxAdHandler's second constructor, which nothing calls).
package ads;

public class AdConfig2 {
}
