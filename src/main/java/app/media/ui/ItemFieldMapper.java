package app.media.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import app.community.ui.PlaybackController;

import app.talrezo.TalreZoCache;

import org.zalrolix.kcommunity.network.CommunityPost;
import org.zalrolix.kcommunity.network.DriveItem;
import org.zalrolix.kcommunity.network.GroupMember;
import org.zalrolix.kcommunity.network.KmailPhoto;
import org.zalrolix.kcommunity.network.MailMessageSummary;
import org.zalrolix.kcommunity.network.NewsArticle;
import org.zalrolix.kcommunity.network.NewsCategory;
import org.zalrolix.kcommunity.network.NewsComment;
import org.zalrolix.kcommunity.network.NewsGalleryItem;

public final class ItemFieldMapper implements jb.c_2 {
    /**
     * Selects the branch in b and never changes after construction.
     */
    public final int kind;

    public ItemFieldMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                // Ignores the argument and returns Unit; BoxMeasurePolicy passes this kind to
                // scope.q0.
                return xa.Unit.INSTANCE;
            case 1:
                // Only casts, so an argument that is not an ImageState throws ClassCastException.
                return (ImageState) obj;
            case 2:
                bb.g_2 key = (bb.g_2) obj;
                // Returns the key narrowed to ub.r_2, or null for any other bb.g_2, including a
                // null input.
                if (key instanceof ub.r_2) {
                    return (ub.r_2) key;
                }
                return null;
            case 3:
                // The single Byte is wrapped in a one-element array for the varargs format call.
                // %02x prints a Byte as two unsigned hex digits, so 10 gives "0a" and -1 gives
                // "ff". Kinds 5, 11, 20 and 21 do the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 4:
                DriveItem driveItem = (DriveItem) obj;
                kb.Intrinsics.e(driveItem, "it");
                return driveItem.getId();
            case 5:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 6:
                MailMessageSummary mailMessageSummary = (MailMessageSummary) obj;
                kb.Intrinsics.e(mailMessageSummary, "it");
                return mailMessageSummary.getUid();
            case 7:
                float floatValue = ((Float) obj).floatValue();
                PlaybackController playbackController = PlaybackController.INSTANCE;
                // The float position is truncated toward zero, so 1234.9f becomes 1234. A negative
                // value is raised to 0 before the call to j.
                long position = (long) floatValue;
                Object result = null;
                // result stays null when no player exists, becomes Unit after the call, and holds
                // the value from toFailure when anything is thrown.
                try {
                    e6.a0_2 player = (e6.a0_2) (Object) PlaybackController.player;
                    if (player != null) {
                        player.j(position < 0L ? 0L : position);
                        result = xa.Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    result = TalreZoCache.toFailure(th);
                }
                // The status message is set only when xa.k_2.a returns non-null for result.
                // syncNowPlaying runs afterward in every case, and this branch always returns
                // Unit.
                if (xa.k_2.a(result) != null) {
                    PlaybackController playbackController2 = PlaybackController.INSTANCE;
                    PlaybackController.setStatusMessage("K-Music could not seek.");
                }
                PlaybackController.syncNowPlaying();
                return xa.Unit.INSTANCE;
            case 8:
                GroupMember groupMember = (GroupMember) obj;
                kb.Intrinsics.e(groupMember, "it");
                return groupMember.getUser_id();
            case 9:
                CommunityPost communityPost = (CommunityPost) obj;
                kb.Intrinsics.e(communityPost, "it");
                // Kinds 9 and 10 produce the same id.
                return communityPost.getId();
            case 10:
                CommunityPost communityPost2 = (CommunityPost) obj;
                kb.Intrinsics.e(communityPost2, "it");
                return communityPost2.getId();
            case 11:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 12:
                NewsComment newsComment = (NewsComment) obj;
                kb.Intrinsics.e(newsComment, "it");
                return newsComment.getId();
            case 13:
                NewsArticle newsArticle = (NewsArticle) obj;
                kb.Intrinsics.e(newsArticle, "it");
                // Unlike kind 14, this kind combines the id with "featured-" through o0.m_2.f.
                return o0.m_2.f(newsArticle.getId(), "featured-");
            case 14:
                NewsArticle newsArticle2 = (NewsArticle) obj;
                kb.Intrinsics.e(newsArticle2, "it");
                return newsArticle2.getId();
            case 15:
                Context context = (Context) obj;
                kb.Intrinsics.e(context, "context");
                // Builds a new TextView on each call with text color rgb(19, 21, 43), text size 17
                // and a line spacing multiplier of 1.35. It uses LinkMovementMethod so that links
                // in its text respond to taps.
                TextView textView = new TextView(context);
                textView.setTextColor(Color.rgb(19, 21, 43));
                textView.setTextSize(17.0f);
                textView.setLineSpacing(0.0f, 1.35f);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                return textView;
            case 16:
                NewsGalleryItem newsGalleryItem = (NewsGalleryItem) obj;
                kb.Intrinsics.e(newsGalleryItem, "it");
                return newsGalleryItem.getUrl();
            case 17:
                NewsCategory newsCategory = (NewsCategory) obj;
                kb.Intrinsics.e(newsCategory, "it");
                return newsCategory.getId();
            case 18:
                sb.d_2 match = (sb.d_2) obj;
                kb.Intrinsics.e(match, "it");
                // The group data is created once and stored in match.c, so later calls on the same
                // match reuse it.
                if (match.c == null) {
                    match.c = new sb.c_2(match);
                }
                sb.c_2 groups = match.c;
                kb.Intrinsics.b(groups);
                // Returns element 1 of the groups, cast to String.
                return (String) groups.get(1);
            case 19:
                String str = (String) obj;
                kb.Intrinsics.e(str, "it");
                return Boolean.valueOf(sb.o_2.Q(str, false, "https://") || sb.o_2.Q(str, false, "http://"));
            case 20:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 21:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 22:
                File file = (File) obj;
                kb.Intrinsics.e(file, "it");
                // Kinds 23 and 24 make the same test. isFile returns false for directories and for
                // paths that do not exist.
                return Boolean.valueOf(file.isFile());
            case 23:
                File file2 = (File) obj;
                kb.Intrinsics.e(file2, "it");
                return Boolean.valueOf(file2.isFile());
            case 24:
                File file3 = (File) obj;
                kb.Intrinsics.e(file3, "it");
                return Boolean.valueOf(file3.isFile());
            default:
                // Reached for every kind not listed above.
                KmailPhoto kmailPhoto = (KmailPhoto) obj;
                kb.Intrinsics.e(kmailPhoto, "it");
                return kmailPhoto.getId();
        }
    }
}
