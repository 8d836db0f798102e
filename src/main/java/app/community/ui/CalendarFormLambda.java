/*
 * Builds the enabled flag and the click handler for one of two form submit buttons, picked by
 * kind, and passes both to l0.f4_2.b with a fixed content lambda. Kind 0 comes from the
 * constructor taking a coroutine scope and an AppContainer, and its handler is a LaunchTask. Kind
 * 1 comes from the constructor taking a CalendarItem, and its handler is a CalendarItemSaveAction.
 * The same fields hold different types per kind, so each branch of f casts them back to what its
 * constructor stored. The handler is read through composer.J() and rebuilt only when a captured
 * value reports a change or the stored value is o0.l_2.a.
 */
package app.community.ui;

import android.content.Context;
import org.zalrolix.kcommunity.network.CalendarItem;

public final class CalendarFormLambda implements jb.e_2 {
    /**
     * Set only by the constructors: 1 by the CalendarItem one and 0 by the scope one. Any value
     * other than 0 would take the kind 1 branch.
     */
    public final int kind;
    public final jb.c_2 onClose;
    /**
     * Holds the CalendarItem for kind 1 and the zb.c_2 coroutine scope for kind 0.
     */
    public final Object item;
    /**
     * For kind 0 this state holds a Number, read as a long amount. For kind 1 it holds the name
     * text passed to sb.h_2.b0.
     */
    public final o0.y0_2 nameState;
    public final o0.y0_2 emailState;
    public final o0.y0_2 phoneState;
    public final o0.y0_2 addressState;
    public final o0.y0_2 zipState;
    public final o0.y0_2 countryState;
    /**
     * An AppContainer for kind 0 but an o0.y0_2 state for kind 1. f casts it to match.
     */
    public final Object viewModel;
    /**
     * A Context for kind 0 but an o0.y0_2 state for kind 1.
     */
    public final Object context;

    public CalendarFormLambda(
            jb.c_2 callback,
            CalendarItem calendarItem,
            o0.y0_2 mutableState,
            o0.y0_2 mutableState2,
            o0.y0_2 mutableState3,
            o0.y0_2 mutableState4,
            o0.y0_2 mutableState5,
            o0.y0_2 mutableState6,
            o0.y0_2 mutableState7,
            o0.y0_2 mutableState8
    ) {
        this.kind = 1;
        this.onClose = callback;
        this.item = calendarItem;
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.phoneState = mutableState3;
        this.addressState = mutableState4;
        this.zipState = mutableState5;
        this.countryState = mutableState6;
        // The last two states land in fields named viewModel and context, and branch 1 reads them
        // back as o0.y0_2.
        this.viewModel = mutableState7;
        this.context = mutableState8;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                zb.c_2 scope = (zb.c_2) this.item;

                o0.q_2 composer = (o0.q_2) obj;
                int changed = ((Number) obj2).intValue();
                // Example: changed = 6 gives 6 & 3 = 2. If composer.A() is also true, the branch
                // calls composer.O() and returns without building the handler or the button.
                if ((changed & 3) == 2 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }

                o0.h2_2 emailValue = this.emailState;
                boolean blank = sb.h_2.b0((String) emailValue.getValue());
                o0.y0_2 amountState = this.nameState;
                // Example: when sb.h_2.b0 returns false for the email and the amount is 5, the
                // button is enabled. With an amount of 0 it stays disabled whatever the email
                // holds.
                boolean enabled = !blank && ((Number) amountState.getValue()).longValue() > 0L;

                composer.T(-749047503);
                // The non-short-circuit | makes every composer.h and composer.f call run on each
                // pass. With || the later calls would be skipped as soon as one returned true.
                boolean changedFirst = composer.h(scope) | composer.h((AppContainer) this.viewModel) | composer.f(amountState);
                boolean invalid = composer.f(emailValue) | changedFirst | composer.h((Context) this.context) | composer.f(this.onClose);

                AppContainer appContainer = (AppContainer) this.viewModel;
                Context context = (Context) this.context;
                Object remembered = composer.J();
                // A new LaunchTask is built and stored through composer.d0 only when a captured
                // value changed or the stored value is the o0.l_2.a marker. Otherwise the earlier
                // instance is reused, along with the references it captured when it was built.
                if (invalid || remembered == o0.l_2.a) {
                    remembered = new LaunchTask(scope, this.onClose, appContainer, amountState, this.emailState, this.phoneState, context, this.addressState, this.zipState, this.countryState);
                    composer.d0(remembered);
                }

                jb.a_2 onClick = (jb.a_2) remembered;
                // composer.p(false) is paired with the composer.T call above. Both enclose the
                // read-or-build step.
                composer.p(false);
                l0.f4_2.b(onClick, null, enabled, null, null, null, null, null, ComposableSingletons.singletonLambda12, composer, 805306368, 506);
                return xa.n_2.a;
            }
            default: {
                o0.q_2 composer = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }

