package compat;

/** The shared compatibility instance CompatHolder holds. */
public class Compat {
}
