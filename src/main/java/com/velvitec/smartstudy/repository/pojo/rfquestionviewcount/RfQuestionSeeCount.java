/*
 * Reply type of rfQuestionSeeCount; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfquestionviewcount;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfQuestionSeeCount extends RfResponse {
}
