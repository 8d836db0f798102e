/*
 * Implements two one-argument callbacks, selected by index. Index 0 fills the list builder it
 * receives: first a header item, then a social-lists item if that state is non-null, then either a
 * no-matches entry or one card per person. Index 1 handles picking a conversation id. It clears
 * the messages when the id changes and stores the id. It then looks up a display name, first among
 * the conversations and then among the chat people, and finally sets one more state to null. The
 * four state fields and two captures mean different things for each index.
 */
package app.community.ui;

import java.util.Iterator;
import java.util.List;

import org.zalrolix.kcommunity.network.ChatPerson;
import org.zalrolix.kcommunity.network.CommunityPerson;
import org.zalrolix.kcommunity.network.ConversationSummary;
import org.zalrolix.kcommunity.network.SocialLists;

public final class ChatListBuilder implements jb.c_2 {
    public final int index;
    public final o0.y0_2 firstState;
    public final o0.y0_2 secondState;
    public final o0.y0_2 thirdState;
    public final o0.y0_2 fourthState;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Unlike the index 0 constructor, which takes its captures first, this one stores its last two
     * states as firstCapture and secondCapture.
     */
    public ChatListBuilder(o0.y0_2 selectedConversationId, o0.y0_2 messages, o0.y0_2 chatData, o0.y0_2 chatPeople, o0.y0_2 selectedName, o0.y0_2 clearedState) {
        this.index = 1;
        this.firstState = selectedConversationId;
        this.secondState = messages;
        this.thirdState = chatData;
        this.fourthState = chatPeople;
        this.firstCapture = selectedName;
        this.secondCapture = clearedState;
    }

    public ChatListBuilder(zb.c_2 scope, AppContainer container, o0.y0_2 isSignedIn, o0.y0_2 people, o0.y0_2 socialLists, o0.y0_2 loading) {
        this.index = 0;
        this.firstCapture = scope;
        this.secondCapture = container;
        this.firstState = isSignedIn;
        this.secondState = people;
        this.thirdState = socialLists;
        this.fourthState = loading;
    }

    @Override
    public final Object b(Object obj) {
        int index = this.index;
        xa.n_2 unit = xa.n_2.a;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (index) {
            case 0: {
                zb.c_2 scope = (zb.c_2) firstCapture;
                AppContainer container = (AppContainer) secondCapture;
                y.f_2 lazyColumn = (y.f_2) obj;
                kb.k_2.e(lazyColumn, "$this$LazyColumn");
                // The header gets the scope, the container and the first three states; each kind
                // of item passes its own numeric key to w0.b_2.
                DriveItemMenuLambda header = new DriveItemMenuLambda(scope, container, this.firstState, this.secondState, this.thirdState);
                y.f_2.a(lazyColumn, new w0.b_2(2016716285, header, true));

                // The social-lists item is added only when thirdState holds a non-null
                // SocialLists, so it sits between the header and the people.
                SocialLists socialLists = (SocialLists) this.thirdState.getValue();
                if (socialLists != null) {
                    SocialListsContent listsContent = new SocialListsContent(socialLists, scope, container, this.firstState, this.secondState, this.thirdState, this.fourthState, 1);
                    y.f_2.a(lazyColumn, new w0.b_2(-1416624896, listsContent, true));
                }

                // An empty people list yields one TokenKeys.NoMatchesMessage item instead of
                // cards; with three people, three card items follow the header.
                if (((List) this.secondState.getValue()).isEmpty()) {
                    y.f_2.a(lazyColumn, TokenKeys.NoMatchesMessage);
                } else {
                    for (CommunityPerson communityPerson : (List<CommunityPerson>) this.secondState.getValue()) {
                        PersonCardContent card = new PersonCardContent(communityPerson, scope, container, this.fourthState, this.firstState, this.secondState, this.thirdState, 1);
                        y.f_2.a(lazyColumn, new w0.b_2(653688936, card, true));
                    }
                }

                return unit;
            }
            default: {
                o0.y0_2 selectedName = (o0.y0_2) firstCapture;
                o0.y0_2 clearedState = (o0.y0_2) secondCapture;
                String id = (String) obj;
                List sections = CommunityScreens.sections;
                o0.y0_2 selectedId = this.firstState;
                // Messages are reset to ya.t_2.k only when the new id differs from the current
                // selection, so picking the same conversation again keeps its messages.
                if (!kb.k_2.a(id, (String) selectedId.getValue())) {
                    ya.t_2 emptyList = ya.t_2.k;
                    this.secondState.setValue(emptyList);
                }
                // The id is stored after the comparison; storing it first would make the
                // comparison always equal and the messages would never be cleared.
                selectedId.setValue(id);

                // Linear search for the first conversation whose id equals the picked id; next
                // ends as null when none matches.
                Iterator iterator = ((NativeData) this.thirdState.getValue()).conversations.iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!kb.k_2.a(((ConversationSummary) next).getConversation_id(), id));
                ConversationSummary existingConversation = (ConversationSummary) next;
                String name;
                // Fallback: when no conversation matches, or its participant name is null, the
                // first chat person whose existing conversation id equals the id supplies the
                // name; if none matches either, name stays null.
                if (existingConversation == null || (name = existingConversation.getParticipant_name()) == null) {
                    Iterator iterator2 = ((List) this.fourthState.getValue()).iterator();
                    Object next2;
                    do {
                        if (!iterator2.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = iterator2.next();
                    } while (!kb.k_2.a(((ChatPerson) next2).getExisting_conversation_id(), id));
                    ChatPerson suggestedChat = (ChatPerson) next2;
                    if (suggestedChat != null) {
                        name = suggestedChat.getDisplay_name();
                    } else {
                        name = null;
                    }
                }
                // Name can be null here, for example for an id found in neither list.
                selectedName.setValue(name);

                // clearedState is reset on every pick, whether or not the id changed.
                clearedState.setValue(null);
                return unit;
            }
        }
    }

}
