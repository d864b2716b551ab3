/*
 * Reply type of getFavoriteQuestionList; holds only RfResponse's status, message, data.
 */
package com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfMyFavoriteQuestion extends RfResponse {
}
