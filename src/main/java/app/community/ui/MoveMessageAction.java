/*
 * Calls MiscUtils.launchMailSend with the stored message id, user id, token, callbacks, context
 * and container, adding a folder name chosen by variant. Each branch passes the same arguments
 * except that last string.
 */
package app.community.ui;

import android.content.Context;
import app.support.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Moves the message to the folder chosen by variant.
public final class MoveMessageAction implements Function0 {
   public final int variant;
   public final Context context;
   /**
    * Assigned from the constructor's fourth argument, string2, while userId takes the third;
    * launchMailSend receives userId before token.
    */
   public final String token;
   public final String userId;
   public final jb.c_2 onResult;
   public final jb.a_2 onDone;
   /**
    * Holds the coroutineScope argument, which is passed first to launchMailSend.
    */
   public final zb.c_2 client;
   public final AppContainer scope;
   public final long messageId;

   /**
    * The variant comes last; 0 archives, 1 trashes, and any other value, negatives included, sends
    * spam.
    */
   public MoveMessageAction(zb.c_2 coroutineScope, long messageId, String string, String string2, jb.c_2 callback, jb.a_2 actionCallback, Context context, AppContainer appContainer, int variant) {
      this.variant = variant;
      this.client = coroutineScope;
      this.messageId = messageId;
      this.userId = string;
      this.token = string2;
      this.onResult = callback;
      this.onDone = actionCallback;
      this.context = context;
      this.scope = appContainer;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         case 0:
            AppContainer container = this.scope;
            MiscUtils.launchMailSend(this.client, this.messageId, this.userId, this.token, this.onResult, this.onDone, this.context, container, "archive");
            break;
         case 1:
            AppContainer container2 = this.scope;
            MiscUtils.launchMailSend(this.client, this.messageId, this.userId, this.token, this.onResult, this.onDone, this.context, container2, "trash");
            break;
         default:
            AppContainer container3 = this.scope;
            MiscUtils.launchMailSend(this.client, this.messageId, this.userId, this.token, this.onResult, this.onDone, this.context, container3, "spam");
      }

      return Unit.INSTANCE;
   }
}
