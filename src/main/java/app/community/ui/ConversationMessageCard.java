/*
 * Draws a conversation message in two layers chosen by mode. Mode 1 builds the card: it takes the
 * width fraction 0.92, uses a background color that depends on is_mine, and sets its content to a
 * new mode-0 ConversationMessageCard for the same message. Mode 0 draws that content: the body
 * text, one line for each attachment name, and then a second block with the created_at string and,
 * for the user's own messages, a receipt mark. The receipt mark's text depends on read or
 * delivered and its color on read.
 */
package app.community.ui;

import java.util.Iterator;

import org.zalrolix.kcommunity.network.ConversationAttachment;
import org.zalrolix.kcommunity.network.ConversationMessage;

public final class ConversationMessageCard implements jb.f_2 {

    public final int mode;

    public final ConversationMessage message;

    public ConversationMessageCard(ConversationMessage conversationMessage, int i) {
        this.mode = i;
        this.message = conversationMessage;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        xa.n_2 unit = xa.n_2.a;
        a1.o_2 fillModifierBuilder = a1.o_2.a;
        ConversationMessage messageResponse = this.message;
        switch (mode) {
            case 0: {
                x.s_2 lazyItemScope = (x.s_2)obj;
                o0.q_2 composer = (o0.q_2)obj2;
                int intValue = ((Number)obj3).intValue();
                 kb.k_2.e(lazyItemScope, "$this$Card");
                // The block runs unless the third argument masked with 17 equals exactly 16 and
                // composer.A() returns true, in which case only composer.O() is called. For
                // example, intValue 17 gives 17, so the block runs. intValue 16 gives 16, so the
                // outcome depends on composer.A().
                if (((intValue & 17) != 16) || !composer.A()) {
                    a1.r_2 modifier2 = androidx.compose.foundation.layout.b_2.g(fillModifierBuilder, 14);
                    x.r_2 rowMeasurePolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
                    // The value of composer.P read here is compared with composer.J() below. The
                    // steps must keep this order: read P, get composer.m(), build the modifier,
                    // and then either composer.l with the node factory when composer.O is true or
                    // composer.g0() otherwise, before the o0.d_2.R calls. The column block further
                    // down repeats the same sequence.
                    int animNextEntriesComposer = composer.P;
                    o0.j1_2 compositionLocalMap = composer.m();
                    a1.r_2 composed = a1.a_2.c(modifier2, composer);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(rowMeasurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(compositionLocalMap, x1.i_2.d, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), animNextEntriesComposer)) {
                        o0.m_2.s(animNextEntriesComposer, composer, animNextEntriesComposer, x1.i_2.f);
                    }
                    o0.d_2.R(composed, x1.i_2.c, composer);
                     // A null body is treated as an empty string, so the blank check below never
                     // sees null.
                     CharSequence charSequence = messageResponse.getBody();
                     if(charSequence==null){
                         charSequence="";
                     }
                    // A blank body shows a placeholder when the message has attachments
                    if (sb.h_2.b0(charSequence)) {
                        if (!messageResponse.getAttachments().isEmpty()) {
                            charSequence = "Attachment";
                        } else {
                            // Worked cases: a body of spaces with one attachment shows
                            // "Attachment", and a body of spaces with no attachments shows an
                            // empty string. A non-blank body is shown as it is, even when
                            // attachments exist.
                            charSequence = "";
                        }
                    }
                    l0.j6_2.b((String) charSequence, null, CommunityScreens.PrimaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    // This composer.T call and the composer.p(false) after the attachment loop
                    // belong together and must stay around the loop. The receipt block below has
                    // the same pairing.
                    composer.T(-818953187);
                    Iterator<ConversationAttachment> iterator = messageResponse.getAttachments().iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next().getName();
                        // An attachment without a name still gets its own line, labelled
                        // "Attachment".
                        if (name == null) {
                            name = "Attachment";
                        }
                         // Each attachment line is the name placed after a fixed prefix string.
                         // Attachment lines use accentColor and the size from rb.i_2.u(13).
                         String text = "\uD83D\uDCCE "+name;
                        l0.j6_2.b(text, null, CommunityScreens.accentColor, rb.i_2.u(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    }
                    composer.p(false);
                    a1.h_2 vertical_arrangement = a1.b_2.u;
                    x.b_2 settings_alignment = x.j.a;
                     x.g_2 spacing = new x.g_2(5);
                     x.n0_2 column_measure_policy = x.m0_2.a(spacing, vertical_arrangement, composer, 54);
                    int anim_next_entries_composer = composer.P;
                    o0.j1_2 spring_composition_local = composer.m();
                    a1.r_2 spring_composed = a1.a_2.c(fillModifierBuilder,composer);
                    x1.j.j.getClass();
                    x1.n_2 compose_node_factory = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(compose_node_factory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(column_measure_policy,x1.i_2.e,composer);

                    o0.d_2.R(spring_composition_local,x1.i_2.d,composer);
                    if (composer.O || !kb.k_2.a(composer.J(),anim_next_entries_composer)) {
                                o0.m_2.s(anim_next_entries_composer,composer,anim_next_entries_composer,x1.i_2.f);
                    }
                    o0.d_2.R(spring_composed,x1.i_2.c,composer);
                    // created_at is shown as the raw string without formatting, and a null value
                    // shows as empty text.
                    String timestamp = messageResponse.getCreated_at();
                    if (timestamp == null) {
                        timestamp = "";
                    }
                     long time_size = rb.i_2.u(11);
                     long secondaryColor = CommunityScreens.SecondaryTextColor;
                     l0.j6_2.b(timestamp,null,secondaryColor,time_size,null,0L,0L,0,false,0,0,null,composer,3456,0,131058);
                    composer.T(-1412279790);
                    // Only the user's own messages get a receipt mark. Other messages end the
                    // block after the timestamp.
                    if (messageResponse.is_mine()) {
                         String receipt_timestamp;
                        // Worked cases: delivered but not read gives the doubled mark in the
                        // secondary color, read gives the doubled mark in a fixed color, and
                        // neither gives the single mark in the secondary color.
                        if (messageResponse.getRead() || messageResponse.getDelivered()) {
                            receipt_timestamp = "\u2713\u2713";
                        } else {
                            receipt_timestamp = "\u2713";
                        }
                        long receipt_size = rb.i_2.u(12);
                        long receipt_color;
                        if (messageResponse.getRead()) {
                            receipt_color = h1.h0_2.d(4279667173L);
                        } else {
                            receipt_color = secondaryColor;
                        }
                         l0.j6_2.b(receipt_timestamp,null,receipt_color,receipt_size,null,0L,0L,0,false,0,0,null,composer,3072,0,131058);
                    }
                    composer.p(false);
                    // The two composer.p(true) calls follow the two node blocks opened above, the
                    // column first and then the outer row.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                y.b_2 lazyItemScope = (y.b_2)obj;
                o0.q_2 composer = (o0.q_2)obj2;
                int intValue = ((Number)obj3).intValue();
                 kb.k_2.e(lazyItemScope, "$this$item");
                // This uses the same mask test as mode 0. When the mask gives 16 and composer.A()
                // is true, only composer.O() runs.
                if (((intValue & 17) != 16) || !composer.A()) {
                    a1.r_2 modifier2 = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 0.92f);
                    long message_color;
                    // The user's own messages get one fixed color. Other messages get h1.r_2.c.
                    if (this.message.is_mine()) {
                        message_color = h1.h0_2.d(4293188095L);
                    } else {
                        message_color = h1.r_2.c;
                    }
                    l0.j0 text_style2 = l0.f4_2.i(message_color, composer, 0);
                    // The content argument is always a fresh mode-0 instance for the same message,
                    // wrapped by w0.g_2.c with a fixed key. Changes to what a message shows
                    // therefore belong in mode 0, while this branch only controls the card around
                    // it.
                    l0.f4_2.c(
                        modifier2,
                        c0.e_2.a(18),
                        text_style2,
                        null,
                        w0.g_2.c(
                            -444145415,
                            new ConversationMessageCard(messageResponse, 0),
                            composer
                        ),
                        composer,
                        196614,
                        24
                    );
                } else {
                    composer.O();
                }
                return unit;
            }
        }
    }
}
