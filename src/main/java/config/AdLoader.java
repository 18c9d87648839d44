package config;

/** The splash screen's ad loader slot; the splash keeps no ad of its own. */
public class AdLoader {
}
