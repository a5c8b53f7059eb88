/*
 * Result listing PersonalMainApi entries beside ret and msg.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class NearUsersApi extends ResultApi {
    public List<PersonalMainApi> list;
}