                o0.h2_2 nameValue = this.nameState;
                boolean nameBlank = sb.h_2.b0((String) nameValue.getValue());
                o0.h2_2 phoneValue = this.phoneState;
                // Enabled only when sb.h_2.b0 is false for both the name text and the phone text.
                // Email, address, zip and the two extra states do not affect it.
                boolean enabled = !nameBlank && !sb.h_2.b0((String) phoneValue.getValue());
                composer.T(-398543992);
                jb.c_2 target = this.onClose;
                boolean changedFirst = composer.f(target) | composer.f((CalendarItem) this.item);
                // All eight captured states are checked, together with the callback and the
                // CalendarItem. A change in any of them rebuilds the save action, not only a
                // change in those that feed enabled.
                boolean invalid = composer.f(nameValue) | changedFirst | composer.f(this.emailState) | composer.f(phoneValue)
                        | composer.f(this.addressState) | composer.f(this.zipState) | composer.f(this.countryState)
                        | composer.f((o0.y0_2) this.viewModel) | composer.f((o0.y0_2) this.context);
                CalendarItem ci = (CalendarItem) this.item;
                o0.y0_2 extraState = (o0.y0_2) this.viewModel;
                o0.y0_2 lastState = (o0.y0_2) this.context;
                Object per = composer.J();
                // Same read-or-build pattern as kind 0. The stored CalendarItemSaveAction captures
                // every form state, the item and the callback cast to functions.Callback.
                if (invalid || per == o0.l_2.a) {
                    CalendarItemSaveAction saveAction = new CalendarItemSaveAction(
                            (functions.Callback) target,
                            ci,
                            this.nameState,
                            this.emailState,
                            this.phoneState,
                            this.addressState,
                            this.zipState,
                            this.countryState,
                            extraState,
                            lastState
                    );

                    composer.d0(saveAction);

                    per = saveAction;
                }

                jb.a_2 onClick = (jb.a_2) per;
                composer.p(false);
                l0.f4_2.b(onClick, null, enabled, null, null, null, null, null, ComposableSingletons3.saveButtonContent, composer, 805306368, 506);

                return xa.n_2.a;
            }
        }
    }

    public CalendarFormLambda(
            zb.c_2 coroutineScope,
            jb.c_2 callback,
            Context context,
            o0.y0_2 mutableState,
            AppContainer appContainer,
            o0.y0_2 mutableState2,
            o0.y0_2 mutableState3,
            o0.y0_2 mutableState4,
            o0.y0_2 mutableState5,
            o0.y0_2 mutableState6
    ) {
        // Argument order differs from field order here: the scope goes into item and the
        // AppContainer into viewModel, which branch 0 relies on when casting.
        this.kind = 0;
        this.item = coroutineScope;
        this.viewModel = appContainer;
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.context = context;
        this.onClose = callback;
        this.phoneState = mutableState3;
        this.addressState = mutableState4;
        this.zipState = mutableState5;
        this.countryState = mutableState6;
    }
}
