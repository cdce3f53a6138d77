package v2;

/** Stand-in for an ads SDK flag, under its obfuscated name; every flag answers false. */
public final class qr {
    public static final qr a = new qr();
    public static final qr b = new qr();

    public Object e() {
        return Boolean.FALSE;
    }
}
