package q1;

import java.util.List;

/** Stand-in for the ads SDK's request configuration, under its obfuscated name. */
public final class m_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public m_2(int a, int b, String c, List<String> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
