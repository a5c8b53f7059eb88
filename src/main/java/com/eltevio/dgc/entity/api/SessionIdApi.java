/*
 * Result giving a session_id string beside ret and msg.
 */
package com.eltevio.dgc.entity.api;

public class SessionIdApi extends ResultApi {
    public String session_id;
}
