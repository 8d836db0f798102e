package sb;

/** Declaration: java.util.List, the group values of a match; "new c_2(match)" is match.getGroupValues(). */
public class c_2 {
    public c_2(d_2 match) { }
    public Object get(int index) { return null; }
}
