/*
 * Channel-creation result giving the new channel's id beside ret and msg.
 */
package com.eltevio.dgc.entity.content;

public class CreateChannelResult extends NetRequestResult {
    public String id;
}
