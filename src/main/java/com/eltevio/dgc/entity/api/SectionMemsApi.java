/*
 * Result listing PersonalMainApi entries, the same shape as NearUsersApi.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class SectionMemsApi extends ResultApi {
    public List<PersonalMainApi> list;
}
