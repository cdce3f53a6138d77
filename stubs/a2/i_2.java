package a2;

/** Stand-in for the ads SDK's mediation configuration, under its obfuscated name. */
public final class i_2 {
}
