package text;

/** Declaration: the MatchResult::next function of Regex.findAll (kotlin.text.Regex$findAll$2, not public);
 *  INSTANCE is read through an own adapter. */
public class Delimiters implements kotlin.jvm.functions.Function1 {
    public static Delimiters INSTANCE;
    public Object invoke(Object p1) { return null; }
}
