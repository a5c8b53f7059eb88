package com.eltevio.api;

import academy.AcademyService;
import com.sun.net.httpserver.HttpServer;
import example.Example;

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
        server = AcademyService.start(0);
        Retrofit retrofit = Example.retrofit("127.0.0.1", server.getAddress().getPort());
        academy = retrofit.create(AcademyApi.class);
        posts = retrofit.create(PostApi.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }
}
