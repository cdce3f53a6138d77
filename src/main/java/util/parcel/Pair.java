package util.parcel;

import common.ObjectsUtil;

public class Pair<F, S> {

    /**
     * The first element of this <code>Pair</code>
     */
    public final F first;

    /**
     * The second element of this <code>Pair</code>
     */
    public final S second;

    @Override
	public boolean equals(Object o) {
        // Any Pair can match, whatever its type arguments; components are compared null-safely.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return ObjectsUtil.equal(p.first, first) && ObjectsUtil.equal(p.second, second);
    }

    /**
     * Constructs a new <code>Pair</code> with the given values.
     *
     * @param first the <code>first</code> element
     * @param second the <code>second</code> element
     */
    public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

    @Override
	public int hashCode() {
        int hashCode = (first == null ? 0 : first.hashCode());
        // XOR is symmetric, so Pair(a, b) and Pair(b, a) hash alike, and Pair(x, x) hashes to 0.
        hashCode ^= (second == null ? 0 : second.hashCode());
        return hashCode;
    }

    @Override
	public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Pair{");
        // Components are separated by one space; nulls print as "null".
        sb.append(first).append(" ").append(second);
        sb.append("}");
        return sb.toString();
    }
}
