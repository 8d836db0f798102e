/*
 * Runs one mail action on a stored message when invoked. Kinds 0, 1 and 2 build a
 * MailReplyComposer tagged reply, reply_all or forward and hand it to ub.x_2.q on the stored
 * scope. Any other kind, which the first constructor sets to 3, calls MiscUtils.launchMailSend
 * with an action that toggles the read flag. The extra and payload fields change type with the
 * kind, so each branch casts them to the types its constructor stored.
 */
package app.community.ui;

import android.content.Context;

import app.support.MiscUtils;
import org.zalrolix.kcommunity.network.MailMessageDetail;

public final class MailActionLauncher implements jb.a_2 {
   public final int kind;
   public final zb.c_2 scope;
   public final String mailbox;
   public final MailMessageDetail message;
   public final long messageId;
   public final String subject;
   public final jb.c_2 onDone;
   /**
    * Holds a jb.c_2 for kinds 0 to 2 and a Context for kind 3.
    */
   public final Object extra;
   public final AppContainer repository;
   /**
    * Holds a String for kinds 0 to 2 and a jb.a_2 for kind 3.
    */
   public final Object payload;

   public MailActionLauncher(MailMessageDetail message, zb.c_2 scope, long messageId, String mailbox, String subject, jb.c_2 onDone, jb.a_2 payload, Context extra, AppContainer repository) {
      this.kind = 3;
      this.message = message;
      this.scope = scope;
      this.messageId = messageId;
      this.mailbox = mailbox;
      this.subject = subject;
      this.onDone = onDone;
      this.payload = payload;
      this.extra = extra;
      this.repository = repository;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            jb.c_2 extra = (jb.c_2) this.extra;
            String payload = (String) this.payload;
            MailReplyComposer composer = new MailReplyComposer(this.mailbox, "reply", this.message, this.messageId, this.subject, this.onDone, extra, this.repository, payload, null);
            ub.x_2.q(this.scope, null, null, composer, 3);
            break;
         }
         case 1: {
            jb.c_2 extra = (jb.c_2) this.extra;
            String payload = (String) this.payload;
            MailReplyComposer composer = new MailReplyComposer(this.mailbox, "reply_all", this.message, this.messageId, this.subject, this.onDone, extra, this.repository, payload, null);
            ub.x_2.q(this.scope, null, null, composer, 3);
            break;
         }
         case 2: {
            jb.c_2 extra = (jb.c_2) this.extra;
            String payload = (String) this.payload;
            MailReplyComposer composer = new MailReplyComposer(this.mailbox, "forward", this.message, this.messageId, this.subject, this.onDone, extra, this.repository, payload, null);
            ub.x_2.q(this.scope, null, null, composer, 3);
            break;
         }
         default: {
            jb.a_2 payload = (jb.a_2) this.payload;
            Context extra = (Context) this.extra;
            // Chooses the opposite of the current seen flag, so a seen message gets mark_unread
            // and an unseen one gets mark_read.
            String action = this.message.getSeen() ? "mark_unread" : "mark_read";
            MiscUtils.launchMailSend(this.scope, this.messageId, this.mailbox, this.subject, this.onDone, payload, extra, this.repository, action);
            break;
         }
      }

      return xa.n_2.a;
   }

   /**
    * Only kinds 0, 1 and 2 match the types this constructor stores. Any other value sends control
    * to the default branch, which casts extra to Context and payload to jb.a_2.
    */
   public MailActionLauncher(zb.c_2 scope, String mailbox, MailMessageDetail message, long messageId, String subject, jb.c_2 onDone, jb.c_2 extra, AppContainer repository, String payload, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.mailbox = mailbox;
      this.message = message;
      this.messageId = messageId;
      this.subject = subject;
      this.onDone = onDone;
      this.extra = extra;
      this.repository = repository;
      this.payload = payload;
   }
}
