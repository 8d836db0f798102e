/*
 * Draws one of fourteen button layouts from a single Function2, with the variant field choosing
 * the branch. Each branch casts its first argument to o0.q_2 and its second to a Number, and
 * returns Unit.INSTANCE. The stored Function0 and a prebuilt w0.b_2 lambda from
 * ComposableSingletons, ComposableSingletons3 or TokenKeys are passed to an l0.f4_2 or l0.x_2
 * call. Variant 2 nests a new variant 1 instance. Variant 4 keeps a WrappedAction in a value that
 * it reads from, and writes back to, the o0.q_2 object.
 */
package app.community.ui;

import app.actions.WrappedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable body for the button chosen by variant; skips when nothing changed.
public final class ComposableContent implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 12 each have their own case, and any other
     * value, negatives included, takes the default branch.
     */
    public final int variant;
    /**
     * Passed as the first argument of each l0 call, with two exceptions. Variant 2 hands it to a
     * nested variant 1 instance, and variant 4 wraps it first.
     */
    public final Function0 content;

    /**
     * Takes the callback first and the variant second, the reverse of the field order; variant 2
     * depends on this order when it builds new ComposableContent(this.content, 1).
     */
    public ComposableContent(Function0 callback, int i) {
        this.variant = i;
        this.content = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                o0.q_2 composer = (o0.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Only the low two bits of the int are tested: the else branch runs when they
                // equal 2 and composer.A() returns true. With flags 6, 6 & 3 = 2, so A() decides;
                // with flags 5, 5 & 3 = 1, and the button call runs without A() ever being called.
                if ((intValue & 3) != 2 || !composer.A()) {
                    w0.b_2 composableLambda = ComposableSingletons.singletonLambda13;
                    // The trailing 805306368 and 510 are identical in every h call in this switch;
                    // only the lambda argument differs between these cases.
                    l0.f4_2.h(this.content, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            case 1:
                o0.q_2 composer2 = (o0.q_2) obj;
                int $dirty1 = ((Number) obj2).intValue();
                // Same test as in the other cases, written the other way round, so the call to O()
                // sits in the if part and the button call in the else part.
                if (($dirty1 & 3) == 2 && composer2.A()) {
                    composer2.O();
                } else {
                    w0.b_2 lambda = ComposableSingletons.singletonLambda24;
                    // f takes fewer arguments than h and is given 196608 and 30, the same pair
                    // that variant 3 uses.
                    l0.f4_2.f(this.content, null, false, null, lambda, composer2, 196608, 30);
                }
                return Unit.INSTANCE;
            case 2:
                o0.q_2 composer3 = (o0.q_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer3.A()) {
                    w0.b_2 composableLambda3 = ComposableSingletons.singletonLambda23;
                    // The third argument is a fresh variant 1 instance that shares this content,
                    // built on each pass through this branch and given to w0.g_2.c with the key
                    // 72306987.
                    l0.x_2.b(composableLambda3, null, w0.g_2.c(72306987, new ComposableContent(this.content, 1), composer3), null, 0.0F, null, null, composer3, 390, 250);
                } else {
                    composer3.O();
                }
                return Unit.INSTANCE;
            case 3:
                o0.q_2 composer4 = (o0.q_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer4.A()) {
                    w0.b_2 composableLambda = ComposableSingletons.singletonLambda16;
                    l0.f4_2.f(this.content, null, false, null, composableLambda, composer4, 196608, 30);
                } else {
                    composer4.O();
                }
                return Unit.INSTANCE;
            case 4:
                o0.q_2 composer5 = (o0.q_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer5.A()) {
                    // The lookup sits between T(879559035) and p(false). A new WrappedAction of
                    // kind 4 is built only when f(callback) returns true or J() returns the
                    // o0.l_2.a marker, and it is then stored with d0.
                    composer5.T(879559035);
                    Function0 callback = this.content;
                    boolean changed1 = composer5.f(callback);
                    Object rememberedValue = composer5.J();
                    // Remember the wrapper until the callback changes.
                    if (changed1 || rememberedValue == o0.l_2.a) {
                        rememberedValue = new WrappedAction(4, callback);
                        composer5.d0(rememberedValue);
                    }
                    Function0 callback2 = (Function0) rememberedValue;
                    composer5.p(false);
                    // Unlike the other h calls, the first argument here is the remembered wrapper
                    // rather than this.content itself.
                    l0.f4_2.h(callback2, null, false, null, null, null, TokenKeys.CloseButton, composer5, 805306368, 510);
                } else {
                    composer5.O();
                }
                return Unit.INSTANCE;
            case 5:
                o0.q_2 composer6 = (o0.q_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer6.A()) {
                    w0.b_2 lambdaC2 = TokenKeys.cancelTextButton;
                    l0.f4_2.h(this.content, null, false, null, null, null, lambdaC2, composer6, 805306368, 510);
                } else {
                    composer6.O();
                }
                return Unit.INSTANCE;
            case 6:
                o0.q_2 composer7 = (o0.q_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer7.A()) {
                    w0.b_2 lambdaH0 = TokenKeys.pageCancelButton;
                    l0.f4_2.h(this.content, null, false, null, null, null, lambdaH0, composer7, 805306368, 510);
                } else {
                    composer7.O();
                }
                return Unit.INSTANCE;
            case 7:
                o0.q_2 composer8 = (o0.q_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer8.A()) {
                    w0.b_2 lambdaO0 = TokenKeys.closeButton;
                    // Variant 7 calls b, which takes two more null arguments than h but the same
                    // trailing numbers.
                    l0.f4_2.b(this.content, null, false, null, null, null, null, null, lambdaO0, composer8, 805306368, 510);
                } else {
                    composer8.O();
                }
                return Unit.INSTANCE;
            case 8:
                o0.q_2 composer9 = (o0.q_2) obj;
                int $dirty1_6 = ((Number) obj2).intValue();
                if (($dirty1_6 & 3) == 2 && composer9.A()) {
                    composer9.O();
                } else {
                    w0.b_2 lambdaX1 = TokenKeys.cancelFooterButton;
                    l0.f4_2.h(this.content, null, false, null, null, null, lambdaX1, composer9, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 9:
                o0.q_2 composer10 = (o0.q_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer10.A()) {
                    w0.b_2 lambdaN1 = TokenKeys.profileCancelButton;
                    l0.f4_2.h(this.content, null, false, null, null, null, lambdaN1, composer10, 805306368, 510);
                } else {
                    composer10.O();
                }
                return Unit.INSTANCE;
            case 10:
                o0.q_2 composer11 = (o0.q_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer11.A()) {
                    w0.b_2 lambdaG1 = TokenKeys.cancelDialogButton;
                    l0.f4_2.h(this.content, null, false, null, null, null, lambdaG1, composer11, 805306368, 510);
                } else {
                    composer11.O();
                }
                return Unit.INSTANCE;
            case 11:
                o0.q_2 composer12 = (o0.q_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer12.A()) {
                    w0.b_2 lambdaX1Alt = TokenKeys.CancelTextButtonSecond;
                    l0.f4_2.h(this.content, null, false, null, null, null, lambdaX1Alt, composer12, 805306368, 510);
                } else {
                    composer12.O();
                }
                return Unit.INSTANCE;
            case 12:
                o0.q_2 composer13 = (o0.q_2) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer13.A()) {
                    // The only branch that takes its lambda from ComposableSingletons3 rather than
                    // from TokenKeys or ComposableSingletons.
                    w0.b_2 cancelButtonContent = ComposableSingletons3.cancelButtonContent;
                    l0.f4_2.h(this.content, null, false, null, null, null, cancelButtonContent, composer13, 805306368, 510);
                } else {
                    composer13.O();
                }
                return Unit.INSTANCE;
            // Covers 13 and every value outside 0 to 12, so an unexpected variant still draws the
            // CancelTextButtonThird layout instead of failing.
            default:
                o0.q_2 composer14 = (o0.q_2) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composer14.A()) {
                    w0.b_2 lambdaSurface = TokenKeys.CancelTextButtonThird;
                    l0.f4_2.h(this.content, null, false, null, null, null, lambdaSurface, composer14, 805306368, 510);
                } else {
                    composer14.O();
                }
                return Unit.INSTANCE;
        }
    }
}
