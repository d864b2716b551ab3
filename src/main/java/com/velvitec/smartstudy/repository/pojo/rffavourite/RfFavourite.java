/*
 * Shared reply type of markFavorite and unMarkFavourite; adds no fields.
 */
package com.velvitec.smartstudy.repository.pojo.rffavourite;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfFavourite extends RfResponse {
}
