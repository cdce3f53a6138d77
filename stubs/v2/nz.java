package v2;

/** Stand-in for the ads SDK's adapter creator, under its obfuscated name. */
public final class nz {
}
