/*
 * Turns one value-change callback into work started on scope, with the work chosen by kind. A
 * Boolean value starts a TypingSender with the current query text. A Long value starts a
 * CommunityActionRefresh whose last argument is 1 for kind 0 and 0 for any other kind.
 */
package app.community.ui;

import java.util.List;

import app.community.sync.TypingSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueChangeLambda implements Function1 {
    // 1 launches TypingSender with the current query; other values launch CommunityActionRefresh
    public final int kind;
    public final o0.y0_2 queryState;
    public final zb.c_2 scope;
    public final AppContainer repository;

    /**
     * This constructor always fixes kind to 1, so its callback expects Boolean values.
     */
    public ValueChangeLambda(o0.y0_2 queryState, AppContainer repository, zb.c_2 scope) {
        this.kind = 1;
        this.queryState = queryState;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        zb.c_2 scope = this.scope;
        switch (kind) {
            case 0:
                {
                    // A null value throws NullPointerException on unboxing, and a non-Long value
                    // throws ClassCastException.
                    long longValue = (Long) value;
                    ub.x_2.q(scope, null, null, new CommunityActionRefresh(repository, longValue, queryState, null, 1), 3);
                    break;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) value;
                    List entries = CommunityScreens.sections;
                    String text = (String) queryState.getValue();
                    // When queryState holds null, nothing is started, but Unit is still returned.
                    if (text != null) {
                        ub.x_2.q(scope, null, null, new TypingSender(repository, text, booleanValue), 3);
                    }
                    break;
                }
            default:
                {
                    long longValue = (Long) value;
                    ub.x_2.q(scope, null, null, new CommunityActionRefresh(repository, longValue, queryState, null, 0), 3);
                    break;
                }
        }
        return unit;
    }

    public ValueChangeLambda(zb.c_2 scope, AppContainer repository, o0.y0_2 queryState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.queryState = queryState;
    }
}
