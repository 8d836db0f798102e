package app.lambda;

/** Declaration: the seed function of Regex.findAll ({ find(input, 0) }), which R8 merged into the app's
 *  lambda.SwitchLambda as its case 16; "new SwitchLambda(16, regex, input)" goes to an own adapter. */
public class SwitchLambda implements kotlin.jvm.functions.Function0 {
    public SwitchLambda(int kind, Object receiver, Object argument) { }
    public Object invoke() { return null; }
}
