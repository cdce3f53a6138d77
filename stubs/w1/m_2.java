package w1;

import v2.qr;

/** Stand-in for the ads SDK's client-side registry, under its obfuscated name: d.c reads flags. */
public final class m_2 {
    public static final m_2 d = new m_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(qr flag) {
            return flag.e();
        }
    }
}
