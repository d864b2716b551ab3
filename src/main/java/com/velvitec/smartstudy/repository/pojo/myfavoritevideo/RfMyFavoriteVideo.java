/*
 * Reply type of rfMyFavoriteVideo; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.myfavoritevideo;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfMyFavoriteVideo extends RfResponse {
}
