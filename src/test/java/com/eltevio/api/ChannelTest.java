/*
 * Checks channel calls through PostApi and AcademyApi: creation bounded by a per-kind limit,
 * editing and deletion, subscriptions kept as versioned comma-separated lists, member and visitor
 * lists, recommendations and class listings, and signed, md5-checked file uploads. The md5 helper
 * reproduces the server's hashing, so the tests can compare digests directly.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.content.UploadFileResult;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;

import static org.junit.Assert.*;

public class ChannelTest extends StandInTest {
    /**
     * Creates a channel in kind academy with rates "0.1" and returns its id; the server refuses an
     * empty or already taken name, so names differ within a test.
     */
    String channel(String uid, String name, int kStatus) {
        return posts.createChannel("academy", uid, name, "desc", null, kStatus, "0.1", null, null, null).toBlocking().first().id;
    }

    /**
     * Formats the digest as hex padded to 32 characters, so a digest starting with byte 0x0a
     * prints "0a..." rather than losing its leading zero.
     */
    static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    /**
     * Wraps a string as a text/plain multipart field of the upload form.
     */
    static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    @Test
    public void channelsAreCreatedWithinTheLimitEditedAndRemoved() {
        String uid = user("a");
        // With no channels yet the limit check succeeds; after two channels of the same k_status
        // the same check answers ret 1.
        assertEquals(0, posts.getCreateKindLimit("academy", 1).toBlocking().first().ret);
        String id = channel(uid, "Maths", 1);
        channel(uid, "Physics", 1);
        assertEquals(1, posts.getCreateKindLimit("academy", 1).toBlocking().first().ret);
        // The edit is seen through getChannelRates and getBbsInfo, which report the new rates and
        // name.
        posts.editChannel(id, uid, "Algebra", "desc", null, false, "1", "2", "addr", 2, "0.3").toBlocking().first();
        assertEquals("0.3", posts.getChannelRates(id).toBlocking().first().rates);
        assertEquals("Algebra", academy.getBbsInfo(id, uid, null, null).toBlocking().first().name);
        // Only the channel's owner may delete it; afterwards getBbsInfo reports ret 1 for the id.
        academy.deletePinDaoManager(uid, uid, id).toBlocking().first();
        assertEquals(1, academy.getBbsInfo(id, uid, null, null).toBlocking().first().ret);
    }

    @Test
    public void subscriptionsListChannelsMembersAndVisitors() {
        String a = user("a"), b = user("b"), maths = channel(a, "Maths", 1), art = channel(a, "Art", 2);
        post(a, maths, "topic", null);
        // b reading Maths records b as its visitor, and post_num counts the one post a made there.
        assertEquals(1, academy.getBbsInfo(maths, b, null, null).toBlocking().first().post_num);
        assertEquals(b, academy.getBbsIndexVisitors(maths, null, null, null, 0, 10).toBlocking().first().list.get(0).uid);
        // Saving a list bumps the subscription ver; asking again with that ver returns an empty
        // list, so a client refetches only after a change.
        int ver = academy.saveUserPinDaoList(b, maths + "," + art).toBlocking().first().ver;
        CloudPinDaoApi cloud = academy.getUserPinDaoList(b, 0).toBlocking().first();
        assertEquals(ver, cloud.ver);
        assertEquals("Art", cloud.list.get(1).name);
        assertTrue(academy.getUserPinDaoList(b, ver).toBlocking().first().list.isEmpty());
        // getUserPinDaoList2 and getFollowKindList ignore ver and list the saved channels in saved
        // order.
        assertEquals(2, academy.getUserPinDaoList2(b).toBlocking().first().list.size());
        assertEquals("Maths", academy.getFollowKindList(b).toBlocking().first().list.get(0).name);
        assertEquals(b, academy.getBbsIndexMembers(maths, null, null, null, 0, 10).toBlocking().first().list.get(0).uid);
        // Once a also subscribes to Art, Art has two members against one for Maths, so Art leads
        // the recommendations.
        academy.saveUserPinDaoList(a, art).toBlocking().first();
        assertEquals("Art", academy.getRecommendPinDaoList("academy").toBlocking().first().list.get(0).name);
        assertEquals("Study", academy.getChannelClassList("1", "academy").toBlocking().first().list.get(0).name);
        // Class names come from the kind's configured classes; listing class "2" returns Art,
        // created with k_status 2.
        SectionMainApi inClass = academy.getClassList("1", "2", 0, 10).toBlocking().first().list.get(0);
        assertEquals(art, inClass.id);
    }

    @Test
    public void uploadsAreSignedAndCheckedByMd5() throws Exception {
        // The signature is the md5 of the data followed by the server's secret, recomputed here
        // for comparison.
        String signa = posts.getUploadSignature("payload").toBlocking().first().signa;
        assertEquals(md5("payloadstand-in-secret".getBytes(StandardCharsets.UTF_8)), signa);
        // The bytes include 0x00, 0xff and CR LF, so the multipart round trip must keep binary
        // content and line endings unchanged for the md5 check to pass.
        byte[] bytes = {0, (byte) 0xff, '\r', '\n', 'x'};
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "notes.bin", RequestBody.create(MediaType.parse("application/octet-stream"), bytes));
        UploadFileResult up = posts.uploadFile(file, text("academy"), text(user("a")), text("notes.bin"), text(md5(bytes))).toBlocking().first();
        assertEquals(0, up.ret);
        // xlen counts the received bytes, five here.
        assertEquals(bytes.length, up.xlen);
        assertNotNull(up.xid);
    }
}
