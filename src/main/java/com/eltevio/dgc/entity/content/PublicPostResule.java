/*
 * New-post result giving post_id beside ret and msg.
 */
package com.eltevio.dgc.entity.content;

public class PublicPostResule extends NetRequestResult {
    public String post_id;
}
