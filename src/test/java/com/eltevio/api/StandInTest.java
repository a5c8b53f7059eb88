/*
 * Base for the API tests: before each test it starts a new in-process server on a free port and
 * builds AcademyApi and PostApi through Example.retrofit, and after each test it stops that
 * server. Helpers register a user by key, publish a post and join post subjects for compact
 * assertions.
 */
package com.eltevio.api;

import academy.AcademyService;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.sun.net.httpserver.HttpServer;
import example.Example;

import java.util.List;

import org.junit.After;
import org.junit.Before;

import retrofit2.Retrofit;

/** Starts the academy stand-in in process and builds the two interfaces as the example does. */
public abstract class StandInTest {
    HttpServer server;
    AcademyApi academy;
    PostApi posts;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the client.
        server = AcademyService.start(0);
        Retrofit retrofit = Example.retrofit("127.0.0.1", server.getAddress().getPort());
        academy = retrofit.create(AcademyApi.class);
        posts = retrofit.create(PostApi.class);
    }

    String user(String key) {
        return academy.registAuto(key).toBlocking().first().uid;
    }

    String post(String uid, String kind, String subject, String img) {
        return posts.newPost(uid, subject, "content", kind, null, null, null, img, null, null, 0, null, null, null, null).toBlocking().first().post_id;
    }

    /**
     * Joins subjects with single spaces, giving "" for an empty list.
     */
    static String subjects(List<PostsDetailsApi> list) {
        StringBuilder s = new StringBuilder();
        for (PostsDetailsApi p : list) s.append(p.subject).append(' ');
        return s.toString().trim();
    }

    @After
    public void stop() {
        server.stop(0);
    }
}
