/*
 * Reply type of rfFavoriteVideo; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rffavorite;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfFavoriteVideo extends RfResponse {
}
