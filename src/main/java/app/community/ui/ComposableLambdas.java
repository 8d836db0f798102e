/*
 * Holds twenty shared w0.b_2 values, each built once when the class is initialized and then read
 * through its public static final fields. Each is made from a fixed integer, a lambda taken from
 * IconAndLabelContent or ButtonLabelLambda, and false. The class is abstract and declares no
 * constructor of its own, so its only use is through these static fields.
 */
package app.community.ui;

/** Composable lambda singletons. */
public abstract class ComposableLambdas {
    public static final w0.b_2 lambda1;
    public static final w0.b_2 lambda2;
    public static final w0.b_2 lambda3;
    public static final w0.b_2 lambda4;
    public static final w0.b_2 lambda5;
    public static final w0.b_2 lambda6;
    public static final w0.b_2 lambda7;
    public static final w0.b_2 lambda8;
    public static final w0.b_2 lambda9;
    public static final w0.b_2 lambda10;
    public static final w0.b_2 lambda11;
    public static final w0.b_2 lambda12;
    public static final w0.b_2 lambda13;
    public static final w0.b_2 lambda14;
    public static final w0.b_2 lambda15;
    public static final w0.b_2 lambda16;
    public static final w0.b_2 lambda17;
    public static final w0.b_2 lambda18;
    public static final w0.b_2 lambda19;
    public static final w0.b_2 lambda20;

    static {
        // All twenty values are built here in field order, and none is rebuilt later. No two calls
        // share the same integer, and every call passes false as its third argument.
        lambda1 = new w0.b_2(-316256488, IconAndLabelContent.lambda1, false);
        lambda2 = new w0.b_2(-1189332514, IconAndLabelContent.lambda2, false);
        lambda3 = new w0.b_2(175886122, IconAndLabelContent.lambda3, false);
        lambda4 = new w0.b_2(1671613921, IconAndLabelContent.lambda4, false);
        lambda5 = new w0.b_2(402943842, IconAndLabelContent.lambda5, false);
        lambda6 = new w0.b_2(551840947, IconAndLabelContent.lambda6, false);
        lambda7 = new w0.b_2(2010994844, IconAndLabelContent.lambda7, false);
        lambda8 = new w0.b_2(-1332140613, IconAndLabelContent.lambda8, false);
        lambda9 = new w0.b_2(-616880617, IconAndLabelContent.lambda9, false);
        lambda10 = new w0.b_2(1915260953, IconAndLabelContent.lambda10, false);
        // This value, and those at 39, 45 and 46, take their lambda from ButtonLabelLambda. Every
        // other value takes its lambda from IconAndLabelContent.
        lambda11 = new w0.b_2(63944123, ButtonLabelLambda.lambda11, false);
        lambda12 = new w0.b_2(484741644, ButtonLabelLambda.lambda12, false);
        lambda13 = new w0.b_2(-1698194393, IconAndLabelContent.lambda13, false);
        lambda14 = new w0.b_2(1952316908, IconAndLabelContent.lambda14, false);
        lambda15 = new w0.b_2(-130649965, IconAndLabelContent.lambda15, false);
        lambda16 = new w0.b_2(1731776464, IconAndLabelContent.lambda16, false);
        lambda17 = new w0.b_2(442470009, IconAndLabelContent.lambda17, false);
        lambda18 = new w0.b_2(-115814357, ButtonLabelLambda.lambda18, false);
        lambda19 = new w0.b_2(1625685626, ButtonLabelLambda.lambda19, false);
        lambda20 = new w0.b_2(-532957936, IconAndLabelContent.lambda20, false);
    }
}
