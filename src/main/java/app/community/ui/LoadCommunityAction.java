/*
 * Combines two actions in one jb.a_2, and the constructor used fixes caseIndex. Later a() turns
 * the stored fields into a suspend block and hands it, with scope, to ub.x_2.q. Case 0 builds a
 * CoroutineAction from one CommunityPage and an onLoaded callback. Case 1 builds SuspendActions
 * from a list of pages. Both cases share the page, loading and error states, and a() returns
 * xa.n_2.a once the block is handed off.
 */
package app.community.ui;

import java.util.List;

import org.zalrolix.kcommunity.network.CommunityPage;

import app.actions.CoroutineAction;
import app.coroutines.SuspendActions;

/**
 * Merged action lambdas.
 */
public final class LoadCommunityAction implements jb.a_2 {
    public final int caseIndex;
    public final zb.c_2 scope;
    /**
     * argument and extra change type with caseIndex. In case 0 they hold a jb.c_2 and a
     * CommunityPage; in case 1 they hold a List and an o0.y0_2. The casts in a() rely on this
     * pairing.
     */
    public final Object argument;
    public final AppContainer viewModel;
    public final o0.y0_2 pageState;
    public final o0.y0_2 loadingState;
    public final o0.y0_2 errorState;
    public final Object extra;

    public LoadCommunityAction(zb.c_2 scope, jb.c_2 onLoaded, AppContainer viewModel, CommunityPage page, o0.y0_2 pageState, o0.y0_2 loadingState, o0.y0_2 errorState) {
        this.caseIndex = 0;
        this.scope = scope;
        this.argument = onLoaded;
        this.viewModel = viewModel;
        this.extra = page;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    /**
     * The parameter order differs from the first constructor: the extra state comes before
     * viewModel, and scope comes last.
     */
    public LoadCommunityAction(List pages, o0.y0_2 pageState, o0.y0_2 loadingState, o0.y0_2 errorState, o0.y0_2 extra, AppContainer viewModel, zb.c_2 scope) {
        this.caseIndex = 1;
        this.scope = scope;
        this.argument = pages;
        this.viewModel = viewModel;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        switch (caseIndex) {
            case 0:
                {
                        jb.c_2 onLoaded = (jb.c_2) this.argument;
                        CommunityPage page = (CommunityPage) this.extra;
                        CoroutineAction suspendFn = new CoroutineAction(onLoaded, viewModel, page, pageState, loadingState, errorState, null, 10);
                        ub.x_2.q(scope, null, null, suspendFn, 3);
                        break;
                    }
            // Any caseIndex other than 0 lands here, and the constructors only ever set 1. Here
            // extra is passed to SuspendActions after errorState, as its sixth argument.
            default:
                {
                        List pages = (List) this.argument;
                        o0.y0_2 onLoaded = (o0.y0_2) this.extra;
                        SuspendActions suspendFn = new SuspendActions(pages, viewModel, pageState, loadingState, errorState, onLoaded, null);
                        ub.x_2.q(scope, null, null, suspendFn, 3);
                        break;
                    }
        }
        return xa.n_2.a;
    }
}
