/*
 * Checks post calls through PostApi and AcademyApi: publishing, editing, showing with replies and
 * deleting; list orders by time, heat and pictures; nested replies; one praise per user; and acts
 * and top markings. Every record takes the next number from one shared server counter, so later
 * posts have higher ids and come first in newest-first lists. Hot lists sort by praise plus reply
 * count, breaking ties by newest.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.PostsDetailsApi;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

public class PostTest extends StandInTest {
    /**
     * Loads a post without a viewer uid, so no visit is recorded.
     */
    PostsDetailsApi details(String postId) {
        return posts.getPostDetails(postId, null, true, 0, 10, false, null, null, null, null).toBlocking().first();
    }

    @Test
    public void postIsPublishedEditedShownAndDeleted() {
        String uid = user("a"), id = post(uid, "5", "first", null);
        // Only the post's owner may edit; the edit overwrites the post's fields with the form's.
        posts.editPost(uid, uid, "edited", "new content", id, null, null, 0, null, null, null).toBlocking().first();
        posts.addReplyPlus(id, "a reply", uid, null, null, 0, null, null, null).toBlocking().first();
        PostsDetailsApi shown = details(id);
        assertEquals("edited", shown.subject);
        assertEquals("new content", shown.content);
        assertEquals(1, shown.reply_num);
        assertEquals("a reply", shown.replys.get(0).content);
        // Deleting also drops the post's replies, and a later lookup answers ret 1.
        assertEquals(0, posts.deletePost(id, uid).toBlocking().first().ret);
        assertEquals(1, details(id).ret);
    }

    @Test
    public void listsOrderPostsByTimeOrHeat() {
        String uid = user("a");
        String plain = post(uid, "5", "plain", null);
        post(uid, "5", "pictured", "img-1");
        post(uid, "6", "elsewhere", null);
        posts.addPraise(plain, uid, uid, 1, null, null, null).toBlocking().first();
        // pictured was added after plain, so newest first lists it first.
        assertEquals("pictured plain", subjects(academy.getNewBbsPosts("5", 0, 10, null, false, null).toBlocking().first().list));
        // The praise gives plain the highest heat, so a one-post page of the hot list holds plain.
        assertEquals("plain", subjects(academy.getHotBbsPosts("5", 0, 1, null, false, null).toBlocking().first().list));
        assertEquals("pictured", subjects(academy.getNewBbsPostsWithImg("5", 0, 10, null, false, null).toBlocking().first().list));
        // A page of two gives the two newest of a's three posts.
        assertEquals("elsewhere pictured", subjects(academy.getUserPosts(uid, null, null, null, 0, 2, null).toBlocking().first().list));
        // plain leads with one praise; elsewhere and pictured tie at zero and fall back to newest
        // first.
        assertEquals("plain elsewhere pictured", subjects(academy.getHotPosts("academy", 1, null, 0, 10, null, false, null).toBlocking().first().list));
        assertEquals("pictured", subjects(academy.getHomeImgs("academy").toBlocking().first().list));
    }

    @Test
    public void repliesCarryTheirSubRepliesAndGo() {
        String uid = user("a"), id = post(uid, "5", "topic", null);
        // first is added before second, so oldest-first replies start with it and carry its
        // sub-reply in subs.
        String first = posts.addReplyPlus(id, "first", uid, null, null, 0, null, null, null).toBlocking().first().reply_id;
        academy.addReply(id, "second", uid, null, null, null).toBlocking().first();
        posts.addSubReply(first, "under first", uid, null, null, null).toBlocking().first();
        List<ReplyList> oldest = posts.getPostReplies(id, 0, 10).toBlocking().first().data;
        assertEquals("first", oldest.get(0).content);
        assertEquals("under first", oldest.get(0).subs.get(0).content);
        // The last-replies list runs newest first, so one entry is second.
        assertEquals("second", posts.getLastReplies(id, 0, 1).toBlocking().first().data.get(0).content);
        // Deleting first also removes its sub-reply, so reply_num drops from 3 to 1.
        posts.deleteReply(first, uid).toBlocking().first();
        assertEquals(1, details(id).reply_num);
    }

    @Test
    public void praiseCountsOncePerUser() {
        String uid = user("a"), id = post(uid, "5", "topic", null);
        // A second praise by the same user is refused, so praise_num stays 1 until deletePraise
        // brings it to 0.
        posts.addPraise(id, uid, "7", 1, null, null, null).toBlocking().first();
        posts.addPraise(id, uid, "7", 1, null, null, null).toBlocking().first();
        assertEquals(1, details(id).praise_num);
        posts.deletePraise(id, uid, "7", 1).toBlocking().first();
        assertEquals(0, details(id).praise_num);
    }

    @Test
    public void actsAndTopsMarkPosts() {
        String uid = user("a"), a = post(uid, "5", "a", null), b = post(uid, "5", "b", null);
        // An act is keyed by post, op and act_kind; getUserActs lists the op numbers, here [2].
        posts.addBbsAct(a, uid, uid, 2, "reason", 1).toBlocking().first();
        assertEquals(Collections.singletonList(2), posts.getUserActs(a, uid, 1).toBlocking().first().list);
        assertEquals("a", subjects(academy.getBbsActs(uid, 2, "1", 0, 10).toBlocking().first().list));
        posts.deleteBbsAct(a, uid, 2, 1).toBlocking().first();
        assertTrue(posts.getUserActs(a, uid, 1).toBlocking().first().list.isEmpty());
        posts.setTopPostRecommend(a, uid, 1, 1, 1, "a", null, null, null, null, null).toBlocking().first();
        posts.setTopPostRecommend(b, uid, 1, 1, 2, "b", null, null, null, null, null).toBlocking().first();
        // After sortTopPost moves a, getPostsActs lists b before a, ordered by each top's
        // sort_num.
        posts.sortTopPost(a, uid, 1, "sort", 3, 1).toBlocking().first();
        assertEquals("b a", subjects(academy.getPostsActs("academy", 0, 10, null, null).toBlocking().first().list));
        posts.cancelTopPost(b, uid, 1).toBlocking().first();
        assertEquals("a", subjects(academy.getPostsActs("academy", 0, 10, null, null).toBlocking().first().list));
        // cancelHot hides a from hot lists, so only b remains.
        posts.cancelHot(a, uid, 1).toBlocking().first();
        assertEquals("b", subjects(academy.getNewHotPosts("academy", false, false, 0, 10).toBlocking().first().list));
    }
}
