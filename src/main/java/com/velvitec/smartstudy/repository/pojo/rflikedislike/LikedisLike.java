/*
 * Shared reply type of LikeDisLikeVideo and LikeDisLike; adds no fields.
 */
package com.velvitec.smartstudy.repository.pojo.rflikedislike;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class LikedisLike extends RfResponse {
}
