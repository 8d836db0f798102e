/*
 * Holds 36 shared w0.b_2 instances, each built once when the class initializes from one lambda in
 * ContentLambdas, LabelLambdas, IconLambdas or RowLambdas, together with a distinct integer and
 * false. Other code reads these fields directly instead of building its own wrappers;
 * FeedScreenContent, for instance, passes singletonLambda1 as the first argument of l0.x_2.b. The
 * class is abstract and declares only static fields, so nothing creates an instance of it and
 * every use goes through the class name.
 */
package app.community.ui;

/**
 * Fields appear in text order of their names, so singletonLambda2 follows singletonLambda19 and
 * singletonLambda4 to 9 come after singletonLambda36; look a field up by name rather than by its
 * position.
 */
public abstract class ComposableSingletons {

    /**
     * Read by FeedScreenContent's mode-1 branch, which hands it to l0.x_2.b together with the form
     * content, so changing the lambda here changes what that screen passes in.
     */
    public static final w0.b_2 singletonLambda1 = new w0.b_2(1525295135, ContentLambdas.lambda1, false);

    /**
     * Every field passes a different integer as the first argument and false as the third; only
     * the integer and the lambda vary from one field to the next.
     */
    public static final w0.b_2 singletonLambda10 = new w0.b_2(-1310168294, LabelLambdas.lambda10, false);

    public static final w0.b_2 singletonLambda11 = new w0.b_2(170072387, LabelLambdas.lambda11, false);

    public static final w0.b_2 singletonLambda12 = new w0.b_2(-1761932869, LabelLambdas.lambda12, false);

    public static final w0.b_2 singletonLambda13 = new w0.b_2(-848325748, LabelLambdas.lambda13, false);

    public static final w0.b_2 singletonLambda14 = new w0.b_2(-913604057, ContentLambdas.lambda14, false);

    public static final w0.b_2 singletonLambda15 = new w0.b_2(-1562620052, ContentLambdas.lambda15, false);

    public static final w0.b_2 singletonLambda16 = new w0.b_2(844925975, ContentLambdas.lambda16, false);

    public static final w0.b_2 singletonLambda17 = new w0.b_2(943913824, LabelLambdas.lambda17, false);

    public static final w0.b_2 singletonLambda18 = new w0.b_2(1803529815, LabelLambdas.lambda18, false);

    public static final w0.b_2 singletonLambda19 = new w0.b_2(-1349089896, LabelLambdas.lambda19, false);

    public static final w0.b_2 singletonLambda2 = new w0.b_2(1406830513, ContentLambdas.lambda2, false);

    public static final w0.b_2 singletonLambda20 = new w0.b_2(-206742311, LabelLambdas.lambda20, false);

    public static final w0.b_2 singletonLambda21 = new w0.b_2(935605274, LabelLambdas.lambda21, false);

    public static final w0.b_2 singletonLambda22 = new w0.b_2(-1310220925, LabelLambdas.lambda22, false);

    public static final w0.b_2 singletonLambda23 = new w0.b_2(-533467795, ContentLambdas.lambda23, false);

    public static final w0.b_2 singletonLambda24 = new w0.b_2(176580974, ContentLambdas.lambda24, false);

    public static final w0.b_2 singletonLambda25 = new w0.b_2(794101868, ContentLambdas.lambda25, false);

    public static final w0.b_2 singletonLambda26 = new w0.b_2(298543701, ContentLambdas.lambda26, false);

    public static final w0.b_2 singletonLambda27 = new w0.b_2(744081012, ContentLambdas.lambda27, false);

    public static final w0.b_2 singletonLambda28 = new w0.b_2(1189618323, ContentLambdas.lambda28, false);

    public static final w0.b_2 singletonLambda29 = new w0.b_2(-18401211, LabelLambdas.lambda29, false);

    public static final w0.b_2 singletonLambda3 = new w0.b_2(21620392, ContentLambdas.lambda3, false);

    public static final w0.b_2 singletonLambda30 = new w0.b_2(-718483666, LabelLambdas.lambda30, false);

    public static final w0.b_2 singletonLambda31 = new w0.b_2(-960180979, LabelLambdas.lambda31, false);

    public static final w0.b_2 singletonLambda32 = new w0.b_2(-513756022, LabelLambdas.lambda32, false);

    public static final w0.b_2 singletonLambda33 = new w0.b_2(-13087181, LabelLambdas.lambda33, false);

    public static final w0.b_2 singletonLambda34 = new w0.b_2(1635155634, ContentLambdas.lambda34, false);

    public static final w0.b_2 singletonLambda35 = new w0.b_2(-925679719, LabelLambdas.lambda35, false);

    public static final w0.b_2 singletonLambda36 = new w0.b_2(-480142408, LabelLambdas.lambda36, false);

    /**
     * The only field wrapping an IconLambdas entry; singletonLambda5 below is likewise the only
     * one taken from RowLambdas.
     */
    public static final w0.b_2 singletonLambda4 = new w0.b_2(-1787181179, IconLambdas.lambda4, false);

    public static final w0.b_2 singletonLambda5 = new w0.b_2(1859769351, RowLambdas.lambda5, false);

    public static final w0.b_2 singletonLambda6 = new w0.b_2(500901758, LabelLambdas.lambda6, false);

    public static final w0.b_2 singletonLambda7 = new w0.b_2(895810311, LabelLambdas.lambda7, false);

    public static final w0.b_2 singletonLambda8 = new w0.b_2(1200179927, LabelLambdas.lambda8, false);

    public static final w0.b_2 singletonLambda9 = new w0.b_2(-1755705605, LabelLambdas.lambda9, false);
}
