package users;

/** The signed-in user's settings as the back end sends them; the settings screen only holds it. */
public class UserSettings {
}
