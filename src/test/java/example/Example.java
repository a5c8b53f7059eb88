/*
 * Runs a short client session: builds a Retrofit client that sends every request through an HTTP
 * proxy at the given host and port, registers a user under a time-based key, logs in, posts,
 * replies, and prints each response as JSON. retrofit() is shared with the tests, which point it
 * at their in-process server.
 */
package example;

import com.eltevio.api.AcademyApi;
import com.eltevio.api.PostApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.google.gson.Gson;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls the academy service as an app does, through the HTTP proxy at the address given
 * (by default the stand-in of stubs/ on 127.0.0.1:8080), and prints what comes back.
 */
public class Example {
    public static Retrofit retrofit(String host, int port) {
        // Every request goes to the proxy address, whatever host the base url names.
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port))).build();
        // Gson decodes bodies into the entity classes, and the RxJava adapter makes each call an
        // Observable, read here with toBlocking().first().
        return new Retrofit.Builder().baseUrl("http://v1.service.example/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
    }

    public static void main(String[] args) {
        Retrofit retrofit = retrofit(args.length > 0 ? args[0] : "127.0.0.1", args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        AcademyApi academy = retrofit.create(AcademyApi.class);
        PostApi posts = retrofit.create(PostApi.class);
        Gson gson = new Gson();
        // The time suffix gives a different key on each run.
        String key = "example-" + System.currentTimeMillis();
        System.out.println("registAuto: " + gson.toJson(academy.registAuto(key).toBlocking().first()));
        LoginAutoApi user = academy.loginApp(key).toBlocking().first();
        System.out.println("loginApp: " + gson.toJson(user));
        String postId = posts.newPost(user.uid, "Hello", "My first post", "5", null, null, null, null, null, null, 0, null, null, null, null)
                .toBlocking().first().post_id;
        System.out.println("newPost: " + postId);
        System.out.println("getNewBbsPosts: " + gson.toJson(academy.getNewBbsPosts("5", 0, 10, null, false, null).toBlocking().first()));
        System.out.println("addReplyPlus: " + gson.toJson(posts.addReplyPlus(postId, "Welcome", user.uid, null, null, 0, null, null, null).toBlocking().first()));
        System.out.println("getPostReplies: " + gson.toJson(posts.getPostReplies(postId, 0, 10).toBlocking().first()));
    }
}
