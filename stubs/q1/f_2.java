package q1;

/** Stand-in for the ads SDK's ad size, under its obfuscated name. */
public final class f_2 {
}
