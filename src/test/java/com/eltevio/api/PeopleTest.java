/*
 * Checks people-related calls: profile details with post counts and visitors, profile pictures,
 * mutual friend requests, nearest-first user lists, the feed filters, and chat messages with their
 * unread counts. The server stores a location for a uid whenever a request carries that uid with
 * coordinates, and getNearbyUsers sorts others by plain distance between those stored points.
 * Because every record takes the next number from one shared counter, later posts and messages
 * sort first in newest-first lists.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;

import static org.junit.Assert.*;

public class PeopleTest extends StandInTest {
    /**
     * Fetches toUid's profile as seen by uid; a non-empty uid also records a visit to toUid.
     */
    PersonalMainApi detail(String uid, String toUid, String lng, String lat) {
        return academy.getUserInfoDetail(uid, toUid, lng, lat, null).toBlocking().first();
    }

    @Test
    public void personShowsPostsVisitorsAndPicture() {
        String a = user("a"), b = user("b"), postId = post(b, "5", "topic", null);
        // a viewing b records a as b's visitor, and post_num counts b's single post.
        assertEquals(1, detail(a, b, null, null).post_num);
        assertEquals(a, academy.getVisitors(b, null, null, null, 0, 10).toBlocking().first().list.get(0).uid);
        // Opening the post as a makes a its visitor.
        posts.getPostDetails(postId, a, true, 0, 10, false, null, null, null, null).toBlocking().first();
        assertEquals(a, academy.getPostVisitors(postId, null, null, null, 0, 10).toBlocking().first().list.get(0).uid);
        // Four bytes suffice, since the server rejects only an empty file part.
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        String img = academy.uploadCommImg(MultipartBody.Part.createFormData("file", "face.png", png)).toBlocking().first().img_id;
        // saveTxImgId needs both a known user and an img_id that was uploaded.
        academy.saveTxImgId(b, img).toBlocking().first();
        assertEquals(img, detail(a, b, null, null).img_id);
    }

    @Test
    public void friendsAskEachOtherAndNearestComeFirst() {
        String a = user("a"), b = user("b"), c = user("c");
        // A one-sided request leaves is_friend 0; the reverse request makes both directions exist,
        // which gives 1.
        assertEquals(0, academy.makeFriendRequest(a, b, 1).toBlocking().first().is_friend);
        assertEquals(1, academy.makeFriendRequest(b, a, 1).toBlocking().first().is_friend);
        List<PersonalMainApi> found = academy.searchFriends(a, b).toBlocking().first().list;
        assertEquals(b, found.get(0).uid);
        assertEquals(1, found.get(0).is_friend);
        // Coordinates are stored for the first uid: a at 116.40,39.90, b far off, c at
        // 116.41,39.91; c's distance is about 0.014 against about 10 for b, so c comes first.
        detail(a, b, "116.40", "39.90");
        detail(b, a, "121.47", "31.23");
        detail(c, a, "116.41", "39.91");
        List<PersonalMainApi> near = academy.getNearbyUsers(a, "academy", 0, 10).toBlocking().first().list;
        assertEquals(c, near.get(0).uid);
        assertEquals(b, near.get(1).uid);
    }

    @Test
    public void feedsFollowFriendsRepliesAndPraise() {
        String a = user("a"), b = user("b"), c = user("c");
        // a and b become friends; c stays a stranger.
        academy.makeFriendRequest(a, b, 1).toBlocking().first();
        academy.makeFriendRequest(b, a, 1).toBlocking().first();
        String mine = post(a, "5", "mine", null), praised = post(a, "5", "praised", null);
        post(b, "5", "friend's", null);
        post(c, "5", "stranger's", null);
        // b replies to mine and c praises praised, so each of a's posts has one action by someone
        // other than a.
        posts.addReplyPlus(mine, "reply", b, null, null, 0, null, null, null).toBlocking().first();
        posts.addPraise(praised, a, c, 1, null, null, null).toBlocking().first();
        // Own feeds list a's posts newest first; the secondary feed adds friend b's post, the
        // friend feed shows it alone, and the aware lists keep a's posts that others replied to or
        // praised.
        assertEquals("praised mine", subjects(academy.getUserFeedsSrc(a, 0, 10).toBlocking().first().list));
        assertEquals("friend's praised mine", subjects(academy.getUserFeedsSec(a, 0, 10).toBlocking().first().list));
        assertEquals("friend's", subjects(academy.getUserFriendFeeds(a, 0, 10).toBlocking().first().list));
        assertEquals("praised mine", subjects(academy.getUserFeedsMe(a, 0, 10).toBlocking().first().list));
        assertEquals("mine", subjects(academy.getUserReplyAware(a, 0, 10).toBlocking().first().list));
        assertEquals("praised", subjects(academy.getUserPraiseAware(a, 0, 10).toBlocking().first().list));
    }

    @Test
    public void chatMessagesAreUnreadUntilRead() {
        String a = user("a"), b = user("b"), c = user("c"), postId = post(b, "5", "topic", null);
        // b gets a reply from a on b's post, plus one message each from a and c, both stored
        // unread.
        posts.addReplyPlus(postId, "reply", a, null, null, 0, null, null, null).toBlocking().first();
        academy.sendChatMsg(a, b, "hello", null, 0, null, null, null, null).toBlocking().first();
        academy.sendChatMsg(c, b, "hi", null, 0, null, null, null, null).toBlocking().first();
        DynamicMsgApi status = academy.getUserStatusAll("academy", b).toBlocking().first();
        assertEquals(2, status.msg_num);
        assertEquals(1, status.reply_num);
        // Reading the a and b conversation as b marks a's message read, leaving only c's unread.
        List<ChatMsg> chat = academy.getChatMsgs(b, a, 0, 10).toBlocking().first().list;
        assertEquals("hello", chat.get(0).msg);
        assertEquals(1, chat.size());
        assertEquals(1, academy.getUserStatusAll("academy", b).toBlocking().first().msg_num);
        // getUserMsgs keeps the newest message of each conversation, newest conversation first.
        List<ChatMsg> talks = academy.getUserMsgs(b, 0, 10).toBlocking().first().list;
        assertEquals("hi", talks.get(0).msg);
        assertEquals("hello", talks.get(1).msg);
    }
}
