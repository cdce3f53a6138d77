package q1;

import java.util.List;

/** Stand-in for the ads SDK's request configuration, under its obfuscated name; it keeps the test devices. */
public final class m_2 {
    public final List<String> d;

    public m_2(int a, int b, String c, List<String> d) {
        this.d = d;
    }
}
