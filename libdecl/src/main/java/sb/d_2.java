package sb;

/** Declaration: kotlin.text.MatchResult (the match of a Regex; R8 inlined MatcherMatchResult.groupValues, whose
 *  cache c is read and written through own adapters in sb.TextAdapters). */
public abstract class d_2 {
    public c_2 c;
}
