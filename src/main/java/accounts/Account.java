package accounts;

/** The account the back end returns for an account id; the settings screen only holds it. */
public class Account {
}
