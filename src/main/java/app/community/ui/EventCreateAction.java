/*
 * Takes the seven fields of an event form. It passes each string field, with its name, to k_2.e,
 * then launches a CreateEventCoroutine through x_2.q on the stored scope. The coroutine gets the
 * fields, the app container and both picker states. The method returns n_2.a right away, without
 * waiting for the coroutine.
 */
package app.community.ui;

import jb.i_2;
import kb.k_2;
import o0.y0_2;
import ub.x_2;
import xa.n_2;
import zb.c_2;

public final class EventCreateAction implements i_2 {
    public final c_2 scope;
    public final AppContainer service;
    public final y0_2 startPicker;
    public final y0_2 endPicker;

    public EventCreateAction(y0_2 mutableState, y0_2 mutableState2, AppContainer appContainer, c_2 coroutineScope) {
        this.scope = coroutineScope;
        this.service = appContainer;
        this.startPicker = mutableState;
        this.endPicker = mutableState2;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        String title = (String)obj;
        String description = (String)obj2;
        String startsLabel = (String)obj3;
        String endsLabel = (String)obj4;
        String location = (String)obj5;
        // The sixth argument must be an Integer. Unboxing a null here throws NullPointerException
        // before any other check runs.
        int max_attendees = (Integer)obj6;
        String recurrence = (String)obj7;
        k_2.e(title, "title");
        k_2.e(description, "description");
        k_2.e(startsLabel, "starts");
        k_2.e(endsLabel, "ends");
        k_2.e(location, "location");
        k_2.e(recurrence, "recurrence");
        // The picker states are handed to the coroutine as they are, so it can read or change the
        // start and end pickers after this method has returned.
        x_2.q(this.scope, null, null, new CreateEventCoroutine(this.service,title,description,startsLabel,endsLabel,location,max_attendees,recurrence,this.startPicker,this.endPicker,null), 3);
        return n_2.a;
    }
}
